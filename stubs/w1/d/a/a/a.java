// Stand-in for com.chuckerteam.chucker.api.ChuckerInterceptor (final, so a wrapper): an OkHttp interceptor handing on to the real one.
package w1.d.a.a;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class a implements Interceptor {
    public final ChuckerInterceptor a;

    /** The default-argument constructor: the bits of mask leave every argument but the context at its default. */
    public a(Context context, Object collector, Object maxContentLength, Object headersToRedact, Object alwaysReadResponseBody, int mask) {
        // Unlike the real one, ignores every argument but context whatever mask says.
        this.a = new ChuckerInterceptor(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return a.intercept(chain);
    }
}
