/*
 * Stand-in for okhttp3.OkHttpClient (obfuscated b2.c0, with OkHttpClient.Builder as c0.b): new
 * c0(builder) builds the real client, with the builder's connect (y) and read (z) timeouts in ms.
 */
package b2;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class c0 {
    public final OkHttpClient real;

    public c0(b builder) {
        // Only the interceptors and the connect and read timeouts carry over; every other setting
        // keeps OkHttp's defaults.
        this.real = builder.builder
                .connectTimeout(builder.y, TimeUnit.MILLISECONDS)
                .readTimeout(builder.z, TimeUnit.MILLISECONDS)
                .build();
    }

    public static final class b {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        /** connect timeout, ms */
        public int y = 10_000;
        /** read timeout, ms */
        public int z = 10_000;

        public b a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }
    }
}
