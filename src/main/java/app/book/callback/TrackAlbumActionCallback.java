/*
 * Receives selected TrackAlbumData and answers favorite and download queries as boxed Booleans,
 * which may be null.
 */
package app.book.callback;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public interface TrackAlbumActionCallback {
    void onTrackAlbumSelected(TrackAlbumData track);
    Boolean isTrackAlbumFavorite(TrackAlbumData track);
    Boolean canTrackAlbumDownload(TrackAlbumData track);
}
