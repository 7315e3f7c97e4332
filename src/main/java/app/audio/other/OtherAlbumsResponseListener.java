/*
 * Reports an API call's result through the liveData holder's h method as a single Response; each
 * callback fills only its own slots and leaves the others null.
 */
package app.audio.other;

import app.audio.api.ApiResponseListener;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class OtherAlbumsResponseListener implements ApiResponseListener {

    public final r liveData;

    public OtherAlbumsResponseListener(r liveData) {
        this.liveData = liveData;
    }

    /**
     * The error code sits in the fourth slot and the error body's h() result in the fifth, or null
     * when no body came back.
     */
    @Override
    public void onError(int i, m0 errorBody) {
        this.liveData.h(new Response<>(null, null, null, Integer.valueOf(i), errorBody != null ? errorBody.h() : null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        j.f(throwable, "throwable");
        this.liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onSuccess(Object obj, String str) {
        TrackOrAlbumResponse trackOrAlbumResponse = (TrackOrAlbumResponse) obj;
        this.liveData.h(new Response<>(null, trackOrAlbumResponse != null ? trackOrAlbumResponse.getData() : null, str, null, null, null));
    }
}
