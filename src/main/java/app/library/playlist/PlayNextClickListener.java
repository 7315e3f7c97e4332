/*
 * Reacts to a click by inserting every track of the owner's selected playlist into the audio queue
 * just after the current position. It calls the owner's V0() first and then branches on
 * owner.mediaType. For "audio" it shows a progress dialog and, if owner.audioPlayerService is set,
 * fetches the playlist by collection id. It merges unseen tracks into owner.trackAlbums and passes
 * that list to addAudioList. For "video" it only shows a toast. All state it touches belongs to
 * the owning PlaylistMoreMenuFragment.
 */
package app.library.playlist;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import r1.y.c.j;

import v1.q.s;

public final class PlayNextClickListener implements View.OnClickListener {

    /**
     * The fragment whose fields and progress dialog this listener reads and updates.
     */
    public final PlaylistMoreMenuFragment owner;

    public PlayNextClickListener(PlaylistMoreMenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.V0();
        if (j.a(this.owner.mediaType, "audio")) {
            // The dialog can't be cancelled by back or an outside touch. The callback dismisses it
            // as soon as any response arrives.
            this.owner.getProgressDialog().setMessage("Please Wait...");
            this.owner.getProgressDialog().show();
            this.owner.getProgressDialog().setCancelable(false);
            this.owner.getProgressDialog().setCanceledOnTouchOutside(false);
            // With no player service, the dialog just shown is dismissed at once and a failure
            // toast is shown instead of a fetch.
            if (this.owner.audioPlayerService != null) {

                // The anonymous callback registered through e(...) with C0() handles the Response
                // later. onClick returns right after registering it.
                this.owner.playlistModel.getPlayListData(this.owner.listPlayListData.getCollectionId()).e(this.owner.C0(), new s() {
                    @Override
                    public final void a(Object t) {
                        Response response = (Response) t;
                        owner.getProgressDialog().dismiss();
                        if (response != null) {
                            List data = response.getData();
                            if (data != null) {
                                Iterator it = data.iterator();
                                while (it.hasNext()) {
                                    TrackAlbumData trackAlbum = (TrackAlbumData) it.next();
                                    // Duplicates are skipped by TrackAlbumData equality. For
                                    // example, trackAlbums A,B plus data B,C gives A,B,C.
                                    if (!owner.trackAlbums.contains(trackAlbum)) {
                                        owner.trackAlbums.add(trackAlbum);
                                    }
                                }
                                // Queue the tracks right after the one currently playing.
                                owner.getAudioPlayerService().addAudioList(owner.audioPlayerService.getPlayer().p() + 1, owner.trackAlbums);
                                owner.getProgressDialog().dismiss();
                                Context it2 = owner.m();
                                if (it2 != null) {
                                    // The message counts all of trackAlbums, so A,B,C gives "Added
                                    // 3 tracks to queue."
                                    Toast.makeText(it2, new StringBuilder("Added ").append(owner.trackAlbums.size()).append(" tracks to queue.").toString(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
                return;
            }
            owner.getProgressDialog().dismiss();
            Context it = this.owner.m();
            if (it == null) {
                return;
            }
            Toast.makeText(it, "Failed to add tracks queue/Playlist is empty.", Toast.LENGTH_SHORT).show();
        } else if (!j.a(this.owner.mediaType, "video")) {
        } else {
            // Only "video" gets this notice. Other media types fall through with no effect beyond
            // V0().
            Context it = this.owner.m();
            if (it == null) {
                return;
            }
            Toast.makeText(it, "Not yet implemented.", Toast.LENGTH_SHORT).show();
        }
    }
}
