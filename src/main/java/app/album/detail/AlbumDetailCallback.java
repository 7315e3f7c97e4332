/*
 * Turns each outcome of a track-album request into one Response and passes it to h on the liveData
 * of the AlbumLiveDataHolder given at construction. Success fills the first and third slots with
 * the payload data and the message. An HTTP error fills the fourth and fifth slots with the status
 * code and the error body's h() value, and a thrown failure fills only the sixth.
 */
package app.album.detail;

import app.video.api.ApiResponseListener;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import r1.y.c.j;

import v1.q.r;

public final class AlbumDetailCallback implements ApiResponseListener<TrackAlbumResponse> {

    public final AlbumLiveDataHolder holder;

    public AlbumDetailCallback(AlbumLiveDataHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(Throwable throwable) {
        j.f(throwable, "throwable");
        // The holder's liveData field is read again on every call, so if the field is replaced
        // later, the next outcome goes to the new instance.
        r<Response<TrackAlbumData>> liveData = this.holder.liveData;
        Response<TrackAlbumData> response = new Response<>(
                null,
                null,
                null,
                null,
                null,
                throwable);

        liveData.h(response);
    }

    @Override
    public void onHttpError(int code, m0 errorBody) {
        r<Response<TrackAlbumData>> liveData = this.holder.liveData;
        Response<TrackAlbumData> response = new Response<>(
                null,
                null,
                null,
                code, errorBody != null ? errorBody.h() : null,
                null);

        liveData.h(response);
    }

    @Override
    public void onSuccess(TrackAlbumResponse full, String message) {
        r<Response<TrackAlbumData>> liveData = this.holder.liveData;

        Response<TrackAlbumData> response = new Response<>(
                full != null ? full.getData() : null, null,
                message,
                null,
                null,
                null);

        liveData.h(response);
    }
}
