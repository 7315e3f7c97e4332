/*
 * Typed counterpart of BlogResponseListener for BlogFeaturedResponse, so onSuccess needs no cast.
 * It forwards the data and total to liveData only when both the response and its data are
 * non-null. Failures and error codes become Response objects that hold just the throwable, or the
 * code plus errorBody.h() when a body exists.
 */
package app.blog.list;

import b2.m0;

import org.pelletro.satsangapp.blog.model.BlogFeaturedResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import r1.y.c.j;

import v1.q.r;

import blog.api.ApiResponseListener;

final public class FeaturedResponseListener implements ApiResponseListener<BlogFeaturedResponse> {

    public final r liveData;

    public FeaturedResponseListener(r liveData) {
        super();
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(BlogFeaturedResponse o, String total) {

        if (o != null) {
            if (o.getData() != null) {
                this.liveData.h(new Response(o.getData(),null, total , null, null, null));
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
