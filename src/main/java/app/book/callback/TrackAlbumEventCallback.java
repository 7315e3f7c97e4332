/*
 * Listener with separate hooks for TrackAlbumData items being added, updated and removed.
 */
package app.book.callback;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public interface TrackAlbumEventCallback {
    void onTrackAlbumAdded(TrackAlbumData item);

    void onTrackAlbumUpdated(TrackAlbumData item);

    void onTrackAlbumRemoved(TrackAlbumData item);
}
