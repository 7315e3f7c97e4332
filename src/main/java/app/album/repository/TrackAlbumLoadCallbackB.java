/*
 * Relays TrackAlbumResponse outcomes to TrackAlbumRepository's static post methods, but implements
 * the ApiResponseListener from app.api.service, whose callback names differ from the app.video.api
 * one.
 */
package app.album.repository;

import app.api.service.ApiResponseListener;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

public final class TrackAlbumLoadCallbackB implements ApiResponseListener<TrackAlbumResponse> {
    public final TrackAlbumRepository repository;

    public TrackAlbumLoadCallbackB(TrackAlbumRepository trackAlbumRepository) {
        this.repository = trackAlbumRepository;
    }

    /**
     * In this interface onError carries the HTTP code and error body, so it maps to
     * postErrorResponse.
     */
    @Override
    public void onError(int code, b2.m0 errorBody) {
        TrackAlbumRepository.postErrorResponse(this.repository, code, errorBody);
    }

    /**
     * onFailure is this interface's Throwable path.
     */
    @Override
    public void onFailure(Throwable throwable) {
        TrackAlbumRepository.postThrowable(this.repository, throwable);
    }

    @Override
    public void onSuccess(TrackAlbumResponse trackAlbumResponse, String message) {
        TrackAlbumRepository.postSuccessResponse(this.repository, trackAlbumResponse, message);
    }
}
