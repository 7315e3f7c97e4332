/*
 * Turns each outcome of a typed ApiResponseListener call for a CategoryPersonResponse into a
 * Response passed to liveData.h. Each outcome fills its own constructor slots and leaves the
 * others null.
 */
package app.video.katha;

import b2.m0;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.r;

public final class CategoryPersonCallback implements ApiResponseListener<CategoryPersonResponse> {
    public final r liveData;

    @Override
    public void onSuccess(CategoryPersonResponse categoryPersonResponseSubCat, String message) {
        // A null response still produces a Response, with null in the first slot and the message
        // kept in the third.
        liveData.h(new Response<>(categoryPersonResponseSubCat != null ? categoryPersonResponseSubCat.getData() : null,null, message,null, null, null));
    }

    @Override
    public void onError(Throwable throwable) {
        liveData.h( new Response<>( null,null, null, null, null ,throwable) );
    }

    @Override
    public void onHttpError(int i, m0 apiError) {
        // The HTTP code i is boxed into the fourth slot, and the fifth holds apiError.h(), or null
        // when apiError is null.
        liveData.h(new Response<>(null,null, null, Integer.valueOf(i), apiError != null ? apiError.h() : null,null));
    }

    public CategoryPersonCallback(r liveData) { this.liveData = liveData; }
}
