/* Stand-in for Kotlin stdlib statics that R8 merged into a Play-services class (obfuscated w1.i.a.c.e.s.j); each hands on to kotlin-stdlib. */
package w1.i.a.c.e.s;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;

public final class j {
    private j() {
    }

    /** compareValues */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int T(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** lazy */
    public static <T> r1.f<T> K2(Function0<? extends T> initializer) {
        return r1.f.of(LazyKt.lazy(initializer));
    }

    /** throwOnFailure */
    public static void a4(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** arrayListOf */
    @SafeVarargs
    public static <T> ArrayList<T> s(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** listOf(element) */
    public static <T> List<T> P2(T element) {
        return CollectionsKt.listOf(element);
    }

    /** collectionSizeOrDefault */
    public static <T> int R(Iterable<? extends T> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** throwIndexOverflow */
    public static void Z3() {
        CollectionsKt.throwIndexOverflow();
    }
}
