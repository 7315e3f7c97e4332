/*
 * Receives a selected TrackAlbumData, and any changed object as a plain Object.
 */
package app.book.callback;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public interface TrackAlbumObjectCallback {
    void onTrackAlbumObjectSelected(TrackAlbumData item);
    void onObjectChanged(Object item);
}
