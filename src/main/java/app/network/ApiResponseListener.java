/*
 * Callback contract for one request: success body, HTTP error with its code, or thrown failure.
 */
package app.network;

import b2.m0;

public interface ApiResponseListener<ResponseType> {
    void onSuccess(ResponseType responseType);

    void onHttpError(int code, m0 response);

    void onError(Throwable throwable);
}
