/*
 * Passes each album request outcome unchanged to TrackAlbumLiveDataHolder's post methods, keyed to
 * the holder supplied in the constructor.
 */
package app.audio.detail;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import app.audio.api.ApiResponseListener;

import b2.m0;

import r1.y.c.j;

public final class AlbumFetchCallbackTwo implements ApiResponseListener {
    public final TrackAlbumLiveDataHolder viewModel;

    public AlbumFetchCallbackTwo(TrackAlbumLiveDataHolder liveDataHolder) {
        this.viewModel = liveDataHolder;
    }

    @Override
    public void onFailure(Throwable th) {
        j.f(th, "throwable");
        TrackAlbumLiveDataHolder.postException(this.viewModel, th);
    }

    @Override
    public void onSuccess(Object obj, String str) {
        // Casting to TrackAlbumResponse happens here, so a payload of any other type fails before
        // anything is posted.
        TrackAlbumLiveDataHolder.postSuccess(this.viewModel, (TrackAlbumResponse) obj, str);
    }

    @Override
    public void onError(int i, m0 errorBody) {
        TrackAlbumLiveDataHolder.postHttpError(this.viewModel, i, errorBody);
    }
}
