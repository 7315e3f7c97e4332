/*
 * Stand-in for okhttp3.internal.http.RealInterceptorChain (obfuscated b2.p0.h.f): wraps the real
 * chain OkHttp hands an interceptor. e is the request; b and c (transmitter, exchange) are opaque
 * and passed back unchanged; b(request, b, c) proceeds.
 */
package b2.p0.h;

import java.io.IOException;
import java.io.UncheckedIOException;

import b2.f0;
import b2.k0;
import b2.z;
import okhttp3.Interceptor;

public final class f implements z.a {
    public final Interceptor.Chain real;
    public final f0 e;
    public final Object b = null;
    public final Object c = null;

    public f(Interceptor.Chain chain) {
        this.real = chain;
        this.e = new f0(chain.request());
    }

    /**
     * The transmitter and exchange arguments are ignored and b and c stay null; OkHttp's chain
     * uses its own.
     */
    public k0 b(f0 request, Object transmitter, Object exchange) {
        try {
            return new k0(real.proceed(request.real));
        } catch (IOException e) {
            // the project's interceptors declare no IOException: z.intercept unwraps it again
            throw new UncheckedIOException(e);
        }
    }
}
