/*
 * Sends the long-pressed row's track to the adapter's favoriteListener, reached through the
 * holder's getAdapter, and consumes the press.
 */
package app.album.list;

import android.view.View;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.album.listener.TrackActionListener;

public final class TrackLongClickListener implements View.OnLongClickListener {
    public final TrackAlbumAdapter.TrackViewHolder holder;
    public final TrackAlbumData track;

    @Override
    public final boolean onLongClick(View view) {
        TrackActionListener trackActionListener = this.holder.getAdapter().favoriteListener;
        if (trackActionListener != null) {
            trackActionListener.onTrackAction(this.track);
        }
        // Returning true even without a listener consumes the long press, so no click follows it.
        return true;
    }

    public TrackLongClickListener(TrackAlbumAdapter.TrackViewHolder trackViewHolder, TrackAlbumData trackAlbumData) {
        this.holder = trackViewHolder;
        this.track = trackAlbumData;
    }
}
