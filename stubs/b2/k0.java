/* Stand-in for okhttp3.Response (obfuscated b2.k0; Response is final): wraps a real Response, c = code, f = headers. */
package b2;

import okhttp3.Response;

public final class k0 {
    public final Response real;
    public final int c;
    public final Headers f;

    public k0(Response real) {
        this.real = real;
        this.c = real.code();
        this.f = new Headers(real.headers());
    }

    /** okhttp3.Headers: c(name) is get(name). */
    public static final class Headers {
        public final okhttp3.Headers real;

        Headers(okhttp3.Headers real) {
            this.real = real;
        }

        public String c(String name) {
            return real.get(name);
        }
    }
}
