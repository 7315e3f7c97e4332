/*
 * Translates raw ApiResponseListener outcomes into a Response given to liveData.h. Track-album
 * data and the message fill the first and third slots, a Throwable the sixth, and an HTTP code
 * with apiError.h() the fourth and fifth.
 */
package app.video.katha;

import b2.m0;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import v1.q.r;

public final class TrackAlbumCallbackThree implements ApiResponseListener {
    public final r liveData;

    @Override
    public void onSuccess(Object data, String message) {
        // The Object is cast to TrackAlbumResponse, and a non-null value of another class throws
        // ClassCastException before liveData.h is called.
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

    public TrackAlbumCallbackThree(r liveData) { this.liveData = liveData; }
}
