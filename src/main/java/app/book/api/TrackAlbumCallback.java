/*
 * Wraps track-album API results in Response objects and writes them into the liveData of a shared
 * TrackAlbumHolder. Success puts getData() in the first slot and the message in the third. Failure
 * carries the throwable, and an HTTP error carries the status code and the body text.
 */
package app.book.api;

import app.api.service.ApiResponseListener;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

public final class TrackAlbumCallback implements ApiResponseListener {

    /**
     * liveData is read from the holder on each call, and the holder's field is not final, so
     * replacing it redirects later results.
     */
    public final TrackAlbumHolder holder;

    public TrackAlbumCallback(TrackAlbumHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object responseData, String message) {
        TrackAlbumResponse trackAlbumResponse = (TrackAlbumResponse) responseData;
        // A null response still emits a Response with null data.
        holder.liveData.h(new Response<>(trackAlbumResponse == null ? null : trackAlbumResponse.getData(), null, message, null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        holder.liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int statusCode, m0 errorBody) {
        // A null errorBody leaves the body slot null.
        holder.liveData.h(new Response<>(null, null, null, statusCode, errorBody == null ? null : errorBody.h(), null));
    }
}
