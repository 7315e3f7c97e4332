/*
 * Passes raw ApiResponseListener outcomes to liveData.h as a Response. TrackOrAlbumResponse data
 * fills the second slot, the first stays null, and the failure paths fill the fourth to sixth
 * slots.
 */
package app.video.katha;

import b2.m0;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import v1.q.r;

public final class TrackOrAlbumCallbackTwo implements ApiResponseListener {
    public final r liveData;

    @Override
    public void onSuccess(Object data, String message) {
        // The Object is cast to TrackOrAlbumResponse. A non-null value of another class throws
        // ClassCastException, and null gives null in the second slot.
        TrackOrAlbumResponse trackAlbumResponse = (TrackOrAlbumResponse) data;
        liveData.h(new Response<>(null ,trackAlbumResponse != null ? trackAlbumResponse.getData() : null,  message,null, null, null));
    }

    @Override
    public void onError(Throwable throwable) {
        liveData.h( new Response<>( null,null, null, null, null ,throwable) );
    }

    @Override
    public void onHttpError(int i, m0 apiError) {
        liveData.h(new Response<>(null,null, null, Integer.valueOf(i), apiError != null ? apiError.h() : null,null));
    }

    public TrackOrAlbumCallbackTwo(r liveData) { this.liveData = liveData; }
}
