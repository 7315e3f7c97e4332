/*
 * Holds the liveData created on construction that TrackAlbumCallback writes Responses into.
 */
package app.book.api;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class TrackAlbumHolder {

    /**
     * Non-final and public, so callers may swap it.
     */
    public v1.q.r<Response<TrackAlbumData>> liveData = new v1.q.r<>();
}
