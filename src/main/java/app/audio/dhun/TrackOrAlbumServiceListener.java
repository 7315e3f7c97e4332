/*
 * Builds one Response for liveData from whichever callback fires. A success stores the
 * TrackOrAlbumResponse's data in the second slot with the count, a failure stores only the
 * throwable in the last slot, and an error stores the code and errorBody.h(). The first data slot
 * is always null here.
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
public final class TrackOrAlbumServiceListener implements ApiResponseListener {
    public final r liveData;

    public TrackOrAlbumServiceListener(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj, String count) {
        TrackOrAlbumResponse trackOrAlbumResponse = (TrackOrAlbumResponse) obj;
        // The cast throws for anything but a TrackOrAlbumResponse or null; null gives a null
        // second slot.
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
        // The code is always set, while the body slot is null when no errorBody arrived.
        target.h(new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null));
    }
}
