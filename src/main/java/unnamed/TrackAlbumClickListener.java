package unnamed;

import android.view.View;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.album.list.AudioListAdapter;

/**
 * Kind 0 (the row's more icon) reports the track as removed, which opens its menu, and kind 1 (the
 * row) as added, which plays it. Owner must be an AudioListAdapter.AudioViewHolder and track a
 * TrackAlbumData.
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
                ((AudioListAdapter.AudioViewHolder) owner).getAdapter().getIAudioListener().onTrackAlbumRemoved((TrackAlbumData) track);
                return;
            case 1:
                ((AudioListAdapter.AudioViewHolder) owner).getAdapter().getIAudioListener().onTrackAlbumAdded((TrackAlbumData) track);
                return;
            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}
