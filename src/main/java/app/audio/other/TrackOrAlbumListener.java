/*
 * Implements the listener interface from app.api.service that AudioViewModel.getAudioTrack wraps
 * in a RetryingCallback, and turns each result into a Response for the liveData holder.
 */
package app.audio.other;

import app.api.service.ApiResponseListener;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class TrackOrAlbumListener implements ApiResponseListener {

    public final r liveData;

    public TrackOrAlbumListener(r liveData) {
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
     * Success puts the TrackOrAlbumResponse data in the second slot and the string in the third;
     * the data is null when the response is null.
     */
    @Override
    public void onSuccess(Object obj, String str) {
        TrackOrAlbumResponse trackOrAlbumResponse = (TrackOrAlbumResponse) obj;
        this.liveData.h(new Response<>(null, trackOrAlbumResponse != null ? trackOrAlbumResponse.getData() : null, str, null, null, null));
    }
}
