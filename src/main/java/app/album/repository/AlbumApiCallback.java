/*
 * Adapts the listener interface to TrackAlbumRepository by forwarding each outcome to one of its
 * static post methods, together with the repository given at construction.
 */
package app.album.repository;

import app.video.api.ApiResponseListener;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import r1.y.c.j;

public final class AlbumApiCallback implements ApiResponseListener {

    public final TrackAlbumRepository repository;

    public AlbumApiCallback(TrackAlbumRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onError(Throwable throwable) {
        j.f(throwable, "throwable");
        TrackAlbumRepository.postThrowable(this.repository, throwable);
    }

    @Override
    public void onHttpError(int code, m0 errorBody) {
        TrackAlbumRepository.postErrorResponse(this.repository, code, errorBody);
    }

    @Override
    public void onSuccess(Object body, String message) {
        // The raw body is cast to TrackAlbumResponse, so a body of another type throws
        // ClassCastException, while a null body passes through.
        TrackAlbumRepository.postSuccessResponse(this.repository, (TrackAlbumResponse) body, message);
    }
}
