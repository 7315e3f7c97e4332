/* Stand-in for okhttp3.internal.Util (obfuscated b2.p0.e): c() is checkDuration. */
package b2.p0;

import java.util.concurrent.TimeUnit;

public final class e {
    private e() {
    }

    public static int c(String name, long duration, TimeUnit unit) {
        if (duration < 0) {
            // A negative duration throws IllegalStateException here; OkHttp's checkDuration throws
            // IllegalArgumentException.
            throw new IllegalStateException(name + " < 0");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException(name + " too small.");
        }
        return (int) millis;
    }
}
