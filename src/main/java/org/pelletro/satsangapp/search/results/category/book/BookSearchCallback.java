/*
 * Turns ApiResponseListener's three outcomes into Response objects passed to resultLiveData, so
 * one observer handles success, HTTP error and failure.
 */
package org.pelletro.satsangapp.search.results.category.book;

import b2.m0;
import app.search.api.ApiResponseListener;
import org.pelletro.satsangapp.search.search.model.book.BookSearchAllSectionResponse;
import org.pelletro.satsangapp.utility.common.model.Response;
import r1.y.c.j;
import v1.q.r;

/**
 * Posts the outcome of the all-sections book search (search/ebooks) to the search screen's live
 * data: the response as dataObject, the HTTP error code and body, or the failure.
 */
public final class BookSearchCallback implements ApiResponseListener {
    public final r resultLiveData;

    public BookSearchCallback(r resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onSuccess(Object obj, String s) {
        BookSearchAllSectionResponse bookSearchResponse = (BookSearchAllSectionResponse) obj;
        // A null body posts nothing, so observers see no update for that call.
        if (bookSearchResponse != null) {
            this.resultLiveData.h(new Response(null, bookSearchResponse, "", null, null, null));
        }
    }

    @Override
    public void onError(Throwable th) {
        j.f(th, "throwable");
        this.resultLiveData.h(new Response(null, null, null, null, null, th));
    }

    @Override
    public void onHttpError(int i, m0 errorBody) {
        // The status code and the value of errorBody.h() fill the fourth and fifth Response
        // arguments. A null body leaves the fifth one null.
        this.resultLiveData.h(new Response(null, null, null, Integer.valueOf(i), errorBody != null ? errorBody.h() : null, null));
    }
}
