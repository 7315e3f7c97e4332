/*
 * Receives a typed result: an error status with its body, a thrown failure, or success.
 */
package app.bookreader.api;

import b2.m0;

public interface ApiResponseListener<ResponseType> {
    void onErrorResponse(int i, m0 errorBody);

    void onFailure(Throwable th);

    void onSuccess(ResponseType responseType, String str);
}
