/*
 * Posts the outcome of a blog list request into a RectangleResultHolder; RectangleViewModel uses
 * it for the favourites request. A success body is cast to BlogListDetailResponse and posted with
 * its date, while failures and HTTP errors become an exception post or a status-code post.
 */
package app.blog.list.rectangle;

import b2.m0;

import blog.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.BlogListDetailResponse;

public final class RectangleDetailCallbackA implements ApiResponseListener {

    public final RectangleResultHolder resultHolder;

    public RectangleDetailCallbackA(RectangleResultHolder resultHolder) {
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
