/* Stand-in for kotlin.jvm.functions.Function0 (obfuscated r1.y.b.a): a() is invoke(), so an instance is a real Function0 too. */
package r1.y.b;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface a<R> extends Function0 {
    R a();

    @Override
    default Object invoke() {
        return a();
    }
}
