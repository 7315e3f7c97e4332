/*
 * Used by AudioViewModel.fetchDhun: it turns each callback into a Response for liveData. Unlike
 * the TrackAlbum listeners it puts the TrackOrAlbumResponse's data in the second slot and leaves
 * the first null. Failure sets only the throwable, and error sets the code and errorBody.h().
 */
package app.audio.dhun;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import app.audio.api.ApiResponseListener;

import v1.q.r;

public final class TrackOrAlbumDetailListener implements ApiResponseListener {
    public final r liveData;

    public TrackOrAlbumDetailListener(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj, String count) {
        TrackOrAlbumResponse trackOrAlbumResponse = (TrackOrAlbumResponse) obj;
        // obj must be a TrackOrAlbumResponse or null; null yields a null second slot but the count
        // is still kept.
        this.liveData.h(new Response<>(null, trackOrAlbumResponse != null ? trackOrAlbumResponse.getData() : null, count, null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        r1.y.c.j.f(throwable, "throwable");
        this.liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int code, m0 errorBody) {
        r target = this.liveData;
        target.h(new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null));
    }
}
