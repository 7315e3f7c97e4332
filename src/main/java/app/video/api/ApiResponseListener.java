/*
 * Receives each request's final outcome: a success body, an HTTP error, or a thrown failure.
 */
package app.video.api;

import b2.m0;

public interface ApiResponseListener<ResponseType> {
    void onError(Throwable throwable);

    void onHttpError(int code, m0 errorBody);

    void onSuccess(ResponseType body, String totalCount);
}
