package app.audio.dhun;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

/**
 * Comparator that sorts {@link FeaturedData} items by their `featured_order`.
 *
 * The class is declared generically so it can be used with standard sort APIs.
 *
 * Notes:
 * - `Integer.parseInt` may throw `NumberFormatException` if `featured_order` is
 *   not a valid integer. {@link FeaturedObserver} catches it and submits the
 *   unsorted list instead.
 */
public final class FeaturedOrderComparator<T> implements Comparator<T> {
    /**
     * Both arguments are cast to FeaturedData whatever T is, so sorting any other element type
     * throws ClassCastException.
     */
    @Override
    public final int compare(T first, T second) {
        String order;
        Integer secondOrder = null;
        FeaturedData featuredData = (FeaturedData) first;
        // A null item or a null featured order gives a null key. Both keys, possibly null, are
        // then handed to the call below.
        Integer firstOrder = (featuredData == null || (order = featuredData.getFeaturedOrder()) == null) ? null : Integer.parseInt(order);
        FeaturedData featuredData2 = (FeaturedData) second;
        String featuredOrder2 = featuredData2 == null ? null : featuredData2.getFeaturedOrder();
        if (featuredOrder2 != null) {
            secondOrder = Integer.parseInt(featuredOrder2);
        }
        return w1.i.a.c.e.s.j.T(firstOrder, secondOrder);
    }
}
