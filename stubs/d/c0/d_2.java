/* Stand-in for kotlin.ranges.RangesKt under the reminder module's obfuscated name (d.c0.d_2). */
package d.c0;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class d_2 {
    private d_2() {
    }

    /** until */
    public static IntRange b(int from, int to) {
        return RangesKt.until(from, to);
    }
}
