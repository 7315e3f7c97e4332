/*
 * Relays an album request's success, HTTP error or failure to the matching static post method of
 * TrackAlbumLiveDataHolder for the holder given at construction.
 */
package app.audio.detail;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import app.audio.api.ApiResponseListener;

import b2.m0;

import r1.y.c.j;

public final class AlbumFetchCallbackThree implements ApiResponseListener {
    public final TrackAlbumLiveDataHolder viewModel;

    public AlbumFetchCallbackThree(TrackAlbumLiveDataHolder liveDataHolder) {
        this.viewModel = liveDataHolder;
    }

    @Override
    public void onFailure(Throwable th) {
        j.f(th, "throwable");
        TrackAlbumLiveDataHolder.postException(this.viewModel, th);
    }

    @Override
    public void onSuccess(Object obj, String str) {
        // The payload is cast to TrackAlbumResponse; a null payload passes through as null, while
        // another type throws ClassCastException.
        TrackAlbumLiveDataHolder.postSuccess(this.viewModel, (TrackAlbumResponse) obj, str);
    }

    @Override
    public void onError(int i, m0 errorBody) {
        TrackAlbumLiveDataHolder.postHttpError(this.viewModel, i, errorBody);
    }
}
