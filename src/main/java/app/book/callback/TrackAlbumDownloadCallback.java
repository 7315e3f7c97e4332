/*
 * Accept and reject hooks for TrackAlbumData; only acceptance also receives an ActionCallback.
 */
package app.book.callback;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public interface TrackAlbumDownloadCallback {
    void onTrackAlbumAccepted(TrackAlbumData track, ActionCallback actionCallback);
    void onTrackAlbumRejected(TrackAlbumData track);
}
