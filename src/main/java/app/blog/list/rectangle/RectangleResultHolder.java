/*
 * Holds one observable list result for the rectangle screen and turns request outcomes into
 * Responses posted to it. Each post fills one group of the six slots and leaves the rest null.
 * RectangleViewModel.fetchBlogs returns this result directly, and RectangleSearchCallback also
 * posts to it without going through these methods.
 */
package app.blog.list.rectangle;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.BlogDetailData;
import org.pelletro.satsangapp.utility.common.model.BlogListDetailResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.r;

public final class RectangleResultHolder {

    /**
     * Final, so the object fetchBlogs returns is the one every callback posts into.
     */
    public final r<Response<BlogDetailData>> result;

    public RectangleResultHolder() {
        this.result = new r<>();
    }

    /**
     * A null response still posts, carrying the date with null data.
     */
    void postListSuccess(BlogListDetailResponse result, String date) {
        this.result.h(new Response<>(
                result != null ? result.getData() : null,
                null,
                date,
                null,
                null,
                null
        ));
    }

    void postException(Throwable e) {
        this.result.h(new Response<>(
                null,null, null,
                null,null,
                e
        ));
    }

    void postHttpError(int code, m0 errorBody) {
        // The fifth slot takes errorBody.h(), or null when no error body came back.
        this.result.h(new Response<>(
                null,null, null,
                code,
                errorBody != null ? errorBody.h() : null,
                null
        ));
    }
}
