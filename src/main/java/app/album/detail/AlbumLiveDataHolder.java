/*
 * Owns the r instance that AlbumDetailCallback writes into for every outcome; each holder creates
 * its own when it is constructed.
 */
package app.album.detail;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import v1.q.r;

public final class AlbumLiveDataHolder {

    public r<Response<TrackAlbumData>> liveData;

    public AlbumLiveDataHolder() {
        this.liveData = new r<>();
    }
}
