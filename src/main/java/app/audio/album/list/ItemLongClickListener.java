/*
 * Handles long presses on an album row by post type. "audio" calls the adapter listener's
 * canTrackAlbumDownload, "audio-album" or "audio-playlist" calls isTrackAlbumFavorite, and any
 * other type calls nothing.
 */
package app.audio.album.list;

import android.view.View;

import app.book.callback.TrackAlbumActionCallback;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final AlbumListAdapter2.AlbumViewHolder holder;
    public final TrackAlbumData album;

    public ItemLongClickListener(AlbumListAdapter2.AlbumViewHolder albumViewHolder, TrackAlbumData trackAlbumData) {
        this.holder = albumViewHolder;
        this.album = trackAlbumData;
    }

    /**
     * Returns true on every path, so the long press is always consumed, even when no callback runs
     * or the listener is null.
     */
    @Override
    public final boolean onLongClick(View view) {
        if (this.album != null) {
            String postType = this.album.getPostType();
            if (postType != null) {
                if (postType.equals("audio")) {
                    TrackAlbumActionCallback trackAlbumActionCallback = this.holder.adapter.listener;
                    if (trackAlbumActionCallback != null) {
                        trackAlbumActionCallback.canTrackAlbumDownload(this.album);
                    }
                    return true;
                }
            }
        }
        // Reached for a null album, a null post type, or any type other than "audio"; null values
        // fail both checks and return without a call.
        String albumPostType = this.album != null ? this.album.getPostType() : null;
        if (albumPostType == null || !albumPostType.equals("audio-album")) {
            String playlistPostType = this.album != null ? this.album.getPostType() : null;
            if (playlistPostType == null || !playlistPostType.equals("audio-playlist")) {
                return true;
            }
        }
        TrackAlbumActionCallback trackAlbumActionCallback2 = this.holder.adapter.listener;
        if (trackAlbumActionCallback2 != null) {
            trackAlbumActionCallback2.isTrackAlbumFavorite(this.album);
        }
        return true;
    }
}
