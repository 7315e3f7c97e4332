/*
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated r1.w.j.a.h). It is a real
 * SuspendLambda, so launch/withContext run it; the real create(Object, Continuation) and
 * invoke(Object, Object) hand on to the obfuscated create(Object, r1.w.d) and f(...) the project's
 * coroutine classes override, and invokeSuspend is theirs.
 */
package r1.w.j.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import r1.s;
import r1.w.d;
import t1.a.a0;

public abstract class h extends SuspendLambda implements d<s> {
    public h(int arity, d completion) {
        super(arity, completion == null ? null : d.real(completion));
    }

    public d<s> create(Object value, d<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /**
     * Final here, so subclasses override create(Object, d) instead; SuspendLambda leaves it open.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) create(a0.adapt(value), d.of(completion));
    }

    public Object f(a0 scope, d<? super s> completion) {
        throw new UnsupportedOperationException("invoke has not been overridden");
    }

    public Object f(Object scope, Object completion) {
        return f((a0) scope, (d<? super s>) completion);
    }

    public Object invoke(Object scope, Object completion) {
        return f(a0.adapt(scope), d.of(completion));
    }
}
