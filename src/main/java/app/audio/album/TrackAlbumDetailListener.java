/*
 * Maps the outcome of a track-album detail call onto a Response passed to liveData.h. Success puts
 * the TrackAlbumResponse data first and the message third. Failure puts only the Throwable last.
 * An error holds the status code and the error body's h() value.
 */
package app.audio.album;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import app.audio.api.ApiResponseListener;

public final class TrackAlbumDetailListener implements ApiResponseListener {
    public final v1.q.r liveData;

    @Override
    public void onSuccess(Object result, String string) {
        TrackAlbumResponse response = (TrackAlbumResponse) result;
        // A null result still yields a Response with null data.
        Response response2 = new Response<>(response != null ? response.getData() : null, null, string, null, null, null);
        liveData.h(response2);
    }

    public TrackAlbumDetailListener(v1.q.r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Throwable th) {
        liveData.h(new Response<>(null, null, null, null, null, th));
    }

    @Override
    public void onError(int i, m0 errorBody) {
        // A null error body leaves the fifth slot null.
        Response response = new Response<>(null, null, null, Integer.valueOf(i), errorBody != null ? errorBody.h() : null, null);
        liveData.h(response);
    }
}
