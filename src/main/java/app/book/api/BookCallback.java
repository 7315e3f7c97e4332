/*
 * Wraps book API results in Response objects passed to liveData.h. Success fills the first slot
 * with getData() and the third with the message. Failure fills only the sixth slot, with the
 * throwable. An HTTP error fills the fourth and fifth slots with the status code and the body
 * text.
 */
package app.book.api;

import app.api.service.ApiResponseListener;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.book.BookResponse;

public final class BookCallback implements ApiResponseListener {
    public final v1.q.r liveData;

    public BookCallback(v1.q.r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object responseData, String message) {
        BookResponse bookResponse = (BookResponse) responseData;
        // A null response yields null data but keeps the message.
        liveData.h(new Response<>(bookResponse == null ? null : bookResponse.getData(), null, message, null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int statusCode, m0 errorBody) {
        // A null errorBody leaves the body slot null instead of calling h().
        liveData.h(new Response<>(null, null, null, statusCode, errorBody == null ? null : errorBody.h(), null));
    }
}
