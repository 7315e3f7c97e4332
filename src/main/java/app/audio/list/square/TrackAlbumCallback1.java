/*
 * Relays the outcome of a track album request to TrackAlbumViewModel. A success goes to
 * postSuccess, a thrown failure goes to postFailure, and an HTTP error code with its body goes to
 * postHttpError.
 */
package app.audio.list.square;

import b2.m0;

import app.audio.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

/**
 * Forwards the results of a track album request to {@link TrackAlbumViewModel}
 */
public final class TrackAlbumCallback1 implements ApiResponseListener<TrackAlbumResponse> {

    public final TrackAlbumViewModel viewModel;

    public TrackAlbumCallback1(TrackAlbumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(TrackAlbumResponse data, String message) {
        TrackAlbumResponse trackAlbumResponse = (TrackAlbumResponse) data;
        // A null response still posts, with null data and the given message, because postSuccess
        // checks for null before reading the data.
        TrackAlbumViewModel.postSuccess(this.viewModel, trackAlbumResponse, message);
    }

    @Override
    public void onFailure(Throwable throwable) {
        TrackAlbumViewModel.postFailure(this.viewModel, throwable);
    }

    @Override
    public void onError(int code, m0 errorBody) {
        TrackAlbumViewModel.postHttpError(this.viewModel, code, errorBody);
    }
}
