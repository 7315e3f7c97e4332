/* Stand-in for kotlin.Pair (obfuscated r1.k); Pair is final, so this is its own value class with the same accessors. */
package r1;

import java.io.Serializable;
import java.util.Objects;

public final class k<A, B> implements Serializable {
    public final A a;
    public final B b;

    public k(A first, B second) {
        this.a = first;
        this.b = second;
    }

    public A getFirst() {
        return a;
    }

    public B getSecond() {
        return b;
    }

    public A component1() {
        return a;
    }

    public B component2() {
        return b;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another k, never to a kotlin.Pair with the same parts.
        return other instanceof k && Objects.equals(a, ((k<?, ?>) other).a) && Objects.equals(b, ((k<?, ?>) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
