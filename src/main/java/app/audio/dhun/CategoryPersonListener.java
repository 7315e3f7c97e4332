/*
 * Converts each callback into one Response given to liveData, so an observer can tell success,
 * failure and error apart by which slot is set. On success the CategoryPersonResponse's data and
 * the count fill the first and third slots.
 */
package app.audio.dhun;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import app.audio.api.ApiResponseListener;

import v1.q.r;

public final class CategoryPersonListener implements ApiResponseListener {
    public final r liveData;

    public CategoryPersonListener(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj, String count) {
        CategoryPersonResponse categoryPersonResponse = (CategoryPersonResponse) obj;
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
        // A missing errorBody leaves the body slot null, but the code is always recorded.
        target.h(new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null));
    }
}
