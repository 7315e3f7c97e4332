/*
 * Forwards a tap on a playlist row to the owning adapter's ListPlayListCallback with the playlist
 * bound at that time; a null playlist makes the tap do nothing.
 */
package app.audio.album.list;

import android.view.View;

import org.pelletro.satsangapp.utility.common.model.ListPlayListData;

public final class PlaylistClickListener implements View.OnClickListener {
    public final PlaylistAdapter.PlaylistHolder holder;
    public final ListPlayListData playlist;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        if (this.playlist != null) {
            this.holder.adapter.playlistClickListener.onPlayListSelected(this.playlist);
        }

    }

    public PlaylistClickListener(PlaylistAdapter.PlaylistHolder playlistHolder, ListPlayListData playlistData) {
        this.holder = playlistHolder;
        this.playlist = playlistData;
    }
}
