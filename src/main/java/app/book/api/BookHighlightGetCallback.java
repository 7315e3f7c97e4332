/*
 * Wraps book-highlight fetch results in Response objects handed to liveData.h. Success puts
 * getData() in the first slot and the message in the third. Failure sets only the throwable slot.
 * An HTTP error sets the status code and the body text. Each method emits exactly one Response.
 */
package app.book.api;

import app.api.service.ApiResponseListener;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightGetResponse;

public final class BookHighlightGetCallback implements ApiResponseListener {
    public final v1.q.r liveData;

    public BookHighlightGetCallback(v1.q.r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object responseData, String message) {
        BookHighlightGetResponse bookResponse = (BookHighlightGetResponse) responseData;
        // A null response yields null data but still passes the message.
        liveData.h(new Response<>(bookResponse == null ? null : bookResponse.getData(), null, message, null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int statusCode, m0 errorBody) {
        // The body slot is null when errorBody is null.
        liveData.h(new Response<>(null, null, null, statusCode, errorBody == null ? null : errorBody.h(), null));
    }
}
