/*
 * Delivers each track-album request outcome to liveData through h as a single Response. On
 * success, the first slot holds the TrackAlbumResponse data and the third holds the count.
 */
package app.video.kirtan;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import app.video.api.ApiResponseListener;

import v1.q.r;

public final class TrackAlbumResponseCallbackSecond implements ApiResponseListener {
    /**
     * All three callbacks share this one target.
     */
    public final r liveData;

    public TrackAlbumResponseCallbackSecond(r target) {
        this.liveData = target;
    }

    @Override // app.video.api.ApiResponseListener
    public void onSuccess(Object result, String count) {
        r liveData = this.liveData;
        TrackAlbumResponse trackAlbumResponse = (TrackAlbumResponse) result;
        // If result is null, the data slot is null while the count is still kept.
        liveData.h(new Response(trackAlbumResponse != null ? trackAlbumResponse.getData() : null, null, count, null, null, null));
    }

    @Override // app.video.api.ApiResponseListener
    public void onError(Throwable throwable) {
        r1.y.c.j.f(throwable, "throwable");
        // Only the sixth slot is set, to the throwable.
        this.liveData.h(new Response(null, null, null, null, null, throwable));
    }

    @Override // app.video.api.ApiResponseListener
    public void onHttpError(int code, m0 json) {
        r liveData = this.liveData;
        // The fourth slot gets the boxed code, and the fifth gets json.h(), or null when json is
        // absent.
        liveData.h(new Response(null, null, null, Integer.valueOf(code), json != null ? json.h() : null, null));
    }
}
