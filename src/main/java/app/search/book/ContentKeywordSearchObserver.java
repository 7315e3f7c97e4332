/*
 * Converts each outcome of a content keyword search into a Response for liveData.h: the payload
 * and its string on success, the Throwable on error, or the status code and error.h() on an HTTP
 * failure.
 */
package app.search.book;

import b2.m0;

import app.search.api.ApiResponseListener;

import org.pelletro.satsangapp.search.search.model.book.ContentKeywordSearchResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.r;

public final class ContentKeywordSearchObserver implements ApiResponseListener {

    public final r liveData;

    public ContentKeywordSearchObserver(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj,String str) {
        ContentKeywordSearchResponse contentKeywordSearchResponse = (ContentKeywordSearchResponse) obj;
        // A null payload produces no Response, so liveData is left as it was.
        if (contentKeywordSearchResponse != null) {
            r rVar = this.liveData;
            rVar.h(new Response<>(null, contentKeywordSearchResponse, str, null, null, null));
        }
    }

    @Override
    public void onError(Throwable th) {
        r liveData = this.liveData;
        Response<ContentKeywordSearchResponse> response = new Response<>(null, null, null, null, null, th);
        liveData.h(response);
    }

    @Override
    public void onHttpError(int httpErrorCode, m0 error) {
        r liveData = this.liveData;
        // error may be null, and then only the code travels, in slot four.
        Response<ContentKeywordSearchResponse> response = new Response<>(null, null, null, Integer.valueOf(httpErrorCode), error != null ? error.h() : null, null);
        liveData.h(response);
    }
}
