/*
 * Stand-in for okhttp3.Interceptor (obfuscated b2.z, with Interceptor.Chain as z.a). It is a real
 * Interceptor: OkHttp's intercept() hands the chain to the project's a() through the b2.p0.h.f
 * wrapper and returns the real Response back.
 */
package b2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface z extends Interceptor {
    k0 a(a chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            return a(new b2.p0.h.f(chain)).real;
        } catch (java.io.UncheckedIOException e) {
            throw e.getCause();
        }
    }

    /** Interceptor.Chain under its obfuscated name. */
    interface a {
    }
}
