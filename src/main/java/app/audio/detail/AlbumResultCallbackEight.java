/*
 * Forwards each outcome of an API call to the TrackAlbumLiveDataHolder given at construction.
 * Success, thrown failure and HTTP error each map to the matching static post method on that
 * holder.
 */
package app.audio.detail;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import app.audio.api.ApiResponseListener;

public final class AlbumResultCallbackEight implements ApiResponseListener {
    public final TrackAlbumLiveDataHolder holder;

    public AlbumResultCallbackEight(TrackAlbumLiveDataHolder viewModelHolder) {
        this.holder = viewModelHolder;
    }

    @Override
    public void onSuccess(Object response, String message) {
        // Any other response type throws ClassCastException here. A null response passes the cast
        // and is posted with null data.
        TrackAlbumResponse res = (TrackAlbumResponse) response;
        TrackAlbumLiveDataHolder.postSuccess(holder, res, message);
    }

    @Override
    public void onFailure(Throwable t) {
        TrackAlbumLiveDataHolder.postException(holder, t);
    }

    @Override
    public void onError(int status, b2.m0 apiError) {
        TrackAlbumLiveDataHolder.postHttpError(holder, status, apiError);
    }
}
