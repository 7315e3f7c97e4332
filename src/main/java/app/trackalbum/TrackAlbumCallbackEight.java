/*
 * Forwards each video ApiResponseListener callback unchanged to the matching static
 * TrackAlbumRepository post method, which wraps it in a Response for the repository's liveData.
 */
package app.trackalbum;

import b2.m0;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

public final class TrackAlbumCallbackEight implements ApiResponseListener {
    public final TrackAlbumRepository repository;

    @Override
    public void onSuccess(Object data, String message) {
        // data must be a TrackAlbumResponse or null; null still posts, with a null data slot.
        TrackAlbumRepository.postSuccess(repository, (TrackAlbumResponse) data, message);
    }

    public TrackAlbumCallbackEight(TrackAlbumRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onError(Throwable throwable) {
        TrackAlbumRepository.postError(repository, throwable);
    }

    @Override
    public void onHttpError(int code, m0 errorBody) {
        TrackAlbumRepository.postFailure(repository, code, errorBody);
    }
}
