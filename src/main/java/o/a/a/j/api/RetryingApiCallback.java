package o.a.a.j.api;

import d2.f;
import d2.g0;

/**
 * Retries a failed API call up to the given number of times (none by default).
 * Once the retries are exhausted the listener's onError or onHttpError method is called.
 */
public final class RetryingApiCallback<ResponseType> implements f<ResponseType> {
    /**
     * Retry limit; 0 means the first failure goes straight to the listener.
     */
    public final int maxRetries;
    public final ApiResponseListener<ResponseType> listener;
    public final String tag = "ApiResponse";
    public int retryCount;

    public RetryingApiCallback(ApiResponseListener apiResponseListener, int retries, int i) {
        // When bit 2 of the mask is set, the passed retry count is ignored and no retries are
        // made.
        if ((i & 2) != 0) {
            retries = 0;
        }
        this.listener = apiResponseListener;
        this.maxRetries = retries;
    }

    @Override
    public void b(d2.d<ResponseType> call, g0<ResponseType> response) {
        if (response.a()) {
            listener.onSuccess(response.b, response.a.f.c("x-wp-total"));
        } else {
            // With maxRetries 2, the first two failures re-enqueue the call and the third reaches
            // the listener.
            if (retryCount++ < maxRetries) {
                call.T_2().N(this);
            } else {
                listener.onHttpError(response.a.c, response.c);
            }
        }
    }

    @Override
    public void a(d2.d<ResponseType> call, Throwable t) {
        // Shares retryCount with HTTP failures, so both kinds of failure draw on one retry budget.
        if (this.retryCount++ < this.maxRetries) {
            call.T_2().N(this);
        } else {
            this.listener.onError(t);
        }
    }
}
