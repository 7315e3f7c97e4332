/*
 * Compares TrackAlbumData items by getViewCount parsed as long, passing the second item's count to
 * j.T before the first's; onMostPopularSelected uses it on tracks that have a non-empty count.
 */
package app.audio.detail;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import w1.i.a.c.e.s.j;

public final class ViewCountComparatorDesc<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        TrackAlbumData trackAlbumData = (TrackAlbumData) t2;
        TrackAlbumData trackAlbumData2 = trackAlbumData;
        TrackAlbumData trackAlbumData3 = (TrackAlbumData) t;
        String viewCount = trackAlbumData2.getViewCount();
        // Counts like "250" and "10" reach j.T as numbers. A null count becomes null, but an empty
        // or non-numeric one throws NumberFormatException, and a null item throws
        // NullPointerException; the caller filters out both first.
        Long l = viewCount != null ? Long.valueOf(Long.parseLong(viewCount)) : null;
        String viewCount2 = trackAlbumData3.getViewCount();
        return j.T(l, viewCount2 != null ? Long.valueOf(Long.parseLong(viewCount2)) : null);
    }
}
