/*
 * Relays the result of a d2.d call to an ApiResponseListener. After an unsuccessful response or a
 * thrown failure, it hands this same callback to call.T_2().N while retryCount is below
 * maxRetries. Because one instance serves every attempt, retryCount counts both kinds of failure
 * together.
 */
package blog.api;

import androidx.annotation.NonNull;

import d2.f;
import d2.g0;

import r1.y.c.j;

public final class RetryCallback<ResponseType> implements f<ResponseType> {

    final public ApiResponseListener<ResponseType> listener;
    final public int maxRetries;
    public int retryCount = 0;

    final public String tag;

    /**
     * @param defaultsMask when bit 2 is set, maxRetries falls back to 0
     */
    public RetryCallback(ApiResponseListener<ResponseType> apiResponseListener, int maxRetries, int defaultsMask) {
        super();
        j.f(apiResponseListener, "apiResponseListener");

        this.listener = apiResponseListener;
        // BlogRepository passes maxRetries 0 with mask 2, so maxRetries is 0 there: 0 < 0 is
        // false, and the first failure goes straight to the listener. With maxRetries 2 and no
        // mask bit, two retries occur and the third failure is reported.
        this.maxRetries = (defaultsMask & 2) != 0 ? 0 : maxRetries;
        this.tag = "ApiResponse";
    }

    @Override
    public void b(d2.d<ResponseType> call, g0<ResponseType> response) {
        j.f(call, "call");
        j.f(response, "response");

        if (response.a()) {

            // The total handed on is the value looked up under x-wp-total.
            listener.onSuccess(response.b, response.a.f.c("x-wp-total"));

        } else if(retryCount++ < maxRetries) {

            j.f("Retrying Api Call - (" + retryCount + '/' + maxRetries + ')', "msg");
            call.T_2().N(this);
        } else {
            // Only the final attempt's code and body reach the listener; earlier failed attempts
            // are not reported.
            listener.onError(response.a.c, response.c);
        }
    }

    @Override
    public void a(@NonNull d2.d<ResponseType> call, @NonNull Throwable t) {
        j.f(call, "call");
        j.f(t, "t");

        if(retryCount++ < maxRetries) {

            j.f("Retrying Api Call - (" + retryCount + '/' + maxRetries + ')', "msg");
            call.T_2().N(this);
        } else {
            listener.onFailure(t);
        }
    }
}
