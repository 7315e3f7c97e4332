/*
 * Wraps highlight-list results, read as BookHighlightGetResponse, in Response objects for
 * liveData.h. Success fills the first slot with getData() and the third with the message. Failure
 * carries the throwable, and an HTTP error carries the status code and the body text. There is one
 * Response per outcome.
 */
package app.book.api;

import app.api.service.ApiResponseListener;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.book.BookHighlightGetResponse;

public final class BookHighlightsCallback implements ApiResponseListener {
    public final v1.q.r liveData;

    public BookHighlightsCallback(v1.q.r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object responseData, String message) {
        BookHighlightGetResponse bookResponse = (BookHighlightGetResponse) responseData;
        // A null response still emits a Response with null data.
        liveData.h(new Response<>(bookResponse == null ? null : bookResponse.getData(), null, message, null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int statusCode, m0 errorBody) {
        // A null errorBody leaves the body slot null.
        liveData.h(new Response<>(null, null, null, statusCode, errorBody == null ? null : errorBody.h(), null));
    }
}
