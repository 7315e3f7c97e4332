/*
 * Compares TrackAlbumData elements by view count parsed to Long, giving T the second element's
 * count first. "1500" and "200" compare as 1500 and 200, and a non-numeric count throws
 * NumberFormatException.
 */
package app.album.repository;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class ViewCountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        Long l = null;
        String viewCount = ((TrackAlbumData) t2).getViewCount();
        Long l2 = viewCount != null ? Long.valueOf(Long.parseLong(viewCount)) : null;
        String viewCount2 = ((TrackAlbumData) t).getViewCount();
        if (viewCount2 != null) {
            l = Long.valueOf(Long.parseLong(viewCount2));
        }
        return w1.i.a.c.e.s.j.T(l2, l);
    }
}
