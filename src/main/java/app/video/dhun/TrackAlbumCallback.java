/*
 * Wraps the outcome of a track-album request in a Response handed to h on the stored r. Thrown
 * errors fill only the last slot, HTTP errors fill the status code and the error body's h() value,
 * and success fills the data and the message.
 */
package app.video.dhun;

import app.video.api.ApiResponseListener;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class TrackAlbumCallback implements ApiResponseListener {

    public final r liveData;

    public TrackAlbumCallback(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable throwable) {
        j.f(throwable, "throwable");
        this.liveData.h(new Response(null,
                null,
                null,
                null,
                null,
                throwable));
    }

    @Override
    public void onHttpError(int errorCode, m0 errorBody) {
        this.liveData.h(new Response(null,
                null,
                null,
                errorCode,
                errorBody != null ? errorBody.h() : null,
                null));
    }

    @Override
    public void onSuccess(Object response, String message) {
        TrackAlbumResponse full = (TrackAlbumResponse) response;
        r liveData = this.liveData;

        // TrackAlbumResponse data goes in the first slot, unlike the TrackOrAlbum callbacks, which
        // use the second; a null body gives a Response with null data.
        liveData.h(new Response(full != null ? full.getData() : null,
                null,
                message,
                null,
                null,
                null));

    }
}
