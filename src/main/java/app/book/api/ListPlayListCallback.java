/*
 * Wraps playlist-list API results in Response objects handed to liveData.h. Success puts getData()
 * in the first slot and the message in the third. Failure sets only the throwable, and an HTTP
 * error sets the status code and the body text. Each listener method emits exactly one Response.
 */
package app.book.api;

import app.api.service.ApiResponseListener;
import b2.m0;

import org.pelletro.satsangapp.utility.common.model.ListPlayListResponse;
import org.pelletro.satsangapp.utility.common.model.Response;

public final class ListPlayListCallback implements ApiResponseListener {
    public final v1.q.r liveData;

    public ListPlayListCallback(v1.q.r liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object responseData, String message) {
        ListPlayListResponse playListResponse = (ListPlayListResponse) responseData;
        // A null response yields null data with the message kept.
        liveData.h(new Response<>(playListResponse == null ? null : playListResponse.getData(), null, message, null, null, null));
    }

    @Override
    public void onFailure(Throwable throwable) {
        liveData.h(new Response<>(null, null, null, null, null, throwable));
    }

    @Override
    public void onError(int statusCode, m0 errorBody) {
        // The body text is null when errorBody is null.
        liveData.h(new Response<>(null, null, null, statusCode, errorBody == null ? null : errorBody.h(), null));
    }

}
