/*
 * Adapts a listener to a d2.f callback. Method a gets a Throwable and method b gets a response,
 * and both draw on one shared attempts counter. While attempts is below maxRetries, each passes
 * this same callback to call.T_2().N; once the limit is reached, they report to the listener.
 */
package app.audio.api;

import b2.m0;
import d2.g0;

import r1.y.c.j;

public final class RetryingCallback<ResponseType> implements d2.f<ResponseType> {
    public final ApiResponseListener2<ResponseType> listener;
    public final int maxRetries;
    public int attempts;
    public final String tag;

    @Override // d2.f
    public void a(d2.d<ResponseType> call, Throwable t) {
        j.f(call, "call");
        j.f(t, "t");
        // Post-increment: with maxRetries 2, failures at attempts 0 and 1 retry and the third
        // calls onError, so a call runs at most three times.
        if (this.attempts++ < this.maxRetries) {
            j.f("Retrying Api Call - (" + attempts + '/' + maxRetries + ')', "msg");
            // re-enqueue a fresh copy of the call
            call.T_2().N(this);
        } else {
            this.listener.onError(t);
        }
    }

    @Override // d2.f
    public void b(d2.d<ResponseType> call, g0<ResponseType> response) {
        j.f(call, "call");
        j.f(response, "response");
        if (!response.a()) {
            int i = this.attempts;
            this.attempts = i + 1;
            if (i < this.maxRetries) {
                j.f("Retrying Api Call - (" + attempts + '/' + maxRetries + ')', "msg");
                call.T_2().N(this);
                return;
            }
            int i2 = response.a.c;
            m0 errorBody = response.c;
            this.listener.onHttpError(i2, errorBody);
            return;
        }
        this.listener.onSuccess(response.b, response.a.f.c("x-wp-total"));
    }

    public RetryingCallback(ApiResponseListener2<ResponseType> listener2, int i, int i2) {
        j.f(listener2, "apiResponseListener");
        // If bit 2 of i2 is set, maxRetries is 0 whatever i holds: with i2 = 2 the first failure
        // reports at once, while i2 = 0 keeps i.
        i = (i2 & 2) != 0 ? 0 : i;
        this.listener = listener2;
        this.maxRetries = i;
        this.tag = "ApiResponse";
    }
}
