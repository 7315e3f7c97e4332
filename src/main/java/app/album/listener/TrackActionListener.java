/*
 * Receives the track a row was long-pressed on; TrackLongClickListener ignores the returned
 * Boolean.
 */
package app.album.listener;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public interface TrackActionListener {
    Boolean onTrackAction(TrackAlbumData trackAlbumData);
}
