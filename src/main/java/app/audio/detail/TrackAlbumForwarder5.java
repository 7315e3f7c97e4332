/*
 * Forwards the outcome of an API call to a TrackAlbumLiveDataHolder. Success casts the result to
 * TrackAlbumResponse and calls postSuccess with the code. Failure calls postException, and an HTTP
 * error calls postHttpError with its status and body.
 */
package app.audio.detail;

import app.audio.api.ApiResponseListener;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

public final class TrackAlbumForwarder5 implements ApiResponseListener {
    public final TrackAlbumLiveDataHolder owner;

    public TrackAlbumForwarder5(TrackAlbumLiveDataHolder this_) {
        this.owner = this_;
    }

    @Override
    public void onSuccess(Object result, String code) {
        // A null result reaches postSuccess as null; a result of any other type throws
        // ClassCastException at the cast.
        TrackAlbumLiveDataHolder.postSuccess(
                this.owner,
                (TrackAlbumResponse) result,
                (String) code
        );
    }

    @Override
    public void onFailure(Throwable throwable) {
        r1.y.c.j.f(throwable, "throwable");
        TrackAlbumLiveDataHolder.postException(this.owner, (Throwable) throwable);
    }

    @Override
    public void onError(int statusCode, b2.m0 error) {
        TrackAlbumLiveDataHolder.postHttpError(this.owner, statusCode, error);
    }
}
