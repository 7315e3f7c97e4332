/*
 * Handles the list request RectangleViewModel makes when neither author nor topic is set, posting
 * into a RectangleResultHolder. Success casts the body to BlogListDetailResponse and posts it with
 * the date, and failures and HTTP errors are passed on unchanged to the holder.
 */
package app.blog.list.rectangle;

import b2.m0;

import blog.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.BlogListDetailResponse;

public final class RectangleDetailCallbackD implements ApiResponseListener {

    public final RectangleResultHolder resultHolder;

    public RectangleDetailCallbackD(RectangleResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public void onSuccess(Object body, String date) {
        BlogListDetailResponse result = (BlogListDetailResponse) body;
        this.resultHolder.postListSuccess(result, date);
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
