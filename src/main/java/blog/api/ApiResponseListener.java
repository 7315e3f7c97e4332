/*
 * Three outcomes of an api call: a body with its total string, a throwable, or an error code with
 * a body.
 */
package blog.api;

import androidx.annotation.NonNull;

import b2.m0;

public interface ApiResponseListener<ResponseType> {

    void onSuccess(ResponseType data, String total);

    void onFailure(@NonNull Throwable throwable);

    void onError(int code, m0 errorBodyError);
}
