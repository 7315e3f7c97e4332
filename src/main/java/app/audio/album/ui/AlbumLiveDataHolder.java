/*
 * Holds the live stream that AlbumFetchCallback fills and AlbumFetchViewModel returns to its
 * caller.
 */
package app.audio.album.ui;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import v1.q.r;

public final class AlbumLiveDataHolder {
    public r<Response<TrackAlbumData>> liveData = new r<>();
}
