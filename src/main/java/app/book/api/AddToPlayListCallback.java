/*
 * Turns add-to-playlist API outcomes into calls on a LoadStateCallback. A response counts as
 * accepted only when it is non-null and getSuccess() equals 1. A null response or any other flag,
 * such as 0, ends in onLoadFinished. Failures and HTTP errors are forwarded with their throwable
 * or their status code and body text.
 */
package app.book.api;

import app.api.service.ApiResponseListener;
import app.book.callback.LoadStateCallback;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.AddToPlayListResponse;

public final class AddToPlayListCallback implements ApiResponseListener {
    public final LoadStateCallback callback;

    public AddToPlayListCallback(LoadStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object responseData, String message) {
        AddToPlayListResponse addToPlayListResponse = (AddToPlayListResponse) responseData;
        // The null check must come first, since getSuccess() is called on the cast response.
        if (addToPlayListResponse != null && addToPlayListResponse.getSuccess() == 1) {
            callback.onRetry();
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
        // A missing error body passes null rather than calling h() on it.
        callback.onSuccess(statusCode, errorBody == null ? null : errorBody.h());
    }

}
