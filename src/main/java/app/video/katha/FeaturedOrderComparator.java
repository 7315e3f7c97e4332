/*
 * Orders FeaturedData items by their featuredOrder text read as an int. A null item or a null
 * order becomes a null Integer, and both values go to w1.i.a.c.e.s.j.T for the result.
 */
package app.video.katha;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

// ─── Helper: sort featured list by featuredOrder ─────────────────────────────
public final class FeaturedOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        FeaturedData first = (FeaturedData) a;
        Integer n2 = null;
        String firstOrder;
        Integer n1;
        if (first != null && (firstOrder = first.getFeaturedOrder()) != null) {
            // Integer.parseInt throws NumberFormatException on text such as " 2" or "99999999999",
            // which ends any sort that uses this comparator. Text "07" parses to 7.
            n1 = Integer.parseInt(firstOrder);
        } else {
            n1 = null;
        }
        FeaturedData second = (FeaturedData) b;
        if (second != null) {
            String featuredOrder = second.getFeaturedOrder();
            if (featuredOrder != null) {
                n2 = Integer.parseInt(featuredOrder);
            }
        }
        return w1.i.a.c.e.s.j.T(n1, n2);
    }
}
