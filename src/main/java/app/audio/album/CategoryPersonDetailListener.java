/*
 * Turns each outcome of a category-person request into a Response and passes it to liveData.h.
 * Success puts the CategoryPersonResponse data in the first slot and the message in the third.
 * Failure puts only the Throwable in the last slot. An error carries the status code and the error
 * body's h() value.
 */
package app.audio.album;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import app.audio.api.ApiResponseListener;

public final class CategoryPersonDetailListener implements ApiResponseListener {

    public final v1.q.r liveData;

    @Override
    public void onSuccess(Object result, String message) {
        CategoryPersonResponse data = (CategoryPersonResponse) result;
        // A null result still produces a Response, with null data beside the message.
        Response r2 = new Response<>(data != null ? data.getData() : null, null, message, null, null, null);
        liveData.h(r2);
    }

    public CategoryPersonDetailListener(v1.q.r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Throwable f) {
        liveData.h(new Response<>(null, null, null, null, null, f));
    }

    @Override
    public void onError(int code, m0 errorBody) {
        // Without an error body the fifth slot stays null instead of calling h() on null.
        Response response = new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null);
        liveData.h(response);
    }
}
