/*
 * Compares two featured items by their featured-order strings parsed as integers. A null item or
 * null order gives a null key, which goes to j.T along with the other key.
 */
package o.a.a.j.home;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

import w1.i.a.c.e.s.j;

/**
 * Orders featured items by their numeric featured order.
 */
public final class FeaturedOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        String firstOrder = ((FeaturedData) t1) != null ? ((FeaturedData) t1).getFeaturedOrder() : null;
        String secondOrder = ((FeaturedData) t2) != null ? ((FeaturedData) t2).getFeaturedOrder() : null;
        // A non-numeric order such as "1a" makes Integer.parseInt throw NumberFormatException.
        return j.T(firstOrder != null ? Integer.parseInt(firstOrder) : null, secondOrder != null ? Integer.parseInt(secondOrder) : null);
    }
}
