/*
 * Receives the result of the playlist query that VideoViewModel.queryEntities starts through
 * VideoRepository.getPlaylists. It turns that result into a Response handed to h on the r created
 * for that call, which queryEntities returns to its caller.
 */
package app.video.dhun;

import app.video.api.ApiResponseListener;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class TrackAlbumListCallback implements ApiResponseListener {

    public final r liveData;

    public TrackAlbumListCallback(r liveData) {
        this.liveData = liveData;
    }


    @Override
    public void onSuccess(Object response, String message) {
        TrackAlbumResponse full = (TrackAlbumResponse) response;
        r liveData = this.liveData;

        // The data goes in the first slot and the message in the third. A null body yields null
        // data, and a body of another type throws ClassCastException at the cast.
        liveData.h(
                new Response(
                        full != null ? full.getData() : null,
                        null,
                        message,
                        null,
                        null,
                        null)
        );
    }

    @Override
    public void onError(Throwable throwable) {
        j.f(throwable, "throwable");
        this.liveData.h(new Response(null,
                null,
                null,
                null,
                null,
                throwable));
    }

    @Override
    public void onHttpError(int code, m0 errorBody) {
        this.liveData.h(new Response(null,
                null,
                null,
                code,
                errorBody != null ? errorBody.h() : null,
                null));
    }
}
