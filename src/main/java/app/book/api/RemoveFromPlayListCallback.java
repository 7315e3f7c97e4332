/*
 * Routes remove-from-playlist API outcomes to a LoadStateCallback. A response is accepted only
 * when it is non-null and getSuccess() equals 1. Anything else, including a null response or a
 * flag of 0, ends in onLoadFinished. Failures forward their throwable, and HTTP errors forward the
 * status code with the body text.
 */
package app.book.api;

import app.api.service.ApiResponseListener;
import app.book.callback.LoadStateCallback;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.RemoveFromPlayListResponse;

public final class RemoveFromPlayListCallback implements ApiResponseListener {
    public final LoadStateCallback callback;

    public RemoveFromPlayListCallback(LoadStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object responseData, String message) {
        RemoveFromPlayListResponse removeFromPlayListResponse = (RemoveFromPlayListResponse) responseData;
        // Null is tested first, so getSuccess() is never called on a null response.
        if (removeFromPlayListResponse != null && removeFromPlayListResponse.getSuccess() == 1) {
            callback.onLoadStarted();
        } else {
            callback.onLoadFinished();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        callback.onFailure(throwable);
    }

    @Override
    public void onError(int statusCode, m0 errorBody) {
        // A null errorBody passes null as the body text instead of calling h().
        callback.onSuccess(statusCode, errorBody == null ? null : errorBody.h());
    }

}
