/*
 * Stand-in for kotlin.coroutines.Continuation (obfuscated r1.w.d). A marker type: every value of it
 * is also a real Continuation (a SuspendLambda stand-in r1.w.j.a.h, or the adapter of() makes), so
 * it can be handed to the real coroutine machinery with a cast.
 */
package r1.w;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Declares neither getContext nor resumeWith, unlike Continuation; real() unwraps or casts a value
 * back to a Continuation.
 */
public interface d<T> {
    @SuppressWarnings("unchecked")
    static <T> d<T> of(Object continuation) {
        if (continuation == null || continuation instanceof d) {
            return (d<T>) continuation;
        }
        return new Adapter<>((Continuation<T>) continuation);
    }

    /** The real Continuation behind a value of this type. */
    @SuppressWarnings("unchecked")
    static <T> Continuation<T> real(d<?> continuation) {
        if (continuation instanceof Adapter) {
            return ((Adapter<T>) continuation).real;
        }
        return (Continuation<T>) continuation;
    }

    final class Adapter<T> implements d<T>, Continuation<T> {
        final Continuation<T> real;

        Adapter(Continuation<T> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
