/*
 * Routes create-playlist API outcomes to a CreatePlayListCallback. A non-null response whose
 * getSuccess() equals 1 passes its getData() to onPlayListCreated. A null response or any other
 * flag value goes to onLoadFinished. A failure's throwable goes to onError, and an HTTP error's
 * status code and body text go to onResult.
 */
package app.book.api;

import app.api.service.ApiResponseListener;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.CreatePlayListResponse;

public final class CreatePlayListRequestCallback implements ApiResponseListener {
    public final app.book.callback.CreatePlayListCallback callback;

    public CreatePlayListRequestCallback(app.book.callback.CreatePlayListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object responseData, String message) {
        CreatePlayListResponse playListResponse = (CreatePlayListResponse) responseData;
        // Checking for null first keeps getSuccess() and getData() from being called on a null
        // response.
        if (playListResponse != null && playListResponse.getSuccess() == 1) {
            callback.onPlayListCreated(playListResponse.getData());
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
        // A null errorBody passes null as the body text.
        callback.onResult(statusCode, errorBody == null ? null : errorBody.h());
    }

}
