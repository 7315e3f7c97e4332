/*
 * Clears the up-next queue once the user confirms. It empties the adapter and reports each track
 * after the current index as removed through the fragment's listener. It then reloads the
 * fragment's upNextTracks from the playlist string kept in shared preferences and switches the
 * screen to its empty state. It reads and writes fragment fields such as currentIndex and
 * upNextTracks, so the fragment must have set them first.
 */
package app.audio.upnext;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.download.PreferenceStore;
import app.audio.upnext.adapter.UpNextAdapter;
import app.res.ViewIds;

import w1.i.d.j;

public final class ClearQueueListener implements DialogInterface.OnClickListener {
  public final AudioUpNextDialog fragment;

  @Override
  public final void onClick(DialogInterface dialog, int n) {
    Context context;
    dialog.dismiss();

    Integer current = fragment.currentIndex;

    if (current != null) {
      int currentPosition = current;
      final UpNextAdapter upNextAdapter = fragment.upNextAdapter;

      if (upNextAdapter != null) {
        // With null the adapter reports zero items, so the list is empty before the removals below
        // run.
        upNextAdapter.updateQueue(null, currentPosition);
      }
    }

    // remove every track queued after the current one
    if (fragment.upNextTracks != null) {
      Integer index = fragment.currentIndex;
      if (index != null) {
        int nextPosition = index + 1;
        ArrayList<TrackAlbumData> tracks = fragment.upNextTracks;
        if (tracks != null) {
          int size = tracks.size();
          // The bound is computed once and the same index is reported on every pass. With 5 tracks
          // at current index 1 this reports index 2 three times, and a list no longer than
          // nextPosition reports nothing.
          for (int i = 0; i < size - nextPosition; ++i) {
            fragment.listener.onItemRemoved(nextPosition);
          }
        }
      }
    }

    j gson = new j();
    String playlist = null;
    if ((context = fragment.getContext()) != null) {
      Context it = context;
      // The preferences are created once and then cached in the static PreferenceStore.preferences
      // for later calls.
      if (PreferenceStore.preferences == null) {
        PreferenceStore.preferences = w1.b.a.a.a.e0(it, Context.MODE_PRIVATE, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
      }
      SharedPreferences sharedPreferences = PreferenceStore.preferences;

      playlist = sharedPreferences.getString("audio_plater_playlist", null);
    }
    Object parsed = gson.b(playlist, TrackAlbumData[].class);
    fragment.upNextTracks = new ArrayList<>();

    // A null result from gson.b leaves the new list empty.
    for (TrackAlbumData next : parsed != null ? (TrackAlbumData[]) parsed : new TrackAlbumData[0]) {
      ArrayList<TrackAlbumData> upNextTracks = fragment.upNextTracks;
      if (upNextTracks != null) {
        upNextTracks.add(next);
      }
    }
    TextView noContentTextView = (MaterialTextView) fragment.findCachedView(ViewIds.audio_upnext_content_no_content);
    if (noContentTextView != null) {
      noContentTextView.setVisibility(View.VISIBLE);
    }

    TextView clearQueueTextView = (MaterialTextView) fragment.findCachedView(ViewIds.audio_upnext_text_view_audio_upnext_clear_queue);
    if (clearQueueTextView != null) {
      clearQueueTextView.setVisibility(View.GONE);
    }
  }
  public ClearQueueListener(final AudioUpNextDialog audioUpNextDialog) {
    this.fragment = audioUpNextDialog;
  }
}
