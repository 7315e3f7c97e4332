/*
 * A single shared holder whose one mutable field carries an album header from whoever sets it to
 * the screen that reads it.
 */
package app.audio.katha;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

/**
 * The album header handed to the recently streamed katha list when the audio tab opens it by
 * redirect. Null until something is put here; the detail screen then shows its own title.
 */
public final class RecentlyPlayedMetadata {
    public static final RecentlyPlayedMetadata INSTANCE = new RecentlyPlayedMetadata();
    /**
     * The last write wins; nothing in this class clears the field after it is read.
     */
    public TrackAlbumData trackAlbumData;
}
