/*
 * Turns the three outcomes of an API call into Response objects handed to liveData through h: a
 * CategoryPersonResponse's data with its count, a throwable, or an error code with the error body.
 * Each Response fills only the slots of its own outcome and leaves the rest null.
 */
package app.audio.dhun;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import app.audio.api.ApiResponseListener;

import v1.q.r;

public final class CategoryPersonDetailListener implements ApiResponseListener {
    public final r liveData;

    public CategoryPersonDetailListener(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj, String count) {
        CategoryPersonResponse categoryPersonResponse = (CategoryPersonResponse) obj;
        // A null body still yields a Response, with a null data slot but the count passed on.
        this.liveData.h(new Response<>(categoryPersonResponse != null ? categoryPersonResponse.getData() : null, null, count, null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        r1.y.c.j.f(throwable, "throwable");
        this.liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int code, m0 errorBody) {
        r target = this.liveData;
        target.h(new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null));
    }
}
