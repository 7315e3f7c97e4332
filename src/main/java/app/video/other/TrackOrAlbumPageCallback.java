/*
 * Adapts the API listener to a caller-supplied liveData holder for the single item lookups of
 * VideoViewModel.getOtherVideo. Success places the TrackOrAlbumResponse data in the Response's
 * second slot with the message, while errors carry the Throwable or the HTTP code and body.
 */
package app.video.other;

import b2.m0;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import v1.q.r;

public final class TrackOrAlbumPageCallback implements ApiResponseListener {
    public final r liveData;

    public TrackOrAlbumPageCallback(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object data, String message) {
        TrackOrAlbumResponse it = (TrackOrAlbumResponse) data;
        r target = this.liveData;
        // The first slot stays null; a null response leaves the second slot null as well.
        Response response = new Response(null, it != null ? it.getData() : null, message, null, null, null);
        target.h(response);
    }
    @Override public void onError(Throwable throwable) {
       r1.y.c.j.f(throwable, "throwable");
       liveData.h(new Response(null, null, null, null, null, throwable));
    }

    @Override public void onHttpError(int code, m0 errorBody) {
        // Only the HTTP fields are set here; a null errorBody gives a null body slot.
        liveData.h(new Response(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null));
    }
}
