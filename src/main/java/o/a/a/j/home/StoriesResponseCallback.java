/*
 * Turns a stories call outcome into a Response set on the given LiveData. Success fills the data
 * and header slots, an HTTP error fills the code and message slots, and a failure fills the
 * throwable slot. Every other slot is null.
 */
package o.a.a.j.home;

import b2.m0;

import org.pelletro.satsangapp.home.model.StoriesResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.r;

import w1.i.a.c.e.s.j;

import o.a.a.j.api.ApiResponseListener;

public final class StoriesResponseCallback implements ApiResponseListener {
    public final r liveData;

    public StoriesResponseCallback(r rVar) {
        this.liveData = rVar;
    }

    @Override
    public void onError(Throwable th) {
        this.liveData.h(new Response<>(null, null, null, null, null, th));
    }

    @Override
    public void onSuccess(Object data, String str) {
        StoriesResponse storiesResponse = (StoriesResponse) data;
        r rVar = this.liveData;
        // The body's data passes through j.P2 first, and a null body passes null to it.
        rVar.h(new Response<>(j.P2(storiesResponse != null ? storiesResponse.getData() : null), null, str, null, null, null));
    }

    @Override
    public void onHttpError(int code, m0 errorBody) {
        r rVar = liveData;
        // A null error body leaves the message slot null but still records the code.
        rVar.h(new Response<>(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h() : null, null));
    }
}
