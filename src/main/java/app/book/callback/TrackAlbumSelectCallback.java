/*
 * Single-method listener receiving one clicked TrackAlbumData item per call.
 */
package app.book.callback;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public interface TrackAlbumSelectCallback {
    void onTrackAlbumClicked(TrackAlbumData item);
}
