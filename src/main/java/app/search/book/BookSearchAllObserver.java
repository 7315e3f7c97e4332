/*
 * Turns each outcome of a book "search all" request into one Response handed to liveData.h, so
 * observers of liveData get successes, thrown errors and HTTP errors through one channel.
 */
package app.search.book;

import b2.m0;

import app.search.api.ApiResponseListener;

import org.pelletro.satsangapp.search.search.model.book.BookSearchAllSectionResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.r;

public final class BookSearchAllObserver implements ApiResponseListener {
    public final r liveData;

    @Override
    public void onSuccess(Object obj,String str) {
        BookSearchAllSectionResponse bookSearchAllSectioResponse = (BookSearchAllSectionResponse) obj;
        if (bookSearchAllSectioResponse != null) {
            r rVar = this.liveData;
            // Slot two carries the payload and slot three the string that came with it; the error
            // slots stay null.
            rVar.h(new Response<>(null, bookSearchAllSectioResponse, str, null, null, null));
        }
    }

    public BookSearchAllObserver(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable th) {
        r liveData = this.liveData;
        Response<BookSearchAllSectionResponse> response = new Response<>(null, null, null, null, null, th);
        liveData.h(response);
    }

    @Override
    public void onHttpError(int httpErrorCode, m0 error) {
        r liveData = this.liveData;
        // HTTP failures fill slots four and five: the status code, and error.h() when an error
        // object exists, else null.
        Response<BookSearchAllSectionResponse> response = new Response<>(null, null, null, Integer.valueOf(httpErrorCode), error != null ? error.h() : null, null);
        liveData.h(response);
    }
}
