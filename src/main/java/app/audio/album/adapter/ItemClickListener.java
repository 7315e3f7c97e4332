/*
 * Handles a click on one occasion row by passing the item bound to that row to the callback of the
 * adapter that created the holder.
 */
package app.audio.album.adapter;

import android.view.View;

import app.book.callback.TrackAlbumActionCallback;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class ItemClickListener implements View.OnClickListener {
    public final OccasionAdapter.OccasionHolder holder;
    public final TrackAlbumData track;

    public ItemClickListener(OccasionAdapter.OccasionHolder holder, TrackAlbumData track) {
        this.holder = holder;
        this.track = track;
    }

    @Override
    public final void onClick(View view) {
        TrackAlbumActionCallback listener = this.holder.outerAdapter.listener;
        // A null callback makes clicks a no-op. The track itself may also be null, since the
        // adapter binds null items too.
        if (listener != null) {
            listener.onTrackAlbumSelected(this.track);
        }
    }
}
