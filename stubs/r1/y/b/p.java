/* Stand-in for kotlin.jvm.functions.Function2 (obfuscated r1.y.b.p): f() is invoke(); the type parameters only document the call. */
package r1.y.b;

import kotlin.jvm.functions.Function2;

public interface p<P1, P2, R> extends Function2<Object, Object, Object> {
    Object f(Object p1, Object p2);
}
