/*
 * Wraps book-correction-type API results in Response objects handed to liveData.h. Success puts
 * getData() in the first slot and the message in the third. Failure carries only the throwable. An
 * HTTP error carries the status code and the body text, so each outcome is told apart by which
 * slots are non-null.
 */
package app.book.api;

import app.api.service.ApiResponseListener;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionTypeResponse;

public final class BookCorrectionTypeCallback implements ApiResponseListener {
    public final v1.q.r liveData;

    public BookCorrectionTypeCallback(v1.q.r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object responseData, String message) {
        BookCorrectionTypeResponse bookResponse = (BookCorrectionTypeResponse) responseData;
        // A null response still emits a Response, with null data and the message.
        liveData.h(new Response<>(bookResponse == null ? null : bookResponse.getData(), null, message, null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int statusCode, m0 errorBody) {
        // A null errorBody gives a null body slot.
        liveData.h(new Response<>(null, null, null, statusCode, errorBody == null ? null : errorBody.h(), null));
    }
}
