/* Stand-in for kotlin.Lazy (obfuscated r1.f): a real Lazy, with of() wrapping any other Lazy. */
package r1;

import kotlin.Lazy;

public interface f<T> extends Lazy<T> {
    static <T> f<T> of(Lazy<? extends T> lazy) {
        if (lazy instanceof f) {
            @SuppressWarnings("unchecked") f<T> same = (f<T>) lazy;
            return same;
        }
        return new f<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
