/*
 * Wraps each outcome of the featured-items request in a Response and hands it to h on the r passed
 * to the constructor, so success, HTTP errors and thrown failures all arrive through the same
 * channel.
 */
package app.video.dhun;

import app.video.api.ApiResponseListener;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.FeaturedResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import r1.y.c.j;

import v1.q.r;

public final class FeaturedCallback implements ApiResponseListener {

    public final r liveData;

    @Override
    public void onSuccess(Object body, String message) {
        FeaturedResponse full = (FeaturedResponse) body;

        // FeaturedResponse data goes in the first slot and the message in the third. A null body
        // leaves the data slot null, and any other body type throws ClassCastException at the
        // cast.
        liveData.h(
                new Response(
                        (full != null) ? full.getData() : null,
                        null,
                        message,
                        null,
                        null,
                        null));
    }

    public FeaturedCallback(r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onError(Throwable throwable) {
        j.f(throwable, "throwable");
        liveData.h(new Response(null,
                null,
                null,
                null,
                null,
                throwable));
    }

    @Override
    public void onHttpError(int errorCode, m0 errorBody) {
        liveData.h(new Response(null,
                null,
                null,
                errorCode,
                (errorBody != null) ? errorBody.h() : null,
                null));
    }
}
