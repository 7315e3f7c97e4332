/*
 * Routes clicks on a track row to the presenter of the holder's adapter, handing over the track
 * captured when the listener was built.
 */
package unnamed;

import android.view.View;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import app.audio.album.list.TrackAlbumAdapter2.TrackViewHolder;
import app.book.callback.TrackAlbumObjectCallback;

/**
 * Kind 1 (the more icon) reports a change, which opens the item's menu, and kind 0 (the card) a
 * selection, which plays or opens it. Owner must be a TrackViewHolder.
 */
public final class TrackAlbumMenuClickListener implements View.OnClickListener {
    public final Object owner;
	public final Object track;
    public final int kind;

    public TrackAlbumMenuClickListener(final int kind, final Object owner, final Object track) {   
        this.kind = kind;
	    this.owner = owner;
	    this.track = track;
	}
    
    @Override
    public final void onClick(final View it) {
        switch (kind) {
            case 1: {
                // The presenter is read at click time, so a presenter set or cleared after binding
                // is the one used.
                TrackAlbumObjectCallback callback = ((TrackViewHolder) owner).adapter.presenter;
                // With no presenter the click does nothing, in both kinds.
                if (callback != null) { 
                    // The track is cast only here, so a wrong type fails on click rather than at
                    // construction.
                    TrackAlbumData trackData = (TrackAlbumData) track;
                    callback.onObjectChanged(trackData);
                }
                return;
            }
            case 0: {
                TrackViewHolder trackViewHolder = (TrackViewHolder) owner;
                TrackAlbumObjectCallback callback = trackViewHolder.adapter.presenter;
                if (callback != null) {
                    TrackAlbumData trackData = (TrackAlbumData) track;
                    callback.onTrackAlbumObjectSelected(trackData);
                }
                return;
            }
            default:
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
