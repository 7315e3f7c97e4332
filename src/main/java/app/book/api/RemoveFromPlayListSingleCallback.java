/*
 * Routes single-item remove-from-playlist outcomes to a CreatePlayListCallback rather than a
 * LoadStateCallback. A non-null response with getSuccess() equal to 1 takes the first branch. A
 * null response or any other flag goes to onLoadFinished. A failure's throwable goes to onError,
 * and an HTTP error's status code and body text go to onResult.
 */
package app.book.api;

import app.api.service.ApiResponseListener;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.RemoveFromPlayListResponse;

public final class RemoveFromPlayListSingleCallback implements ApiResponseListener {
    public final app.book.callback.CreatePlayListCallback callback;

    public RemoveFromPlayListSingleCallback(app.book.callback.CreatePlayListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object responseData, String message) {
        RemoveFromPlayListResponse removeFromPlayListResponse = (RemoveFromPlayListResponse) responseData;
        // The null check must come before getSuccess() is called.
        if (removeFromPlayListResponse != null && removeFromPlayListResponse.getSuccess() == 1) {
            callback.onLoadStarted();
        } else {
            callback.onLoadFinished();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        callback.onError(throwable);
    }

    @Override
    public void onError(int statusCode, m0 errorBody) {
        // A null errorBody gives null body text.
        callback.onResult(statusCode, errorBody == null ? null : errorBody.h());
    }

}
