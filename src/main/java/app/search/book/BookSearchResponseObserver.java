/*
 * Wraps each result of a BookSearchResponse request in a Response and hands it to liveData.h, so
 * one observer of liveData sees successes and both kinds of failure.
 */
package app.search.book;

import b2.m0;

import app.search.api.ApiResponseListener;

import org.pelletro.satsangapp.search.search.model.book.BookSearchResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.r;

public final class BookSearchResponseObserver implements ApiResponseListener {
    public final r liveData;

    @Override
    public void onSuccess(Object obj,String str) {
        BookSearchResponse bookSearchResponse = (BookSearchResponse) obj;
        // A null payload is dropped: no Response is built and liveData.h is not called.
        if (bookSearchResponse != null) {
            r rVar = this.liveData;
            rVar.h(new Response<>(null, bookSearchResponse, str, null, null, null));
        }
    }

    public BookSearchResponseObserver(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable th) {
        r liveData = this.liveData;
        Response<BookSearchResponse> response = new Response<>(null, null, null, null, null, th);
        liveData.h(response);
    }

    @Override
    public void onHttpError(int httpErrorCode, m0 error) {
        r liveData = this.liveData;
        // The error object is optional; without it slot five is null and only the status code is
        // carried.
        Response<BookSearchResponse> response = new Response<>(null, null, null, Integer.valueOf(httpErrorCode), error != null ? error.h() : null, null);
        liveData.h(response);
    }
}
