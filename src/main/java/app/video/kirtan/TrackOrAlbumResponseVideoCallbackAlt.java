/*
 * Delivers a track-or-album request outcome to liveData through h as one Response. Success places
 * the TrackOrAlbumResponse data in the second slot and the count in the third, with the first slot
 * null.
 */
package app.video.kirtan;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import app.video.api.ApiResponseListener;

import v1.q.r;

public final class TrackOrAlbumResponseVideoCallbackAlt implements ApiResponseListener {
    /**
     * This is the only target that the three callbacks write to.
     */
    public final r liveData;

    public TrackOrAlbumResponseVideoCallbackAlt(r target) {
        this.liveData = target;
    }

    @Override // app.common.api.service.ApiResponseListener
    public void onSuccess(Object result, String count) {
        r liveData = this.liveData;
        TrackOrAlbumResponse trackOrAlbumResponse = (TrackOrAlbumResponse) result;
        // If result is null, the second slot is null, but the count is still sent.
        liveData.h(new Response(null, trackOrAlbumResponse != null ? trackOrAlbumResponse.getData() : null, count, null, null, null));
    }

    @Override // app.common.api.service.ApiResponseListener
    public void onError(Throwable throwable) {
        r1.y.c.j.f(throwable, "throwable");
        // Only the throwable is recorded, in the sixth slot.
        this.liveData.h(new Response(null, null, null, null, null, throwable));
    }

    @Override // app.common.api.service.ApiResponseListener
    public void onHttpError(int code, m0 json) {
        r liveData = this.liveData;
        // For example, code 400 is boxed into the fourth slot; the fifth holds json.h(), or null
        // for a null json.
        liveData.h(new Response(null, null, null, Integer.valueOf(code), json != null ? json.h() : null, null));
    }
}
