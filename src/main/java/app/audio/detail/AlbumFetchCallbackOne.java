/*
 * Forwards each outcome of an album request to the matching static post method of
 * TrackAlbumLiveDataHolder, passing along the holder it was built with.
 */
package app.audio.detail;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import app.audio.api.ApiResponseListener;

import b2.m0;

import r1.y.c.j;

public final class AlbumFetchCallbackOne implements ApiResponseListener {
    public final TrackAlbumLiveDataHolder viewModel;

    public AlbumFetchCallbackOne(TrackAlbumLiveDataHolder liveDataHolder) {
        this.viewModel = liveDataHolder;
    }

    @Override
    public void onFailure(Throwable th) {
        j.f(th, "throwable");
        TrackAlbumLiveDataHolder.postException(this.viewModel, th);
    }

    @Override
    public void onSuccess(Object obj, String str) {
        // A success casts the payload to TrackAlbumResponse before posting, so any other payload
        // type throws ClassCastException here.
        TrackAlbumLiveDataHolder.postSuccess(this.viewModel, (TrackAlbumResponse) obj, str);
    }

    @Override
    public void onError(int i, m0 errorBody) {
        TrackAlbumLiveDataHolder.postHttpError(this.viewModel, i, errorBody);
    }
}
