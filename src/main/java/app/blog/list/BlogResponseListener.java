/*
 * Turns each outcome of a blog api call into a Response and hands it to the liveData given at
 * construction. A success is forwarded only when the BlogResponse and its data are both non-null.
 * A failure carries only the throwable. An error carries the status code and, when a body exists,
 * errorBody.h().
 */
package app.blog.list;

import b2.m0;

import org.pelletro.satsangapp.blog.model.BlogResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import r1.y.c.j;

import v1.q.r;

import blog.api.ApiResponseListener;

final public class BlogResponseListener implements ApiResponseListener {

    public final r liveData;

    public BlogResponseListener(r liveData) {

        super();
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object data, String  total) {
        // The listener implements the raw interface, so data arrives as Object, and this cast
        // throws ClassCastException for any other body type.
        BlogResponse response = (BlogResponse)data;
        if (response != null) {
            if (response.getData() != null) {
                this.liveData.h(new Response(response.getData(), null, total, null, null, null));
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {

        j.f(throwable, "throwable");
        this.liveData.h(new Response(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int code, m0 errorBody) {
        this.liveData.h(new Response(null, null, null, Integer.valueOf(code),
                errorBody != null ? errorBody.h() : null, null));
    }
}
