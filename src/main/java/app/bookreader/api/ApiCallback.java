/*
 * Routes a network call's two outcomes to an ApiResponseListener, with an optional retry budget. a
 * receives a thrown failure and b a response, and both share retryCount. While the count before
 * incrementing is under maxRetries, a failure passes this callback to N on dVar.T_2() instead of
 * notifying the listener. Once the budget is spent, a calls onFailure and b calls onErrorResponse.
 * A response whose a() is true goes to onSuccess immediately.
 */
package app.bookreader.api;

import d2.d;
import d2.f;
import d2.g0;

import r1.y.c.j;

public final class ApiCallback<ResponseType> implements f<ResponseType> {
    public final ApiResponseListener<ResponseType> listener;
    public final int maxRetries;
    /**
     * Counts failures from both callbacks together and is never reset, so one instance's budget
     * covers the whole sequence of attempts.
     */
    public int retryCount;
    public final String tag = "ApiResponse";


    public ApiCallback(ApiResponseListener apiResponseListener) {
        this(apiResponseListener, 0, 2);
    }

    public ApiCallback(ApiResponseListener apiResponseListener, int i, int i2) {
        // Bit 2 of the mask selects the default retry count
        if ((i2 & 2) != 0) {
            // Both constructors in this document pass mask 2, so they always end with maxRetries
            // 0.
            i = 0;
        }
        this.listener = apiResponseListener;
        this.maxRetries = i;
    }

    @Override // d2.f
    public void a(d<ResponseType> dVar, Throwable th) {
        j.f(dVar, "call");
        j.f(th, "t");
        int i = this.retryCount;
        this.retryCount = i + 1;
        // The check uses the value before the increment. With maxRetries 2, failures 1 and 2 retry
        // and failure 3 reaches the listener; with 0, the first failure does.
        if (i < this.maxRetries) {
            StringBuilder sb1 = new StringBuilder();
            sb1.append("Retrying Api Call - (");
            sb1.append(this.retryCount);
            sb1.append('/');
            sb1.append(this.maxRetries);
            sb1.append(')');
            j.f(sb1.toString(), "msg");
            dVar.T_2().N(this);
            return;
        }
        this.listener.onFailure(th);
    }

    @Override // d2.f
    public void b(d<ResponseType> dVar, g0<ResponseType> g0Var) {
        j.f(dVar, "call");
        j.f(g0Var, "response");
        if (g0Var.a()) {
            ApiResponseListener<ResponseType> apiResponseListener = this.listener;
            ResponseType responseType = g0Var.b;
            // The second argument is the "x-wp-total" header read from the response, passed along
            // with the body.
            apiResponseListener.onSuccess(responseType, g0Var.a.f.c("x-wp-total"));
            return;
        }
        int i = this.retryCount;
        this.retryCount = i + 1;
        if (i < this.maxRetries) {
            StringBuilder sb1 = new StringBuilder();
            sb1.append("Retrying Api Call - (");
            sb1.append(this.retryCount);
            sb1.append('/');
            sb1.append(this.maxRetries);
            sb1.append(')');
            j.f(sb1.toString(), "msg");
            dVar.T_2().N(this);
            return;
        }
        this.listener.onErrorResponse(g0Var.a.c, g0Var.c);
    }
}
