/* Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (obfuscated r1.y.c.f). */
package r1.y.c;

public final class f {
    private f() {
    }
}
