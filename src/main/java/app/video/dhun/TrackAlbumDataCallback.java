/*
 * Reports each outcome of a track-album request as one Response handed to h on the r from the
 * constructor, with the same slot layout as TrackAlbumCallback.
 */
package app.video.dhun;

import app.video.api.ApiResponseListener;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class TrackAlbumDataCallback implements ApiResponseListener {

    public final r liveData;

    public TrackAlbumDataCallback(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable throwable) {
        j.f(throwable, "throwable");
        // A thrown failure carries only the throwable, in the sixth slot; data, message, code and
        // error body stay null.
        this.liveData.h(new Response(
                null,
                null,
                null,
                null,
                null,
                throwable));
    }

    @Override
    public void onHttpError(int errorCode, m0 errorBody) {
        // When errorBody is null the fifth slot is null, but the status code is still passed in
        // the fourth.
        this.liveData.h(
                new Response(null,
                        null,
                        null,
                        errorCode,
                        errorBody != null ? errorBody.h() : null,
                        null)
        );
    }

    @Override
    public void onSuccess(Object response, String message) {
        TrackAlbumResponse full = (TrackAlbumResponse) response;
        r liveData = this.liveData;

        liveData.h(new Response(full != null ? full.getData() : null,
                null,
                message,
                null,
                null,
                null));

    }
}
