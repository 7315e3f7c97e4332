/*
 * Converts each outcome of a typed ApiResponseListener call for a TrackOrAlbumResponse into a
 * Response passed to liveData.h. Unlike the track-album callbacks, success data goes in the second
 * slot, and the first stays null.
 */
package app.video.katha;

import b2.m0;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import v1.q.r;

public final class TrackOrAlbumCallback implements ApiResponseListener<TrackOrAlbumResponse> {
    public final r liveData;

    @Override
    public void onSuccess(TrackOrAlbumResponse trackAlbumResponse, String message) {
        // A null trackAlbumResponse leaves both data slots null but still passes the message in
        // the third slot.
        liveData.h(new Response<>(null ,trackAlbumResponse != null ? trackAlbumResponse.getData() : null,  message,null, null, null));
    }

    @Override
    public void onError(Throwable throwable) {
        liveData.h( new Response<>( null,null, null, null, null ,throwable) );
    }

    @Override
    public void onHttpError(int i, m0 apiError) {
        // A null apiError leaves the fifth slot null, so only the boxed status code i is carried.
        liveData.h(new Response<>(null,null, null, Integer.valueOf(i), apiError != null ? apiError.h() : null,null));
    }

    public TrackOrAlbumCallback(r liveData) { this.liveData = liveData; }
}
