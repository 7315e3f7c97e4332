/*
 * Wraps API results into Response objects passed to liveData. A TrackAlbumResponse's data and the
 * count go in the first and third slots, a throwable goes alone in the last slot, and an error
 * code goes in with errorBody.h(). Unused slots stay null.
 */
package app.audio.dhun;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import app.audio.api.ApiResponseListener;

import v1.q.r;

public final class TrackAlbumDataListener implements ApiResponseListener {
    public final r liveData;

    public TrackAlbumDataListener(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj, String count) {
        TrackAlbumResponse trackAlbumResponse = (TrackAlbumResponse) obj;
        // If obj is not a TrackAlbumResponse the cast throws; if it is null the data slot is null.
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
        target.h(new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null));
    }
}
