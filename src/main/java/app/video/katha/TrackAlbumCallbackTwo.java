/*
 * Feeds each outcome of a raw ApiResponseListener call into liveData.h as a Response. Success
 * fills the first slot with track-album data and the third with the message, and the failure paths
 * fill the fourth to sixth slots instead.
 */
package app.video.katha;

import b2.m0;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import v1.q.r;

public final class TrackAlbumCallbackTwo implements ApiResponseListener {
    public final r liveData;

    @Override
    public void onSuccess(Object data, String message) {
        // Casting the untyped data throws ClassCastException for a non-null value that is not a
        // TrackAlbumResponse, and null leaves the first slot null.
        TrackAlbumResponse trackAlbumResponse = (TrackAlbumResponse) data;
        liveData.h(new Response<>(trackAlbumResponse != null ? trackAlbumResponse.getData() :  null,null, message,null, null, null));
    }

    @Override
    public void onError(Throwable throwable) {
        liveData.h( new Response<>( null,null, null, null, null ,throwable) );
    }

    @Override
    public void onHttpError(int i, m0 apiError) {
        liveData.h(new Response<>(null,null, null, Integer.valueOf(i), apiError != null ? apiError.h() : null,null));
    }

    public TrackAlbumCallbackTwo(r liveData) { this.liveData = liveData; }
}
