/*
 * Passes each outcome of an API call to the liveData holder as a Response: errors carry the status
 * code and a value from the error body, failures the throwable, and successes the
 * TrackOrAlbumResponse data.
 */
package app.audio.other;

import app.audio.api.ApiResponseListener;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class OtherAlbumTracksListener implements ApiResponseListener {

    public final r liveData;

    public OtherAlbumTracksListener(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onError(int i, m0 errorBody) {
        this.liveData.h(new Response<>(null, null, null, Integer.valueOf(i), errorBody != null ? errorBody.h() : null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        j.f(throwable, "throwable");
        this.liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    /**
     * Data goes in the second Response slot with the string in the third; a null response gives
     * null data instead of an error.
     */
    @Override
    public void onSuccess(Object obj, String str) {
        TrackOrAlbumResponse trackOrAlbumResponse = (TrackOrAlbumResponse) obj;
        this.liveData.h(new Response<>(null, trackOrAlbumResponse != null ? trackOrAlbumResponse.getData() : null, str, null, null, null));
    }
}
