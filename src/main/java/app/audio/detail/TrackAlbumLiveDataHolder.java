/*
 * Wraps each API outcome in a Response and posts it to one live-data field. Observers read
 * success, HTTP error and thrown failure from the same stream and tell them apart by which slots
 * are non-null.
 */
package app.audio.detail;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

/**
 * Holds the live data fed by the track and album API callbacks.
 */
public final class TrackAlbumLiveDataHolder {
    public v1.q.r<Response<TrackAlbumData>> liveData = new v1.q.r<>();

    public static final void postException(TrackAlbumLiveDataHolder holder, Throwable throwable) {
        holder.liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    public static final void postHttpError(TrackAlbumLiveDataHolder holder, int errorCode, b2.m0 errorBody) {
        v1.q.r<Response<TrackAlbumData>> target = holder.liveData;
        // A null error body leaves the body slot null, but the status code is still set, so the
        // result still reads as an error.
        Response<TrackAlbumData> errorResponse = new Response<>(null, null, null, Integer.valueOf(errorCode), errorBody != null ? errorBody.h() : null, null);
        target.h(errorResponse);
    }

    public static final void postSuccess(TrackAlbumLiveDataHolder holder, TrackAlbumResponse response, String message) {
        v1.q.r<Response<TrackAlbumData>> target = holder.liveData;
        // A null response still posts a success-shaped Response with null data and the message.
        Response<TrackAlbumData> successResponse = new Response<>(response != null ? response.getData() : null, null, message, null, null, null);
        target.h(successResponse);
    }
}
