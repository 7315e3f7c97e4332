/*
 * Turns each API outcome into a Response and passes it through h to the repository's liveData
 * field. The static methods take the repository as an argument, so a callback only needs to hold a
 * reference to it; success, throwable and HTTP failure each fill different Response slots.
 */
package app.trackalbum;

import b2.m0;

import v1.q.r;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

public final class TrackAlbumRepository {


    /**
     * Every post method here and VideoSearchCallback write into this one field through h.
     */
    public r<Response<TrackAlbumData>> liveData = new r<>();

    // The int argument of the Response constructor marks which parameters keep their defaults.
    public static final void postSuccess(TrackAlbumRepository trackAlbumRepository, TrackAlbumResponse response,
                                    String message) {
        r<Response<TrackAlbumData>> liveData = trackAlbumRepository.liveData;
        // Data goes in the first slot and the message in the third; a null response still posts,
        // with null data.
        Response<TrackAlbumData> response2 = new Response<>(response != null ? response.getData() : null, null, message, null, null, null);
        liveData.h(response2);
    }

    public static final void postError(TrackAlbumRepository trackAlbumRepository, Throwable throwable) {
        r<Response<TrackAlbumData>> liveData = trackAlbumRepository.liveData;
        Response<TrackAlbumData> response1 = new Response<>(null, null, null, null, null, throwable);
        liveData.h(response1);
    }

    public static final void postFailure(TrackAlbumRepository trackAlbumRepository, int code, m0 errorBody) {
        r<Response<TrackAlbumData>> liveData = trackAlbumRepository.liveData;
        // The code is boxed into slot four; slot five gets errorBody.h(), or null when there is no
        // body.
        Response<TrackAlbumData> response = new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null);
        liveData.h(response);
    }


}
