/*
 * Relays each outcome of a TrackAlbumResponse request to the matching static post method of the
 * repository it holds; loadTrackAlbum makes one per playlist load, including when albumJson is
 * null.
 */
package app.album.repository;

import app.video.api.ApiResponseListener;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

public final class TrackAlbumLoadCallbackA implements ApiResponseListener<TrackAlbumResponse> {
    /**
     * Set once in the constructor, so all three outcomes reach this repository's trackAlbumResult.
     */
    public final TrackAlbumRepository repository;

    public TrackAlbumLoadCallbackA(TrackAlbumRepository trackAlbumRepository) {
        this.repository = trackAlbumRepository;
    }

    @Override
    public void onError(Throwable throwable) {
        TrackAlbumRepository.postThrowable(this.repository, throwable);
    }

    @Override
    public void onHttpError(int code, b2.m0 errorBody) {
        TrackAlbumRepository.postErrorResponse(this.repository, code, errorBody);
    }

    @Override
    public void onSuccess(TrackAlbumResponse trackAlbumResponse, String message) {
        TrackAlbumRepository.postSuccessResponse(this.repository, trackAlbumResponse, message);
    }
}
