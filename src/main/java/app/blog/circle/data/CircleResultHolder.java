/*
 * Holds one observable result and turns each request outcome into a Response posted to it. Each
 * post fills one group of the six constructor slots and leaves the rest null: data and date for
 * success, status code and error text for HTTP errors, the throwable for failures.
 */
package app.blog.circle.data;

import b2.m0;

import org.pelletro.satsangapp.blog.model.BlogData;
import org.pelletro.satsangapp.blog.model.BlogResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.r;

public final class CircleResultHolder {

    public r<Response<BlogData>> result;

    public CircleResultHolder() {
        this.result = new r<>();
    }

    /**
     * A null BlogResponse still posts a Response, with null data next to the date.
     */
    void postSuccess(BlogResponse result, String date) {
        this.result.h(new Response<BlogData>(
                result != null ? result.getData() : null,
                null,
                date,
                null,
                null,
                null
        ));
    }

    void postException(Throwable e) {
        // Only the sixth slot is set, so observers can tell a thrown failure by a non-null
        // throwable.
        this.result.h(new Response<BlogData>(
                null,null, null,
                null,null,
                e
        ));
    }

    void postHttpError(int code, m0 errorBody) {
        // The fifth slot takes errorBody.h(), or null when there is no error body.
        this.result.h(new Response<BlogData>(
                null,null, null,
                code,
                errorBody != null ? errorBody.h() : null,
                null
        ));
    }

}
