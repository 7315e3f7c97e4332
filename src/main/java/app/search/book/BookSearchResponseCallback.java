/*
 * Adapts an ApiResponseListener to liveData for BookSearchResponse requests: each outcome becomes
 * one Response passed to liveData.h, carrying the payload and its string on success, the Throwable
 * on error, or the code and error.h() on an HTTP failure. A null success payload sends nothing, so
 * observers get no event for it.
 */
package app.search.book;

import b2.m0;

import app.search.api.ApiResponseListener;

import org.pelletro.satsangapp.search.search.model.book.BookSearchResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.r;

public final class BookSearchResponseCallback implements ApiResponseListener {
    public final r liveData;

    @Override
    public void onSuccess(Object obj, String str) {
        BookSearchResponse searchData = (BookSearchResponse) obj;
        if (searchData != null) {
            r rVar = this.liveData;
            rVar.h(new Response<>(null, searchData, str, null, null, null));
        }
    }

    public BookSearchResponseCallback(r liveData) {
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
        Response<BookSearchResponse> response = new Response<>(null, null, null, Integer.valueOf(httpErrorCode), error != null ? error.h() : null, null);
        liveData.h(response);
    }
}
