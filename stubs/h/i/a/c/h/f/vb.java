/* Stand-in for kotlin.collections.ArraysKt statics that R8 merged into one class (obfuscated h.i.a.c.h.f.vb). */
package h.i.a.c.h.f;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

public final class vb {
    private vb() {
    }

    /** lastIndex */
    public static <T> int y1(T[] array) {
        return ArraysKt.getLastIndex(array);
    }

    /** sliceArray */
    public static <T> T[] Y3(T[] array, IntRange indices) {
        return ArraysKt.sliceArray(array, indices);
    }

    /** first */
    public static <T> T J0(T[] array) {
        return ArraysKt.first(array);
    }
}
