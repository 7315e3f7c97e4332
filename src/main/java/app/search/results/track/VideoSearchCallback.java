/*
 * Turns video search outcomes into Response objects passed to resultLiveData.h; success carries
 * response.getData(), onError carries the throwable and onHttpError carries the code with
 * errorBody.h().
 */
package app.search.results.track;

import app.search.api.ApiResponseListener;

import b2.m0;

import org.pelletro.satsangapp.search.search.model.video.VideoSearchResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import r1.y.c.j;

import v1.q.r;

public final class VideoSearchCallback implements ApiResponseListener {
    public final r resultLiveData;

    public VideoSearchCallback(r resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onSuccess(Object data, String message) {
        VideoSearchResponse response = (VideoSearchResponse) data;

        // A null success payload makes no h call at all, so no Response is emitted for it.
        if (response != null) {
            resultLiveData.h(
                    new Response<>(
                            null, response.getData(), "", null, null,
                            null
                    )
            );
        }
    }

    @Override
    public void onError(Throwable throwable) {
        j.f(throwable, "throwable");

        // All slots but the last are null, so only the throwable marks this Response.
        resultLiveData.h(
                new Response<>(
                        null,null,null, null,
                        null, throwable
                )
        );

    }

    @Override
    public void onHttpError(int code, m0 errorBody) {
        // The code sits in the fourth slot; the fifth stays null when errorBody is null.
        resultLiveData.h(
                new Response<>(
                        null, null, null, code,
                        errorBody != null ? errorBody.h() : null, null
                )
        );
    }
}
