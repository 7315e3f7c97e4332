/*
 * Callbacks for a track that is chosen at a position or removed from it.
 */
package app.audio.upnext;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public interface QueueListener {
    void onTrackSelected(TrackAlbumData trackAlbumData, Integer track);
    void onItemRemoved(Integer track);
}
