/*
 * Routes a call's outcome to an ApiResponseListener, handing this same callback to call.T_2().N
 * until maxRetries is used up. Method a receives thrown errors and b receives responses. Both
 * share the one attempts counter, so errors and unsuccessful responses count together, and only
 * the last one reaches onError or onHttpError.
 */
package app.search.api;

import d2.f;
import d2.g0;

/**
 * Custom retry-able network callback
 * This does not do exponential backoff strategy, but retries immediately
 */
public final class RetryCallback<ResponseType> implements f<ResponseType>
{
    public int              attempts;
    public final ApiResponseListener<ResponseType> listener;
    public final int        maxRetries;
    public final String     tag;


    public RetryCallback(ApiResponseListener<ResponseType> apiResponseListener) {
        // The mask 2 sets maxRetries to 0, so this constructor never retries.
        this(apiResponseListener, 0, 2);
    }

    public RetryCallback(ApiResponseListener<ResponseType> apiResponseListener, int retryCount, int defaultsMask)
    {
        // bit 2 of the defaults mask means no retry count was passed, so no retries
        int retries = (defaultsMask & 2) != 0 ? 0 : retryCount;
        this.listener   = apiResponseListener;
        this.maxRetries = retries;
        this.tag        = "ApiResponse";
    }

    @Override
    public void a(d2.d<ResponseType> call, Throwable t) {
        // With maxRetries 2, attempts goes from 0 to 1 to 2 over two retries, and the third
        // failure calls onError.
        if(attempts++ < maxRetries) {
            String msg = "Retrying Api Call - (" +attempts +"/" +maxRetries +")";
            call.T_2().N(this);
        } else {
            listener.onError(t);
        }
    }

    @Override
    public void b(d2.d<ResponseType> call, g0<ResponseType> response)
    {
        if(response.a())
        {
            // The x-wp-total value is handed to onSuccess as the total string.
            String totalProjects = response.a.f.c("x-wp-total");
            listener.onSuccess(response.b, totalProjects);
        } else {
            if(attempts++ < maxRetries) {
                String msg = "Retrying Api Call - (" +attempts +"/" +maxRetries +")";
                call.T_2().N(this);
            } else {
                listener.onHttpError(response.a.c, response.c);
            }
        }
    }
}
