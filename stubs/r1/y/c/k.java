/* Stand-in for kotlin.jvm.internal.Lambda (obfuscated r1.y.c.k); raw on purpose, so subclasses may also implement r1.y.b.a<X>. */
package r1.y.c;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class k extends Lambda {
    public k(int arity) {
        super(arity);
    }
}
