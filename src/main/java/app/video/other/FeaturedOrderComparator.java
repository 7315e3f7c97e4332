/*
 * Compares FeaturedData by their featuredOrder strings read as integers. A null item or null
 * featuredOrder becomes a null Integer, and both values go to w1.i.a.c.e.s.j.T for the result.
 */
package app.video.other;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.FeaturedData;

/**
 * FEATUREDORDERCOMPARATOR CLASS COMPARATOR CLASS TO COMPARE FEATUREDDATA AND HELPS TO SORT ALBUM.
 */
public final class FeaturedOrderComparator<T> implements Comparator {
    public final int compare(Object a, Object b) {
        String featuredOrder;
        String featuredOrder2;
        FeaturedData featuredData = (FeaturedData) a;
        Integer num = null;
        // Integer.parseInt throws NumberFormatException for a non-numeric order such as "2a";
        // FeaturedObserver catches that and keeps its unsorted list.
        Integer entityType = (featuredData == null || (featuredOrder = featuredData.getFeaturedOrder()) == null) ? null : Integer.parseInt(featuredOrder);
        FeaturedData featuredData2 = (FeaturedData) b;
        if (!(featuredData2 == null || (featuredOrder2 = featuredData2.getFeaturedOrder()) == null)) {
            num = Integer.parseInt(featuredOrder2);
        }
        return w1.i.a.c.e.s.j.T(entityType, num);
    }
}
