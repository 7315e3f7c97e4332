/*
 * Routes the outcome of a request to an ApiResponseListener, sending the request again while
 * attempts remain. Both callbacks, b for a response and a for a thrown failure, share one
 * retryCount. A mix of HTTP errors and failures therefore counts against the same limit, and the
 * listener hears only the final outcome.
 */
package app.video.api;

import d2.f;
import d2.g0;

public final class ApiCallback<ResponseType> implements f<ResponseType> {
    public final ApiResponseListener<ResponseType> listener;
    public final int maxRetries;
    public final String tag;
    /**
     * Never reset, so the count carries over if the same instance handles another call.
     */
    public int retryCount;

    public ApiCallback(ApiResponseListener<ResponseType> apiResponseListener) {
        this(apiResponseListener, 0, 2);
    }

    // Bit 2 of defaults selects the default of no retries.
    public ApiCallback(ApiResponseListener<ResponseType> apiResponseListener, int maxRetries, int defaults) {
        int retries;
        // The one-argument constructor passes defaults 2, giving maxRetries 0 whatever is asked;
        // ApiCallback(l, 3, 0) keeps 3.
        if ((defaults & 2) != 0) {
            retries = 0;
        } else {
            retries = maxRetries;
        }
        this.listener = apiResponseListener;
        this.maxRetries = retries;
        this.tag = "ApiResponse";
    }

    @Override // d2.f
    public void b(d2.d<ResponseType> call, g0<ResponseType> response) {
        if (response.a()) {
            this.listener.onSuccess(response.b, response.a.f.c("x-wp-total"));
            return;
        }
        int attempt = this.retryCount;
        this.retryCount = attempt + 1;
        // The old count is compared before it grows: with maxRetries 2, attempts 0 and 1 retry and
        // the third failure reaches the listener, three tries in all.
        if (attempt < this.maxRetries) {
            // Enqueue a fresh copy of the call for another attempt.
            call.T_2().N(this);
            return;
        }
        this.listener.onHttpError(response.a.c, response.c);
    }

    @Override // d2.f
    public void a(d2.d<ResponseType> call, Throwable t) {
        int attempt = this.retryCount;
        this.retryCount = attempt + 1;
        if (attempt < this.maxRetries) {
            call.T_2().N(this);
            return;
        }
        this.listener.onError(t);
    }
}
