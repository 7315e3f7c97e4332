/*
 * Maps API callbacks onto liveData for the featured section. On success the FeaturedResponse's
 * data and count go in, on failure only the throwable goes in, and on error the code and the
 * errorBody.h() value go in. FeaturedObserver reads the data slot as a list.
 */
package app.audio.dhun;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.FeaturedResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import app.audio.api.ApiResponseListener;

import v1.q.r;

public final class FeaturedListener implements ApiResponseListener {
    public final r liveData;

    public FeaturedListener(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj, String count) {
        FeaturedResponse featuredResponse = (FeaturedResponse) obj;
        // obj must be a FeaturedResponse or null, or the cast throws ClassCastException.
        this.liveData.h(new Response<>(featuredResponse != null ? featuredResponse.getData() : null, null, count, null, null, null));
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
