/*
 * Compares featured items by their featured order string parsed as an int. A null item or null
 * order gives a null key, and both possibly-null Integers are passed to T for the result.
 */
package app.audio.album;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

public final class FeaturedOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T model1, T model2) {
        FeaturedData m1 = (FeaturedData) model1;
        Integer secondOrder = null;
        String firstValue;
        Integer firstOrder;
        if (m1 != null && (firstValue = m1.getFeaturedOrder()) != null) {
            // A non-numeric string such as "first" makes parseInt throw NumberFormatException out
            // of compare.
            firstOrder = Integer.parseInt(firstValue);
        } else {
            firstOrder = null;
        }
        FeaturedData m2 = (FeaturedData) model2;
        if (m2 != null) {
            String secondValue = m2.getFeaturedOrder();
            if (secondValue != null) {
                secondOrder = Integer.parseInt(secondValue);
            }
        }
        return w1.i.a.c.e.s.j.T(firstOrder, secondOrder);
    }
}
