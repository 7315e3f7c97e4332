/*
 * Listener for the dhun album request made by VideoViewModel.loadAlbum; each outcome becomes a
 * Response handed to h on the r that loadAlbum returns.
 */
package app.video.dhun;

import app.video.api.ApiResponseListener;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class TrackOrAlbumDataCallback implements ApiResponseListener {

    public final r liveData;

    public TrackOrAlbumDataCallback(r liveData) {
        this.liveData = liveData;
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
        // An HTTP error keeps its status code even when errorBody is null.
        this.liveData.h(new Response(null,
                null,
                null,
                code,
                errorBody != null ? errorBody.h() : null,
                null));
    }

    @Override
    public void onSuccess(Object body, String message) {
        TrackOrAlbumResponse full = (TrackOrAlbumResponse) body;

        // The TrackOrAlbumResponse data goes in the second slot and the first stays null, so
        // readers of loadAlbum's result find the album there; the message fills the third slot.
        this.liveData.h(
                new Response(
                        null,
                        full != null ? full.getData() : null,
                        message,
                        null,
                        null,
                        null)
        );
    }
}
