/*
 * Converts each outcome of a track or album request into a Response and hands it to
 * resultLiveData.h: success fills the data slot, failure the throwable slot, and onError the code
 * and body slots.
 */
package app.search.results.track;

import app.api.service.ApiResponseListener;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class TrackSearchCallback implements ApiResponseListener {
    public final r resultLiveData;

    public TrackSearchCallback(r resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onSuccess(Object data, String message) {
        TrackOrAlbumResponse response = (TrackOrAlbumResponse) data;

        // Even a null response emits, with null data and an empty string in the third slot.
        resultLiveData.h(
                new Response<>(
                        null, response != null ? response.getData() : null, "", null,
                        null, null
                )
        );
    }

    @Override
    public void onFailure(Throwable throwable) {
        j.f(throwable, "throwable");

        resultLiveData.h(
                new Response<>(
                        null,null,null, null,
                        null, throwable
                )
        );
    }

    @Override
    public void onError(int code, m0 errorBody) {
        // errorBody may be null, in which case the fifth slot is null rather than errorBody.h().
        resultLiveData.h(
                new Response<>(
                        null, null, null, code,
                        errorBody != null ? errorBody.h() : null, null
                )
        );
    }
}
