/*
 * Relays each outcome of an API call to the matching static method of TrackAlbumRepository,
 * passing the repository given at construction as the first argument.
 */
package app.album.repository;

import app.video.api.ApiResponseListener;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;
import r1.y.c.j;

public final class TrackAlbumCallback implements ApiResponseListener {
    public final TrackAlbumRepository repository;

    public TrackAlbumCallback(TrackAlbumRepository trackAlbumRepository) {
        this.repository = trackAlbumRepository;
    }

    @Override
    public void onError(Throwable th) {
        j.f(th, "throwable");
        TrackAlbumRepository.postThrowable(this.repository, th);
    }

    @Override
    public void onHttpError(int i, b2.m0 errorBody) {
        TrackAlbumRepository.postErrorResponse(this.repository, i, errorBody);
    }

    @Override
    public void onSuccess(Object obj, String str) {
        // The payload is cast, so any result other than a TrackAlbumResponse throws
        // ClassCastException here.
        TrackAlbumRepository.postSuccessResponse(this.repository, (TrackAlbumResponse) obj, str);
    }
}
