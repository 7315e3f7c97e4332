/*
 * Carries the outcome of a call into liveData as a Response. A TrackAlbumResponse's data fills the
 * first slot with the count, a throwable fills the last slot, and an error fills the code and
 * errorBody.h() slots. Exactly one outcome is represented in each Response.
 */
package app.audio.dhun;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import app.audio.api.ApiResponseListener;

import v1.q.r;

public final class TrackAlbumRequestListener implements ApiResponseListener {
    public final r liveData;

    public TrackAlbumRequestListener(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj, String count) {
        TrackAlbumResponse trackAlbumResponse = (TrackAlbumResponse) obj;
        // A null body gives null data but keeps the count.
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
