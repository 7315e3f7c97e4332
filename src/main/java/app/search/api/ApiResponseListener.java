/*
 * Receives a call's outcome: data with total, a throwable, or HTTP error.
 */
package app.search.api;

import b2.m0;

public interface ApiResponseListener<ResponseType>
{
    void onSuccess(ResponseType data, String total);
    void onError(Throwable throwable);
    void onHttpError(int code, m0 errorBody);
}
