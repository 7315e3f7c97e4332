/* Stand-in for okhttp3.Request (obfuscated b2.f0, with Request.Builder as f0.a): wraps a real Request. */
package b2;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class f0 {
    public final Request real;
    /** method */
    public final String b;
    /** body */
    public final RequestBody d;

    public f0(Request real) {
        this.real = real;
        this.b = real.method();
        this.d = real.body();
    }

    /** Request.Builder: c holds the headers, c(method, body) sets the method, a() builds. */
    public static final class a {
        final Request.Builder builder;
        public final Headers c;

        public a(f0 request) {
            this.builder = request.real.newBuilder();
            this.c = new Headers(builder);
        }

        public a c(String method, RequestBody body) {
            builder.method(method, body);
            return this;
        }

        public f0 a() {
            return new f0(builder.build());
        }
    }

    /** The builder's header list; a(name, value) adds one header. */
    public static final class Headers {
        private final Request.Builder builder;

        Headers(Request.Builder builder) {
            this.builder = builder;
        }

        public Headers a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }
    }
}
