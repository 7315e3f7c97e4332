/* Stand-in for kotlin.collections.CollectionsKt (obfuscated r1.v.f). */
package r1.v;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class f {
    private f() {
    }

    /** firstOrNull */
    public static <T> T j(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** sortedWith */
    public static <T> List<T> D(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** indexOf */
    public static <T> int n(List<? extends T> list, T element) {
        return CollectionsKt.indexOf(list, element);
    }

    /** take */
    public static <T> List<T> E(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** toMutableList */
    public static <T> List<T> G(Collection<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
