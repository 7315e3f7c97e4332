/*
 * Routes the three outcomes of an API call to static helpers on a TrackAlbumLiveDataHolder. A
 * success result is cast to TrackAlbumResponse and passed with its code to postSuccess. A thrown
 * failure goes to postException, and an HTTP status with its error body goes to postHttpError.
 */
package app.audio.detail;

import app.api.service.ApiResponseListener;
import org.pelletro.satsangapp.utility.common.model.TrackAlbumResponse;

public final class ResultForwarder implements ApiResponseListener {
    public final TrackAlbumLiveDataHolder owner;

    public ResultForwarder(TrackAlbumLiveDataHolder this_) {
        this.owner = this_;
    }

    @Override
    public void onSuccess(Object result, String code) {
        // The cast throws ClassCastException for any other result type; a null result passes the
        // cast unchanged.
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
