/*
 * Reacts to a click by appending every track of the owner's selected playlist to the end of the
 * audio player's queue. It first calls the owner's V0() and then branches on owner.mediaType. For
 * "audio" it shows a progress dialog. If owner.audioPlayerService is set, it fetches the playlist
 * by collection id, merges new tracks into owner.trackAlbums and passes that list to addAudioList.
 * For "video" it only shows a toast. Each piece of state it reads or writes lives on the owning
 * PlaylistMoreMenuFragment.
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

public final class AppendQueueClickListener implements View.OnClickListener {

    /**
     * The fragment whose mediaType, playlistModel, trackAlbums, audioPlayerService and progress
     * dialog this listener reads and changes.
     */
    public final PlaylistMoreMenuFragment owner;

    public AppendQueueClickListener(PlaylistMoreMenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.V0();
        if (j.a(this.owner.mediaType, "audio")) {
            // The dialog is not cancellable. The callback dismisses it whenever a result arrives.
            this.owner.getProgressDialog().setMessage("Please Wait...");
            this.owner.getProgressDialog().show();
            this.owner.getProgressDialog().setCancelable(false);
            this.owner.getProgressDialog().setCanceledOnTouchOutside(false);
            // Without a player service nothing is fetched: the dialog just shown is dismissed at
            // once and a failure toast appears.
            if (this.owner.audioPlayerService != null) {

                // The anonymous callback registered through e(...) with C0() receives the playlist
                // Response later. onClick returns right after registering it.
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
                                    // contains() relies on TrackAlbumData equality, so a track
                                    // already in trackAlbums is not added twice. For example, if
                                    // trackAlbums holds A,B and data is B,C, the list becomes
                                    // A,B,C.
                                    if (!owner.trackAlbums.contains(trackAlbum)) {
                                        owner.trackAlbums.add(trackAlbum);
                                    }
                                }
                                // Append the tracks at the end of the current queue.
                                owner.getAudioPlayerService().addAudioList(owner.audioPlayerService.getPlaylist().size(), owner.trackAlbums);
                                owner.getProgressDialog().dismiss();
                                Context it2 = owner.m();
                                if (it2 != null) {
                                    // The count is the size of the whole trackAlbums list, so with
                                    // A,B,C it reads "Added 3 tracks to queue."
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
            // For "video" only a notice is shown. For any media type other than audio or video the
            // click does nothing after V0().
            Context it = this.owner.m();
            if (it == null) {
                return;
            }
            Toast.makeText(it, "Not yet implemented.", Toast.LENGTH_SHORT).show();
        }
    }
}
