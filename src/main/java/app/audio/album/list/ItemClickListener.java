/*
 * Reports a tap on an album row by passing the bound album to the adapter's onTrackAlbumSelected
 * callback.
 */
package app.audio.album.list;

import android.view.View;

import app.book.callback.TrackAlbumActionCallback;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class ItemClickListener implements View.OnClickListener {
    public final AlbumListAdapter2.AlbumViewHolder holder;
    public final TrackAlbumData album;

    public ItemClickListener(AlbumListAdapter2.AlbumViewHolder albumViewHolder, TrackAlbumData trackAlbumData) {
        this.holder = albumViewHolder;
        this.album = trackAlbumData;
    }

    @Override
    public final void onClick(View view) {
        // A null listener makes the tap do nothing; album is passed on as bound, null included.
        TrackAlbumActionCallback trackAlbumActionCallback = this.holder.adapter.listener;
        if (trackAlbumActionCallback != null) {
            trackAlbumActionCallback.onTrackAlbumSelected(this.album);
        }
    }
}
