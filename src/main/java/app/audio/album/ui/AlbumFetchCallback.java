/*
 * Turns each outcome of an album request into a single Response and hands it to the holder's
 * liveData, so observers get success data, an HTTP error or a thrown failure through one stream.
 */
package app.audio.album.ui;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import app.audio.api.ApiResponseListener;

import b2.m0;

import r1.y.c.j;

public final class AlbumFetchCallback implements ApiResponseListener {
    public final AlbumLiveDataHolder holder;

    public AlbumFetchCallback(AlbumLiveDataHolder holder2) {
        this.holder = holder2;
    }

    @Override
    public void onSuccess(Object obj, String str) {
        TrackAlbumResponse response = (TrackAlbumResponse) obj;
        // A null body still yields a Response with null data, and the call's string goes in the
        // third slot.
        this.holder.liveData.h(new Response(response != null ? response.getData() : null, null, str, null, null, null));
    }

    @Override
    public void onFailure(Throwable th) {
        j.f(th, "throwable");
        this.holder.liveData.h(new Response(null, null, null, null, null, th));
    }

    @Override
    public void onError(int i, m0 errorBody) {
        // The HTTP code goes in the fourth slot and the error body, when present, in the fifth.
        this.holder.liveData.h(new Response(null, null, null, Integer.valueOf(i), errorBody != null ? errorBody.h() : null, null));
    }
}
