/*
 * Turns the outcomes of an app.api.service ApiResponseListener call into a Response handed to
 * liveData.h. The TrackOrAlbumResponse data lands in the second slot, while throwables and HTTP
 * details use the sixth and the fourth and fifth slots.
 */
package app.video.katha;

import b2.m0;

import app.api.service.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import v1.q.r;

public final class TrackOrAlbumListenerTwo implements ApiResponseListener {
    public final r liveData;

    @Override
    public void onSuccess(Object data, String message) {
        // The untyped data must be a TrackOrAlbumResponse or null. Any other class throws
        // ClassCastException before liveData.h is called.
        TrackOrAlbumResponse trackAlbumResponse = (TrackOrAlbumResponse) data;
        liveData.h(new Response<>(null,trackAlbumResponse != null ? trackAlbumResponse.getData() : null,  message,null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        // This interface reports a Throwable through onFailure rather than onError, and it fills
        // only the sixth slot.
        liveData.h( new Response<>( null,null, null, null, null ,throwable) );
    }

    @Override
    public void onError(int i, m0 apiError) {
        liveData.h(new Response<>(null ,null, null, Integer.valueOf(i), apiError != null ? apiError.h() : null,null));
    }

    public TrackOrAlbumListenerTwo(r liveData) { this.liveData = liveData; }
}
