/*
 * Wraps each outcome of a typed ApiResponseListener call for a TrackAlbumResponse in a Response
 * passed to liveData.h. Success fills the first and third slots, onError the sixth, and
 * onHttpError the fourth and fifth.
 */
package app.video.katha;

import b2.m0;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import v1.q.r;

public final class TrackAlbumCallback implements ApiResponseListener<TrackAlbumResponse> {
    public final r liveData;

    @Override
    public void onSuccess(TrackAlbumResponse trackAlbumResponse, String message) {
        // getData() is only called on a non-null response, so null yields a Response with null
        // data and the message kept.
        liveData.h(new Response<>(trackAlbumResponse != null ? trackAlbumResponse.getData() :  null,null, message,null, null, null));
    }

    @Override
    public void onError(Throwable throwable) {
        liveData.h( new Response<>( null,null, null, null, null ,throwable) );
    }

    @Override
    public void onHttpError(int i, m0 apiError) {
        // The code i is boxed with Integer.valueOf so that it fits the fourth slot, and a null
        // apiError leaves the fifth slot null.
        liveData.h(new Response<>(null,null, null, Integer.valueOf(i), apiError != null ? apiError.h() : null,null));
    }

    public TrackAlbumCallback(r liveData) { this.liveData = liveData; }
}
