/*
 * Converts the three callback outcomes of a raw ApiResponseListener into a Response passed to
 * liveData.h. Data from a TrackAlbumResponse goes in the first slot, and error details go in the
 * fourth to sixth slots, depending on the outcome.
 */
package app.video.katha;

import b2.m0;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import v1.q.r;

public final class TrackAlbumCallbackSeven implements ApiResponseListener {
    public final r liveData;

    @Override
    public void onSuccess(Object data, String message) {
        // The cast assumes a TrackAlbumResponse. Another non-null type throws ClassCastException
        // before any Response is built, while null gives null data.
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

    public TrackAlbumCallbackSeven(r liveData) { this.liveData = liveData; }
}
