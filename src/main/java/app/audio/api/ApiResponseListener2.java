/*
 * Callbacks for one request's outcome: data with header text, a Throwable, or an HTTP status code
 * with its error body.
 */
package app.audio.api;

import b2.m0;

public interface ApiResponseListener2<ResponseType> {
    void onSuccess(ResponseType data, String headerTotal);
    void onError(Throwable t);
    void onHttpError(int code, m0 errorBody);
}
