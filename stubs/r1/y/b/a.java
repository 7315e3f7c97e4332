/* Stand-in for kotlin.jvm.functions.Function0 (obfuscated r1.y.b.a): a() is invoke(), so an instance is a real Function0 too; R only documents the result (implementations return it as R or as Object). */
package r1.y.b;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface a<R> extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
