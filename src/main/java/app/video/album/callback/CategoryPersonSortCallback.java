/*
 * Hands each outcome of an API call to the shared CategoryPersonResult through its static post
 * methods, so success, errors and HTTP failures all reach the same liveData. The class keeps
 * nothing but that holder.
 */
package app.video.album.callback;

import b2.m0;

import app.video.api.ApiResponseListener;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;

/**
 * LIVE CALLBACK FOR CATEGORYPERSONRESULT.
 */
public final class CategoryPersonSortCallback implements ApiResponseListener {
    public final CategoryPersonResult result;

    public CategoryPersonSortCallback(CategoryPersonResult result) {
        this.result = result;
    }

    @Override
    public void onSuccess(Object data, String message) {
        // A null data posts a Response with null data; a wrong type fails the cast here.
        CategoryPersonResult.postSuccess(this.result, (CategoryPersonResponse) data, message);
    }
    @Override public void onError(Throwable throwable) {
        r1.y.c.j.f(throwable, "throwable");
        CategoryPersonResult.postFailure(this.result, throwable);
    }

    @Override public void onHttpError(int code, m0 errorBody) {
        CategoryPersonResult.postHttpError(this.result, code, errorBody);
    }
}
