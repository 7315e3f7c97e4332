/*
 * Each of its three callbacks builds a fresh Response and hands it to the stored liveData.
 */
package app.audio.dhun;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import app.audio.api.ApiResponseListener;

import v1.q.r;

/**
 * Translates the API callback into a {@link Response} posted to a LiveData instance.
 */
public final class TrackAlbumLiveDataListener implements ApiResponseListener {
    public final r liveData;

    public TrackAlbumLiveDataListener(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object data, String count) {
        // The cast requires a TrackAlbumResponse or null; a null value still produces a success
        // Response, with null data and the given count.
        TrackAlbumResponse trackOrAlbum = (TrackAlbumResponse) data;
        this.liveData.h(new Response<>(trackOrAlbum != null ? trackOrAlbum.getData() : null, null, count, null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        r1.y.c.j.f(throwable, "throwable");
        // Only the throwable slot is set, so the data, count, code and body slots stay null.
        this.liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int code, m0 errorBody) {
        r target = this.liveData;
        // The code is boxed with Integer.valueOf so it fills the nullable fourth slot; the body
        // slot holds errorBody.h(), or null when no body came.
        target.h(new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null));
    }
}
