/*
 * Passes each result of a raw ApiResponseListener call to liveData.h as a Response.
 * Category-person data fills the first slot, the message the third, an HTTP code and apiError.h()
 * the fourth and fifth, and a Throwable the sixth.
 */
package app.video.katha;

import b2.m0;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.r;

public final class CategoryPersonCallbackTwo implements ApiResponseListener {
    public final r liveData;

    @Override
    public void onSuccess(Object data, String message) {
        // The cast from Object fails with ClassCastException for any non-null value of another
        // type, and null passes through so that the first slot becomes null.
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

    public CategoryPersonCallbackTwo(r liveData) { this.liveData = liveData; }
}
