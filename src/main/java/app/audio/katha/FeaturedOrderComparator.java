/*
 * Compares two featured items by parsing each one's featured order string to an Integer and
 * returning the result of w1.i.a.c.e.s.j.T on the pair.
 */
package app.audio.katha;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

// Orders featured items by their numeric featured order.
public final class FeaturedOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        FeaturedData firstData = (FeaturedData) first;
        Integer secondOrder = null;
        String featuredOrder = firstData != null ? firstData.getFeaturedOrder() : null;
        // A null item or a null order string gives a null Integer instead of an exception. "07"
        // parses to 7, but a non-numeric string throws NumberFormatException out of compare.
        Integer firstOrder = featuredOrder != null ? Integer.valueOf(Integer.parseInt(featuredOrder)) : null;
        FeaturedData secondData = (FeaturedData) second;
        if (secondData != null) {
            String secondFeaturedOrder = secondData.getFeaturedOrder();
            if (secondFeaturedOrder != null) {
                secondOrder = Integer.valueOf(Integer.parseInt(secondFeaturedOrder));
            }
        }
        return w1.i.a.c.e.s.j.T(firstOrder, secondOrder);
    }
}
