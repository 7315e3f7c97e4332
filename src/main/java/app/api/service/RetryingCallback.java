/*
 * Adapts a call's two outcomes to an ApiResponseListener: a receives a Throwable and b a response,
 * and both share one retryCount. When response.a() is true the body and the 'x-wp-total' value go
 * to onSuccess. Otherwise, and on any Throwable, the call is reissued through call.T_2() with this
 * same instance while the count is below maxRetries; after that, onError or onFailure gets the
 * final result.
 */
package app.api.service;

import d2.f;
import d2.g0;

import r1.y.c.j;

public final class RetryingCallback<ResponseType> implements f<ResponseType> {

    public final String tag;

    public final ApiResponseListener<ResponseType> listener;

    public final int maxRetries;

    /**
     * Counts attempts after the first across both paths and is never reset, so failures and
     * unsuccessful responses use up the same allowance.
     */
    public int retryCount;
    public RetryingCallback(ApiResponseListener listener) {
        // Passes flags 2, so an instance built this way never retries.
        this(listener, 0, 2);
    }

    public RetryingCallback(ApiResponseListener listener, int maxRetries, int flags) {
        // Bit 2 of flags selects the default of no retries
        if ((flags & 2) != 0) {
            maxRetries = 0;
        }
        j.f(listener, "apiResponseListener");
        this.listener = listener;
        this.maxRetries = maxRetries;
        this.tag = "ApiResponse";
    }

    @Override
    public void a(d2.d<ResponseType> call, Throwable t) {
        j.f(call, "call");
        j.f(t, "t");
        int i = this.retryCount;
        this.retryCount = i + 1;
        // With maxRetries 2 the first two failures see counts 0 and 1 and retry, and the third
        // sees 2 and reports, so three attempts in all; with maxRetries 0 the first failure
        // reports.
        if (i >= this.maxRetries) {
            this.listener.onFailure(t);
            return;
        }
        String msg = "Retrying Api Call - (" + this.retryCount + '/' + this.maxRetries + ')';
        j.f(msg, "msg");
        call.T_2().N(this);
    }

    @Override
    public void b(d2.d<ResponseType> call, g0<ResponseType> response) {
        j.f(call, "call");
        j.f(response, "response");

        if (response.a()) {
            ApiResponseListener<ResponseType> apiResponseListener = this.listener;
            ResponseType responseType = response.b;
            // The 'x-wp-total' lookup supplies the total_records string that onSuccess receives.
            String total = response.a.f.c("x-wp-total");
            apiResponseListener.onSuccess(responseType, total);
        } else {
            int i = this.retryCount;
            this.retryCount = i + 1;
            if (i >= this.maxRetries) {
                // The final unsuccessful response passes response.a.c and response.c as the code
                // and body that onError takes.
                this.listener.onError(response.a.c, response.c);
            } else {
                String msg = "Retrying Api Call - (" + this.retryCount + '/' + this.maxRetries + ')';
                j.f(msg, "msg");
                call.T_2().N(this);
            }
        }
    }
}
