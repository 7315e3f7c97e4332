/*
 * Implements the app.api.service ApiResponseListener, whose callbacks are onSuccess, onFailure and
 * onError(int, m0), turning each into a Response for liveData.h. Success data from a
 * TrackOrAlbumResponse goes in the second slot.
 */
package app.video.katha;

import b2.m0;

import app.api.service.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import v1.q.r;

public final class TrackOrAlbumListener implements ApiResponseListener {
    public final r liveData;

    @Override
    public void onSuccess(Object data, String message) {
        // Data is untyped, so any non-null object other than a TrackOrAlbumResponse throws
        // ClassCastException here.
        TrackOrAlbumResponse trackAlbumResponse = (TrackOrAlbumResponse) data;
        liveData.h(new Response<>(null,trackAlbumResponse != null ? trackAlbumResponse.getData() : null,  message,null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        liveData.h( new Response<>( null,null, null, null, null ,throwable) );
    }

    @Override
    public void onError(int i, m0 apiError) {
        // In this interface, onError carries the HTTP code i and apiError, which fill the fourth
        // and fifth slots.
        liveData.h(new Response<>(null ,null, null, Integer.valueOf(i), apiError != null ? apiError.h() : null,null));
    }

    public TrackOrAlbumListener(r liveData) { this.liveData = liveData; }
}
