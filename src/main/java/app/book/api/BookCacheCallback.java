/*
 * Wraps book-cache API results in Response objects and hands each one to liveData through h. Each
 * listener method makes exactly one such call. Cached data goes in the second constructor slot,
 * while the first stays null.
 */
package app.book.api;

import app.api.service.ApiResponseListener;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.Response;
import org.pelletro.satsangapp.utility.common.model.book.BookCacheResponse;

public final class BookCacheCallback implements ApiResponseListener {

    public final v1.q.r liveData;

    public BookCacheCallback(v1.q.r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object responseData, String message) {
        BookCacheResponse bookResponse = (BookCacheResponse) responseData;
        // A null response still emits a Response that carries the message with null data, so
        // observers must check for null.
        liveData.h(new Response<>(null, bookResponse == null ? null : bookResponse.getData(), message, null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int statusCode, m0 errorBody) {
        // The status code fills the fourth slot and the body text the fifth; the fifth is null
        // when there is no body.
        liveData.h(new Response<>(null, null, null, statusCode, errorBody == null ? null : errorBody.h(), null));
    }

}
