package unnamed;

import android.view.View;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.album.list.AudioViewHolder;

/**
 * Kind 0 reports the track as selected and kind 1 as changed. Owner must be an AudioViewHolder and
 * track a TrackAlbumData.
 */
public final class TrackAlbumClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object track;
    public final int kind;

    public TrackAlbumClickListener(final int kind, final Object owner, final Object track) {
        this.kind = kind;
        this.owner = owner;
        this.track = track;
    }
    
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((AudioViewHolder) owner).adapter.listener.onTrackAlbumObjectSelected((TrackAlbumData) track);
                return;
            case 1:
                ((AudioViewHolder) owner).adapter.listener.onObjectChanged((TrackAlbumData) track);
                return;
            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}
