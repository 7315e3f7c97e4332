/*
 * Converts each outcome of a typed ApiResponseListener call for a FeaturedResponse into a Response
 * given to liveData.h. Success fills the first and third slots, onError the sixth, and onHttpError
 * the fourth and fifth.
 */
package app.video.katha;

import b2.m0;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.FeaturedResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.r;

public final class FeaturedCallback implements ApiResponseListener<FeaturedResponse> {
    public final r liveData;

    @Override
    public void onSuccess(FeaturedResponse featuredResponse, String message) {
        // A null featuredResponse gives null data, while the message is still carried in the third
        // slot.
        liveData.h(new Response<>(featuredResponse != null ? featuredResponse.getData() :  null,null, message,null, null, null));
    }

    @Override
    public void onError(Throwable throwable) {
        liveData.h( new Response<>( null,null, null, null, null ,throwable) );
    }

    @Override
    public void onHttpError(int i, m0 apiError) {
        // If apiError is null, the fifth slot is null and only the status code i is carried.
        liveData.h(new Response<>(null,null, null, Integer.valueOf(i), apiError != null ? apiError.h() : null,null));
    }

    public FeaturedCallback(r liveData) { this.liveData = liveData; }
}
