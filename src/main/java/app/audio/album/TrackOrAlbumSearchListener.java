/*
 * Wraps a track-or-album search outcome in a Response for liveData.h. Success stores the data in
 * the second slot and the message in the third, with the first slot null. Failure stores only the
 * Throwable. An error stores the status code and the error body's h() value.
 */
package app.audio.album;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import app.audio.api.ApiResponseListener;

public final class TrackOrAlbumSearchListener implements ApiResponseListener {
    public final v1.q.r liveData;

    @Override
    public void onSuccess(Object result, String string) {
        TrackOrAlbumResponse response = (TrackOrAlbumResponse) result;
        // A null response leaves both data slots null but keeps the message.
        Response rd = new Response<>(null, response != null ? response.getData() : null, string, null, null, null);
        liveData.h(rd);
    }

    public TrackOrAlbumSearchListener(v1.q.r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Throwable f) {
        liveData.h(new Response<>(null, null, null, null, null, f));
    }

    @Override
    public void onError(int code, m0 errorBody) {
        // A null error body leaves slot five null.
        Response response = new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null);
        liveData.h(response);
    }
}
