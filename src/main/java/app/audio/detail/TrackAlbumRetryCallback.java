/*
 * Same forwarding as TrackAlbumLoadCallback: each of the three API outcomes goes to the matching
 * static TrackAlbumLiveDataHolder method for the stored presenter. Success casts the payload to
 * TrackAlbumResponse first. A thrown failure and an HTTP error each go to their own post method.
 */
package app.audio.detail;

import app.audio.api.ApiResponseListener;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

import r1.y.c.j;

public final class TrackAlbumRetryCallback implements ApiResponseListener {
    public final TrackAlbumLiveDataHolder presenter;

    public TrackAlbumRetryCallback(TrackAlbumLiveDataHolder presenter) {
        this.presenter = presenter;
    }

    @Override // app.audio.api.ApiResponseListener
    public void onSuccess(Object obj, String str) {
        // The cast throws ClassCastException for any other payload type.
        TrackAlbumLiveDataHolder.postSuccess(this.presenter, (TrackAlbumResponse) obj, str);
    }

    @Override // app.audio.api.ApiResponseListener
    public void onFailure(Throwable th) {
        j.f(th, "throwable");
        TrackAlbumLiveDataHolder.postException(this.presenter, th);
    }

    @Override // app.audio.api.ApiResponseListener
    public void onError(int i, m0 errorBody) {
        // The code and m0 body go on unchanged to postHttpError.
        TrackAlbumLiveDataHolder.postHttpError(this.presenter, i, errorBody);
    }
}
