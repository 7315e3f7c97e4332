/*
 * Builds a Response for each API outcome and hands it to liveData.h, so observers of the one
 * liveData holder see success, failure and HTTP errors through the same channel. The callback
 * classes of this package each call these static methods with the holder they were given.
 */
package app.video.album.callback;

import b2.m0;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;
import org.pelletro.satsangapp.utility.common.model.CategoryPersonResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

import v1.q.r;

/**
 * Holds the category person live data and posts API results into it.
 */
public final class CategoryPersonResult {
    public r<Response<CategoryPersonData>> liveData = new r();

    public static final void postSuccess(CategoryPersonResult holder, CategoryPersonResponse result, String message) {
        r<Response<CategoryPersonData>> target = holder.liveData;
        // Success fills only the data and message slots; a null result yields null data rather
        // than an exception.
        Response<CategoryPersonData> successResponse = new Response<>(result != null ? result.getData() : null, null, message, null, null, null);
        target.h(successResponse);
    }

    public static final void postFailure(CategoryPersonResult holder, Throwable t) {
       // Only the last slot is set, carrying the Throwable; data, message and HTTP fields stay
       // null.
       holder.liveData.h(new Response(null, null, null, null, null, t));
    }

    public static final void postHttpError(CategoryPersonResult holder, int code, m0 errorBody) {
        // The code is boxed into the fourth slot and errorBody.h() into the fifth, guarded so a
        // null body gives null.
        holder.liveData.h(new Response(null, null, null, Integer.valueOf(code), errorBody != null ? errorBody.h(): null, null));
    }
}
