/* Stand-in for kotlin.jvm.functions.Function1 (obfuscated r1.y.b.l): e() is invoke(); a real Continuation argument arrives as r1.w.d. */
package r1.y.b;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface l<P1, R> extends Function1<Object, Object> {
    R e(P1 p1);

    @Override
    @SuppressWarnings("unchecked")
    default Object invoke(Object p1) {
        return e((P1) (p1 instanceof Continuation ? r1.w.d.of(p1) : p1));
    }
}
