/*
 * Used by AudioViewModel.fetchDhunAlbum: it converts callbacks into Response values handed to
 * liveData. On success the TrackOrAlbumResponse's data goes in the second slot, with the first
 * slot null. Failure records only the throwable, and error records the code with errorBody.h().
 */
package app.audio.dhun;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import app.audio.api.ApiResponseListener;

import v1.q.r;

public final class TrackOrAlbumListener implements ApiResponseListener {
    public final r liveData;

    public TrackOrAlbumListener(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj, String count) {
        TrackOrAlbumResponse trackOrAlbumResponse = (TrackOrAlbumResponse) obj;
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
        // The body slot is null when errorBody is null, while the code is still set.
        target.h(new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null));
    }
}
