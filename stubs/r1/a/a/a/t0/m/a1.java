/* Stand-in for a kotlin-reflect type utility (obfuscated r1.a.a.a.t0.m.a1); reached only from code the app never calls. */
package r1.a.a.a.t0.m;

public final class a1 {
    private a1() {
    }

    public static boolean g(Object type) {
        throw new UnsupportedOperationException("kotlin-reflect is not available");
    }
}
