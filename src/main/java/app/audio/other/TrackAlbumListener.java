/*
 * Wraps the success, error and failure callbacks of an API request in Response objects for the
 * liveData holder, with successful TrackAlbumResponse data in the first slot.
 */
package app.audio.other;

import app.audio.api.ApiResponseListener;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class TrackAlbumListener implements ApiResponseListener {

    public final r liveData;

    public TrackAlbumListener(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onError(int i, m0 errorBody) {
        this.liveData.h(new Response<>(null, null, null, Integer.valueOf(i), errorBody != null ? errorBody.h() : null, null));
    }

    /**
     * The throwable is the only non-null field of the Response sent on failure.
     */
    @Override
    public void onFailure(Throwable throwable) {
        j.f(throwable, "throwable");
        this.liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    /**
     * A null response still produces a Response, with null data and the string kept.
     */
    @Override
    public void onSuccess(Object obj, String str) {
        TrackAlbumResponse trackAlbumResponse = (TrackAlbumResponse) obj;
        this.liveData.h(new Response<>(trackAlbumResponse != null ? trackAlbumResponse.getData() : null, null, str, null, null, null));
    }
}
