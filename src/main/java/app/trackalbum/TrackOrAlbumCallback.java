/*
 * Implements the service-package ApiResponseListener, whose error hooks are onFailure(Throwable)
 * and onError(int, m0), and posts each outcome as a Response straight to a raw-typed liveData
 * given at construction rather than through TrackAlbumRepository.
 */
package app.trackalbum;

import b2.m0;

import v1.q.r;

import app.api.service.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

public final class TrackOrAlbumCallback implements ApiResponseListener {
    public final r liveData;

    @Override
    public void onSuccess(Object data, String message) {
        r liveData = this.liveData;
        Response response;
        TrackOrAlbumResponse response2 = (TrackOrAlbumResponse) data;
        // Here the payload's data fills the second slot, not the first, and the message is always
        // empty; null data still posts.
        response = new Response<>(null, response2 != null ? response2.getData() : null, "", null, null, null);
        liveData.h(response);
    }

    public TrackOrAlbumCallback(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Throwable throwable) {
        liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int code, m0 errorBody) {
        r liveData = this.liveData;
        Response response = new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null);
        liveData.h(response);
    }


}
