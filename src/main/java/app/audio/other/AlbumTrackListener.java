/*
 * Turns API call outcomes into Response objects passed to the liveData holder's h method, leaving
 * every Response slot it does not use null.
 */
package app.audio.other;

import app.audio.api.ApiResponseListener;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class AlbumTrackListener implements ApiResponseListener {

    public final r liveData;

    public AlbumTrackListener(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onError(int i, m0 errorBody) {
        // The status code goes in the fourth slot and the error body's h() result in the fifth, or
        // null when there is no body.
        this.liveData.h(new Response<>(null, null, null, Integer.valueOf(i), errorBody != null ? errorBody.h() : null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        j.f(throwable, "throwable");
        this.liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    /**
     * TrackAlbumResponse data goes in the first slot and the string in the third; a null response
     * still sends a Response, with null data.
     */
    @Override
    public void onSuccess(Object obj, String str) {
        TrackAlbumResponse trackAlbumResponse = (TrackAlbumResponse) obj;
        this.liveData.h(new Response<>(trackAlbumResponse != null ? trackAlbumResponse.getData() : null, null, str, null, null, null));
    }
}
