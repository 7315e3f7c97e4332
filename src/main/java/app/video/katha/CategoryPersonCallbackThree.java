/*
 * Maps the outcomes of a raw ApiResponseListener call into a Response passed to liveData.h.
 * Success data goes in the first slot, a thrown error in the sixth, and an HTTP code with
 * apiError.h() in the fourth and fifth.
 */
package app.video.katha;

import b2.m0;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.r;

public final class CategoryPersonCallbackThree implements ApiResponseListener {
    public final r liveData;

    @Override
    public void onSuccess(Object data, String message) {
        // The raw interface passes data as Object, so any value that is neither null nor a
        // CategoryPersonResponse throws ClassCastException here, before liveData.h runs.
        CategoryPersonResponse categoryPersonResponseSubCat = (CategoryPersonResponse) data;
        liveData.h(new Response<>(categoryPersonResponseSubCat != null ? categoryPersonResponseSubCat.getData() : null,null, message,null, null, null));
    }

    @Override
    public void onError(Throwable throwable) {
        liveData.h( new Response<>( null,null, null, null, null ,throwable) );
    }

    @Override
    public void onHttpError(int i, m0 apiError) {
        liveData.h(new Response<>(null,null, null, Integer.valueOf(i), apiError != null ? apiError.h() : null,null));
    }

    public CategoryPersonCallbackThree(r liveData) { this.liveData = liveData; }
}
