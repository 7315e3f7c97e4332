/*
 * Orders FeaturedData items by featuredOrder read as an int; a null item or a null featuredOrder
 * becomes null, and both values go to w1.i.a.c.e.s.j.T for the result.
 */
package app.video.kirtan;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

public final class FeaturedOrderComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T p1, T p2) {
        String featuredOrder;
        // "10" parses to 10, so orders compare as numbers. Text that is not a whole number makes
        // compare throw NumberFormatException.
        Integer a = (p1 == null || (featuredOrder = ((FeaturedData) p1).getFeaturedOrder()) == null) ? null : Integer.parseInt(featuredOrder);
        String featuredOrder1;
        Integer b = (p2 == null || (featuredOrder1 = ((FeaturedData) p2).getFeaturedOrder()) == null) ? null : Integer.parseInt(featuredOrder1);
        return w1.i.a.c.e.s.j.T(a, b);
    }
}
