package app.audio.api;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The RetryCallback implements Callback interface for all the api response
 * type. A failed or unsuccessful call is retried by cloning it, up to
 * maxRetries times, before the listener is notified.
 *
 * @param <ResponseType> the type of the Api response
 */
public final class RetryCallback<ResponseType> implements Callback<ResponseType> {

  public final ApiResponseListener<ResponseType> listener;
  public final String tag = "ApiResponse";
  public final int maxRetries;
  /**
   * Never reset, so one instance covers one logical request; reusing it for another call starts
   * with retries already spent.
   */
  public int retryCount = 0;

  public RetryCallback(
      ApiResponseListener<ResponseType> apiResponseListener,
      int maxRetries, int defaultsMask) {
    listener = apiResponseListener;
    // bit 2 of the mask means maxRetries was not given and defaults to 0
    this.maxRetries = (defaultsMask & 2) != 0 ? 0 : maxRetries;
  }

  @Override
  public void onFailure(@NotNull Call<ResponseType> call, @NotNull Throwable t) {
    // Both failure paths share this counter, and it grows even on the last attempt. With
    // maxRetries 2 the request runs at most three times before the listener hears.
    if (retryCount++ < maxRetries) {
      // A Retrofit Call runs only once, so the retry enqueues a clone with this same callback,
      // which keeps the count.
      call.clone().enqueue(this);
    } else {
      listener.onFailure(t);
    }
  }

  @Override
  public void onResponse(@NotNull Call<ResponseType> call,
      @NotNull Response<ResponseType> response) {
    if (response.isSuccessful()) {
      ResponseType responseBody = response.body();
      listener.onSuccess(responseBody,
          response.raw().headers().get("x-wp-total"));
    } else {
      if (retryCount++ < maxRetries) {
        call.clone().enqueue(this);
      } else {
        listener.onError(response.raw().code(), response.errorBody() == null ? null : new b2.m0(response.errorBody()));
      }
    }
  }
}
