/*
 * Turns the three outcomes of a blog detail request into Response objects and hands each one to
 * the held host through its h method. An error fills the status and body slots, a failure fills
 * the throwable slot, and a success fills the data and extra-string slots, with every other slot
 * left null.
 */
package app.blog.callback;

import b2.m0;

import app.api.service.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.BlogDetailResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import r1.y.c.j;

import v1.q.r;

public final class BlogDetailCallback implements ApiResponseListener {
    public final r host;

    @Override
    public void onError(int i, m0 errorBody) {
        this.host.h(new Response(null, null, null, Integer.valueOf(i), errorBody == null ? null : errorBody.h(), null ));
    }

    @Override
    public void onFailure(Throwable th) {
        j.f(th, "throwable");
        this.host.h(new Response(null, null, null, null, null, th));
    }

    @Override
    public void onSuccess(Object obj, String str) {
        BlogDetailResponse blogDetailResponse = (BlogDetailResponse) obj;
        // A null response, or one whose data is null, sends nothing to the host, so an empty
        // success produces no call at all.
        if (blogDetailResponse != null) {

            Object data = blogDetailResponse.getData();
            if (data != null) {
                this.host.h(new Response(null, blogDetailResponse.getData(), str, null, null, null));
            }
        }
    }

    public BlogDetailCallback(r host) { this.host = host; }
}
