/*
 * Implements a different ApiResponseListener from the other callbacks in this package, with
 * onSuccess, onError for HTTP status codes and onFailure for thrown errors. Each of these becomes
 * one Response passed to h on the given liveData.
 */
package app.video.dhun;

import app.api.service.ApiResponseListener;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class AlbumListCallback implements ApiResponseListener {

    public final r liveData;

    public AlbumListCallback(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object body, String message) {
        TrackOrAlbumResponse full = (TrackOrAlbumResponse) body;
        r liveData = this.liveData;

        // Unlike TrackAlbumCallback, this puts the payload in the second Response slot and leaves
        // the first null; a null body yields null in both slots.
        liveData.h(new Response(null,
                full != null ? full.getData() : null,
                message,
                null,
                null,
                null));
    }

    @Override
    public void onError(int errorCode, m0 errorBody) {
        this.liveData.h(new Response(null,
                null,
                null,
                errorCode,
                errorBody != null ? errorBody.h() : null,
                null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        j.f(throwable, "throwable");
        this.liveData.h(new Response(null,
                null,
                null,
                null,
                null,
                throwable));
    }
}
