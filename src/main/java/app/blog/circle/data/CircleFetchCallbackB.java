/*
 * Routes a blog request's result into a CircleResultHolder. It casts a successful body to
 * BlogResponse and posts it with the date, passes a throwable on as an exception post, and passes
 * an HTTP status code and error body on as an error post.
 */
package app.blog.circle.data;

import b2.m0;

import blog.api.ApiResponseListener;

import org.pelletro.satsangapp.blog.model.BlogResponse;

public final class CircleFetchCallbackB implements ApiResponseListener {

    public final CircleResultHolder resultHolder;

    public CircleFetchCallbackB(CircleResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public void onSuccess(Object body, String date) {
        BlogResponse result = (BlogResponse) body;
        this.resultHolder.postSuccess(result, date);
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.resultHolder.postException(throwable);
    }

    @Override
    public void onError(int statusCode, m0 errorBody) {
        this.resultHolder.postHttpError(statusCode, errorBody);
    }
}
