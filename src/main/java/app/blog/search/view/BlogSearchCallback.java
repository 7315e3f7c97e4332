/*
 * Turns each of the three outcomes of a blog search call into a Response and hands it to the
 * holder given at construction, through h. A successful result fills the Response's second slot,
 * an error fills its last slot, and an HTTP error fills the status code and error body slots.
 */
package app.blog.search.view;

import b2.m0;

import app.search.api.ApiResponseListener;

import org.pelletro.satsangapp.search.search.model.blog.BlogSearchResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import r1.y.c.j;

import v1.q.r;

public final class BlogSearchCallback implements ApiResponseListener {
    public final r<Response> resultLiveData;

    public BlogSearchCallback(r<Response> rVar) {
        this.resultLiveData = rVar;
    }

    @Override
    public void onSuccess(Object obj, String s) {
        BlogSearchResponse blogSearchResponse = (BlogSearchResponse) obj;
        // A null result on success sends nothing at all, so whoever reads the holder sees no
        // update.
        if (blogSearchResponse != null) {
            this.resultLiveData.h(new Response(null, blogSearchResponse, "", null, null, null));
        }
    }

    @Override
    public void onError(Throwable th) {
        j.f(th, "throwable");
        this.resultLiveData.h(new Response(null, null, null, null, null, th));
    }

    @Override
    public void onHttpError(int i, m0 errorBody) {
        // The body slot gets whatever h() returns on the error body, or null when no body came
        // with the error.
        this.resultLiveData.h(new Response(null, null, null, Integer.valueOf(i), errorBody != null ? errorBody.h() : null, null));
    }
}
