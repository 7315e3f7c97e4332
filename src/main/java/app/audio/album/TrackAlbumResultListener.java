/*
 * Delivers the outcome of a track-album call as a Response through liveData.h. Success sets the
 * response data first and the message third. Failure sets only the Throwable in the last slot. An
 * error sets the status code and the error body's h() value.
 */
package app.audio.album;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import app.audio.api.ApiResponseListener;

public final class TrackAlbumResultListener implements ApiResponseListener {
    public final v1.q.r liveData;

    @Override
    public void onSuccess(Object result, String string) {
        TrackAlbumResponse response = (TrackAlbumResponse) result;
        // A null result gives a Response whose data is null.
        Response response1 = new Response<>(response != null ? response.getData() : null, null, string, null, null, null);
        liveData.h(response1);
    }

    public TrackAlbumResultListener(v1.q.r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Throwable th) {
        liveData.h(new Response<>(null, null, null, null, null, th));
    }

    @Override
    public void onError(int code, m0 errorBody) {
        // The fifth slot stays null without an error body.
        Response response = new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null);
        liveData.h(response);
    }
}
