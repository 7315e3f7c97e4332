package app.audio.api;

import b2.m0;

import org.jetbrains.annotations.Nullable;

/**
 * The ApiResponseListener interface provide callback for onSuccess(),
 * onFailure() and onError(). The onSuccess() is called on success case of the
 * Api call. onFailure() is called in network failure or any runtime errors. The
 * onError() is called in case of error response of the Api call.
 *
 * @param <ResponseType> the type of the api call
 */
public interface ApiResponseListener<ResponseType> {

  /**
   * totalPagesHeaderValue is the raw "x-wp-total" header, null when the response lacks it.
   */
  void onSuccess(ResponseType response, @Nullable String totalPagesHeaderValue);

  void onFailure(Throwable throwable);

  /**
   * code is the HTTP status of a non-2xx response, passed on once retries run out.
   */
  void onError(int code, @Nullable m0 errorBody);
}
