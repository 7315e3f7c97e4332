/*
 * Turns API outcomes into Response objects for one liveData holder given by the caller.
 * VideoViewModel.getOthersWithDefaults and fetchGroupVideos use it, so their observers receive
 * TrackAlbumResponse data in the first slot, a Throwable, or an HTTP code with body.
 */
package app.video.other;

import b2.m0;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import v1.q.r;

public final class TrackAlbumListCallback implements ApiResponseListener {
    public final r liveData;

    public TrackAlbumListCallback(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object data, String message) {
        TrackAlbumResponse it = (TrackAlbumResponse) data;
        r target = this.liveData;
        // With a null response the data slot is null but the message is still delivered.
        Response response = new Response(it != null ? it.getData() : null, null, message, null, null, null);
        target.h(response);
    }
    @Override public void onError(Throwable throwable) {
        r1.y.c.j.f(throwable, "throwable");
        liveData.h(new Response(null, null, null, null, null, throwable));
    }

    @Override public void onHttpError(int code, m0 errorBody) {
        // errorBody.h() is called only for a non-null body; otherwise the body slot stays null.
        liveData.h(new Response(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null));
    }
}
