/*
 * Feeds liveData one Response for each callback, and the filled slots show which outcome happened.
 * Success carries the TrackAlbumResponse's data in the first slot with the count, failure carries
 * only the throwable, and error carries the code plus errorBody.h().
 */
package app.audio.dhun;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import app.audio.api.ApiResponseListener;

import v1.q.r;

public final class TrackAlbumDetailListener implements ApiResponseListener {
    public final r liveData;

    public TrackAlbumDetailListener(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj, String count) {
        TrackAlbumResponse trackAlbumResponse = (TrackAlbumResponse) obj;
        this.liveData.h(new Response<>(trackAlbumResponse != null ? trackAlbumResponse.getData() : null, null, count, null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        r1.y.c.j.f(throwable, "throwable");
        this.liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int code, m0 errorBody) {
        r target = this.liveData;
        // When errorBody is null only the code is set, so observers must not expect a body on
        // every error.
        target.h(new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null));
    }
}
