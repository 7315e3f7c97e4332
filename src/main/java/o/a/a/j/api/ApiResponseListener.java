/*
 * Receives one call's outcome: success body and header, HTTP error, or throwable.
 */
package o.a.a.j.api;

import b2.m0;

public interface ApiResponseListener<ResponseType> {

    void onSuccess(ResponseType data, String headers);

    void onHttpError(int responseCode, m0 rawErrorBody);

    void onError(Throwable t);

}
