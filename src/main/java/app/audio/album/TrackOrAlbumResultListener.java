/*
 * Converts a track-or-album result into a Response sent through liveData.h. Success places the
 * TrackOrAlbumResponse data in the second slot and the message in the third, keeping the first
 * slot null. Failure places only the Throwable last. An error places the code and the error body's
 * h() value.
 */
package app.audio.album;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import app.audio.api.ApiResponseListener;

public final class TrackOrAlbumResultListener implements ApiResponseListener {
    public final v1.q.r liveData;

    @Override
    public void onSuccess(Object result, String string) {
        TrackOrAlbumResponse response = (TrackOrAlbumResponse) result;
        // Consumers must read the second slot here, not the first.
        Response response1 = new Response<>(null, response != null ? response.getData() : null, string, null, null, null);
        liveData.h(response1);
    }

    public TrackOrAlbumResultListener(v1.q.r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Throwable throwable) {
        liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int code, m0 errorBody) {
        // Without an error body the fifth slot is null.
        Response response = new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null);
        liveData.h(response);
    }
}
