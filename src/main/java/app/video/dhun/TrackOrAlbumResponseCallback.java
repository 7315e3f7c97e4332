/*
 * Listener for the single-dhun request made by VideoViewModel.loadDhun; success, HTTP error and
 * thrown failure each become one Response handed to h on the r that loadDhun returns.
 */
package app.video.dhun;

import app.video.api.ApiResponseListener;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class TrackOrAlbumResponseCallback implements ApiResponseListener {

    public final r liveData;

    @Override
    public void onError(Throwable throwable) {
        j.f(throwable, "throwable");
        this.liveData.h(new Response(
                null,
                null,
                null,
                null,
                null,
                throwable));
    }

    @Override
    public void onHttpError(int errorCode, m0 errorBody) {
        this.liveData.h(
                new Response(null,
                        null,
                        null,
                        errorCode,
                        errorBody != null ? errorBody.h() : null,
                        null)
        );
    }

    public TrackOrAlbumResponseCallback(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object body, String message) {
        TrackOrAlbumResponse full = (TrackOrAlbumResponse) body;
        r liveData = this.liveData;

        // The data sits in the second slot with the first left null, the same layout as
        // TrackOrAlbumDataCallback, so results from loadAlbum and loadDhun are read the same way.
        liveData.h(new Response(
                null,
                full != null ? full.getData() : null,
                message,
                null,
                null,
                null));

    }
}
