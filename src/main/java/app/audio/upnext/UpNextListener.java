/*
 * Handles events from UpNextAdapter on behalf of the AudioUpNextDialog fragment. Removal events
 * are passed on to the fragment's listener. An empty queue hides parts of the screen. A chosen
 * position is handed with an intent to d0.m0, and the fragment's tracks are then split again so
 * the adapter shows only those after the new current index. All three work on the fragment's
 * fields rather than on state of their own.
 */
package app.audio.upnext;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import org.pelletro.satsangapp.audio.player.AudioPlayerService;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.upnext.adapter.UpNextAdapter;
import app.audio.util.AppConfig;
import app.res.ViewIds;

import r1.y.c.j;

import w1.i.a.b.r1.d0;

public final class UpNextListener implements UpNextAdapter.UpNextCallback {
  public final AudioUpNextDialog fragment;

  @Override
  public void onItemRemoved(Integer n) {
    fragment.listener.onItemRemoved(n);
  }

  public UpNextListener(final AudioUpNextDialog audioUpNextDialog, final ArrayList<TrackAlbumData> clazz) {
    this.fragment = audioUpNextDialog;
  }
  @Override
  public void onQueueUpdated(final ArrayList<TrackAlbumData> list) {
    // Only a null list changes the screen; a non-null list, even an empty one, leaves every view
    // as it is.
    if (list == null) {
      TextView hiddenView;
      // One branch hides the previous-tracks header, its list and its no-content text. The other
      // hides the up-next list and the clear-queue text and shows the no-content text instead.
      if (j.a(fragment.nowPlaying, true)) {
        final TextView headerTextView = (MaterialTextView)fragment.findCachedView(ViewIds.audio_upnext_text_view_header_previous);
        if (headerTextView != null) {
          headerTextView.setVisibility(View.GONE);
        }
        final View cachedView = fragment.findCachedView(ViewIds.audio_upnext_recycler_view_previous);
        if (cachedView != null) {
          cachedView.setVisibility(View.GONE);
        }
        hiddenView = (MaterialTextView)fragment.findCachedView(ViewIds.audio_upnext_previous_content_no_content);
        if (hiddenView == null) {
          return;
        }
      } 
      else {
        final RecyclerView recyclerView = (RecyclerView)fragment.findCachedView(ViewIds.audio_upnext_recycler_view_upnext);
        if (recyclerView != null) {
          recyclerView.setVisibility(View.GONE);
        }
        final TextView noContentTextView = (MaterialTextView)fragment.findCachedView(ViewIds.audio_upnext_content_no_content);
        if (noContentTextView != null) {
          noContentTextView.setVisibility(View.VISIBLE);
        }
        hiddenView = (MaterialTextView)fragment.findCachedView(ViewIds.audio_upnext_text_view_audio_upnext_clear_queue);
        if (hiddenView == null) {
          return;
        }
      }
      hiddenView.setVisibility(View.GONE);
    }
  }
  
  @Override
  public void onPositionSelected(final Integer n) {
    if (n != null) {
      int position = n;
      final View rootView = fragment.getView();
      if (rootView != null) {
        final Context context = rootView.getContext();
        if (context != null) {
          String listType;
          // A null listType is sent as an empty entityType extra.
          if ((listType = fragment.listType) == null) {
            listType = "";
          }
          AppConfig.mediaType = "audio";
          d0.m0(context,
                  new Intent(context, AudioPlayerService.class).putExtra("position", position
          ).putExtra("entityType", listType));
        }
      }
    }
    final AudioUpNextDialog audioUpNextDialog = fragment;
    audioUpNextDialog.currentIndex = n;
    if (j.a(audioUpNextDialog.nowPlaying, false)) {
      ArrayList<TrackAlbumData> subList = null;
      if (n != null) {
        final int start = n + 1;
        final ArrayList<TrackAlbumData> upNextTracks = fragment.upNextTracks;
        if (upNextTracks != null) {
          final int size = upNextTracks.size();
          final ArrayList<TrackAlbumData> tracks = fragment.upNextTracks;
          if (tracks != null) {
            // subList needs n + 1 to be no more than the track count. With 4 tracks, n = 1 keeps
            // indices 2 and 3, and n = 3 gives an empty copy.
            final List<TrackAlbumData> remaining = tracks.subList(start, size);
            if (remaining != null) {
              subList = new ArrayList<TrackAlbumData>(remaining);
            }
          }
        }
      }
      if (fragment.currentIndex != null) {
        int current = fragment.currentIndex;
        fragment.upNextAdapter.updateQueue(subList, current);
      }
      // An empty copy, or a null n, is reported as null, which makes onQueueUpdated show the empty
      // state.
      if (((subList != null) ? subList.size() : 0) > 0) {
        onQueueUpdated(subList);
      } 
      else {
        onQueueUpdated(null);
      }
      // currentIndex is set to n again before bindPrevious and bindNowPlaying read it.
      audioUpNextDialog.currentIndex = n;
      audioUpNextDialog.bindPrevious();
      fragment.bindNowPlaying();
    } 
    else if (fragment.currentIndex != null) {
      int current = fragment.currentIndex;
      fragment.upNextAdapter.updateQueue(fragment.upNextTracks, current);
    }
  }
}
