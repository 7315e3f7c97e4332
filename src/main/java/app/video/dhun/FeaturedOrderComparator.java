/*
 * Compares two FeaturedData items by parsing each one's featured order string to an Integer, using
 * null for a null item or a null order, and leaves the comparison of the two values to T.
 */
package app.video.dhun;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

// Orders featured items by their numeric featured order.
public final class FeaturedOrderComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T lhs, T rhs) {
        Integer order1;
        String featuredOrder = null;

        FeaturedData data = (FeaturedData) lhs;
        if (data != null) {
            featuredOrder = data.getFeaturedOrder();
        }
        if (featuredOrder != null) {
            order1 = Integer.parseInt(featuredOrder);
        } else {
            order1 = null;
        }

        // Reset here so that a null item or null order on the right is not replaced by the left
        // value read above.
        featuredOrder = null;
        data = (FeaturedData) rhs;

        if (data != null) {
            featuredOrder = data.getFeaturedOrder();
        }

        Integer order2;
        if (featuredOrder != null) {
            order2 = Integer.parseInt(featuredOrder);
        } else {
            order2 = null;
        }

        return w1.i.a.c.e.s.j.T(order1, order2);
    }


}
