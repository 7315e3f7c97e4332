/*
 * Callback for a request's outcome: success with a total string, a thrown failure, or an error.
 */
package app.api.service;

import b2.m0;

public interface ApiResponseListener<ResponseType> {
    void onSuccess(ResponseType response, String total_records);
    void onFailure(Throwable throwable);
    void onError(int code, m0 errorBody);
}
