/*
 * Sets a track-or-album call outcome on the given LiveData as a Response. Unlike
 * StoriesResponseCallback, success data goes in the second slot instead of the first.
 */
package o.a.a.j.home;

import b2.m0;

import o.a.a.j.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackOrAlbumResponse;

import v1.q.r;

public final class TrackResponseCallback implements ApiResponseListener {
    public final r liveData;

    public TrackResponseCallback(r mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void onSuccess(Object data, String str) {
        // A null body still yields a Response that carries the header value, with null data.
        this.liveData.h(new Response<>(null, ((TrackOrAlbumResponse) data) != null ? ((TrackOrAlbumResponse) data).getData() : null, str, null, null, null));
    }

    @Override
    public void onError(Throwable th) {
        this.liveData.h(new Response<>(null, null, null, null, null, th));
    }
    @Override
    public void onHttpError(int code, m0 errorBody) {
        this.liveData.h(new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null));
    }
}
