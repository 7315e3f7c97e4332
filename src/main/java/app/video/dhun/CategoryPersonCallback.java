/*
 * Converts the outcome of a category-person request into a Response and passes it to h on the r
 * given at construction, so observers of that r read success and failure from the same object
 * type.
 */
package app.video.dhun;

import app.video.api.ApiResponseListener;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import r1.y.c.j;

import v1.q.r;

public final class CategoryPersonCallback implements ApiResponseListener {

    public final r liveData;

    public CategoryPersonCallback(r liveData) {
        this.liveData = liveData;
    }


    @Override
    public void onSuccess(Object response, String message) {
        CategoryPersonResponse full = (CategoryPersonResponse) response;
        r liveData = this.liveData;

        // On success the payload's data goes in the first slot and the message in the third; a
        // null body still sends a Response with null data rather than skipping the update.
        liveData.h(new Response(full != null ? full.getData() : null,
                null,
                message,
                null,
                null,
                null));
    }

    @Override
    public void onError(Throwable throwable) {
        j.f(throwable, "throwable");
        this.liveData.h(new Response(null,
                null,
                null,
                null,
                null,
                throwable));
    }

    @Override
    public void onHttpError(int errorCode, m0 errorBody) {
        this.liveData.h(new Response(null,
                null,
                null,
                errorCode,
                errorBody != null ? errorBody.h() : null,
                null));
    }
}
