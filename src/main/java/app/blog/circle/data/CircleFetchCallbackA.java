/*
 * Forwards each outcome of a blog request into a CircleResultHolder. A success body is cast to
 * BlogResponse and posted with its date, a thrown failure is posted as an exception, and an HTTP
 * error posts its status code and error body.
 */
package app.blog.circle.data;

import b2.m0;

import blog.api.ApiResponseListener;

import org.pelletro.satsangapp.blog.model.BlogResponse;

public final class CircleFetchCallbackA implements ApiResponseListener {

    public final CircleResultHolder resultHolder;

    public CircleFetchCallbackA(CircleResultHolder resultHolder) {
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
