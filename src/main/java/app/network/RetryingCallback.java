/*
 * Passes each request outcome to an ApiResponseListener, reissuing the request up to maxRetries
 * times first. Method a handles a thrown failure and b handles a response. Both share retryCount,
 * so failures of either kind draw from one budget. With maxRetries 2, failed attempts one and two
 * are retried and the third failure reaches the listener, three attempts in all.
 */
package app.network;

import d2.f;
import d2.g0;

import r1.y.c.j;

public final class RetryingCallback<ResponseType> implements f<ResponseType> {
    public int retryCount;
    public final ApiResponseListener<ResponseType> listener;
    public final int maxRetries;
    public final String tag;

    /**
     * Bit 2 of defaultsMask replaces maxRetries with 0; the callers in ApiClient and
     * OtpVerifyCallback all pass 0 and 2, so none of them retry.
     */
    public RetryingCallback(ApiResponseListener<ResponseType> apiResponseListener, int maxRetries, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            maxRetries = 0;
        }
        j.f(apiResponseListener, "apiResponseListener");
        this.listener = apiResponseListener;
        this.maxRetries = maxRetries;
        this.tag = "ApiResponse";
    }

    @Override
    public void a(d2.d<ResponseType> call, Throwable t) {
        j.f(call, "call");
        j.f(t, "t");
        int currentRetryCount = this.retryCount;
        this.retryCount = currentRetryCount + 1;
        int i = this.maxRetries;
        // retryCount is raised before the test, so the old value counts retries already made; with
        // maxRetries 0 the first failure goes straight to onError.
        if (currentRetryCount >= i) {
            this.listener.onError(t);
            return;
        }
        String msg = "Retrying Api Call - (" + this.retryCount + '/' + i + ')';
        j.f(msg, "msg");
        // The same instance is passed on, so the retry count carries over to the next attempt.
        d2.d<ResponseType> retry = call.T_2();
        retry.N(this);
    }

    @Override
    public void b(d2.d<ResponseType> call, g0<ResponseType> response) {
        ResponseType responseType;
        j.f(call, "call");
        j.f(response, "response");
        // On success the body response.b goes to onSuccess; otherwise response.a.c goes to
        // onHttpError as the code and response.c as the response.
        if (response.a()) {
            responseType = response.b;
            this.listener.onSuccess(responseType);
            return;
        }
        int currentRetryCount = this.retryCount;
        this.retryCount = currentRetryCount + 1;
        int i = this.maxRetries;
        if (currentRetryCount >= i) {
            this.listener.onHttpError(response.a.c, response.c);
            return;
        }
        String msg = "Retrying Api Call - (" + this.retryCount + '/' + i + ')';
        j.f(msg, "msg");
        d2.d<ResponseType> retry = call.T_2();
        retry.N(this);
    }
}
