/*
 * Delivers to liveData the same way as BlogResponseListener, but each of the three callbacks also
 * writes a Log.e line under the tag BlogFragment. A success reaches liveData only when the
 * BlogResponse and its data are both non-null.
 */
package app.blog.list;

import android.util.Log;

import b2.m0;

import org.pelletro.satsangapp.blog.model.BlogResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import r1.y.c.j;

import v1.q.r;

import blog.api.ApiResponseListener;

final public class BlogResponseLogListener implements ApiResponseListener{

    public final r liveData;

          public BlogResponseLogListener(r liveData) {
        super();
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object data, String total) {
        BlogResponse response = (BlogResponse)data;
        // The log comes before the null checks, so a null body still leaves a trace even though
        // nothing is delivered.
        Log.e("BlogFragment", "onSuccess==>" + response);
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
        // Here the log follows delivery, unlike onSuccess and onError, which log first.
        Log.e("BlogFragment", "onFailure==>" + throwable);
    }

    @Override
    public void onError(int code, m0 errorBody) {

        Log.e("BlogFragment", "onError==>" + errorBody);
        this.liveData.h(new Response(null, null, null, Integer.valueOf(code),
                errorBody != null ? errorBody.h() : null, null));
    }
}
