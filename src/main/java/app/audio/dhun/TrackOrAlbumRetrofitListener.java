/*
 * Each callback produces one Response for liveData, and the outcome shows in which slot is filled.
 * Success puts the TrackOrAlbumResponse's data in the second slot, not the first, along with the
 * count. Failure sets only the throwable, and error sets the code plus errorBody.h().
 */
package app.audio.dhun;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import app.audio.api.ApiResponseListener;

import v1.q.r;

/**
 * Forwards results of the common API listener into a LiveData instance.
 */
public final class TrackOrAlbumRetrofitListener implements ApiResponseListener {
    public final r liveData;

    public TrackOrAlbumRetrofitListener(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj, String count) {
        TrackOrAlbumResponse trackOrAlbumResponse = (TrackOrAlbumResponse) obj;
        // A null obj still yields a success Response, with a null second slot and the count passed
        // through; any other type fails the cast.
        this.liveData.h(new Response<>(null, trackOrAlbumResponse != null ? trackOrAlbumResponse.getData() : null, count, null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        r1.y.c.j.f(throwable, "throwable");
        this.liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int code, m0 errorBody) {
        r target = this.liveData;
        // With no error body only the code is stored.
        target.h(new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null));
    }
}
