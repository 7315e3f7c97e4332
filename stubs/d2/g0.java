/* Stand-in for retrofit2.Response (obfuscated d2.g0): a = raw response, b = parsed body, c = error body; a() is isSuccessful. */
package d2;

import b2.k0;
import b2.m0;

public final class g0<T> {
    public final k0 a;
    public final T b;
    public final m0 c;

    public g0(k0 raw, T body, m0 errorBody) {
        this.a = raw;
        this.b = body;
        this.c = errorBody;
    }

    public boolean a() {
        return a.real.isSuccessful();
    }
}
