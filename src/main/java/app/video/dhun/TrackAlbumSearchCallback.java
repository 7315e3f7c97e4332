/*
 * Turns each outcome of a track-album request into a Response passed to h on the r given at
 * construction, keeping the payload in the first slot as TrackAlbumCallback does.
 */
package app.video.dhun;

import app.video.api.ApiResponseListener;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class TrackAlbumSearchCallback implements ApiResponseListener {

    public final r liveData;

    public TrackAlbumSearchCallback(r liveData) {
        this.liveData = liveData;
    }


    @Override
    public void onError(Throwable throwable) {
        j.f(throwable, "throwable");
        // The throwable is first passed to j.f under the name "throwable" and then carried alone
        // in the sixth slot.
        this.liveData.h(
                new Response(null,
                        null,
                        null,
                        null,
                        null,
                        throwable)
        );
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
    public void onSuccess(Object body, String message) {
        TrackAlbumResponse full = (TrackAlbumResponse) body;
        r liveData = this.liveData;
        Response response;

        // The Response carries null data when the body is null, so observers still receive a value
        // for a success with no body.
        response = new Response(full != null ? full.getData() : null,
                null,
                message,
                null,
                null,
                null);

        liveData.h(response);

    }
}
