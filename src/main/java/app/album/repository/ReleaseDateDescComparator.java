/*
 * Mirrors ReleaseDateAscComparator with the arguments swapped, so the second element's release
 * date goes to T first and compare(a, b) here equals that class's compare(b, a).
 */
package app.album.repository;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class ReleaseDateDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        String str = null;
        String releaseDate = t2 != null ? ((TrackAlbumData) t2).getReleaseDate() : null;
        if (t != null) {
            str = ((TrackAlbumData) t).getReleaseDate();
        }
        return w1.i.a.c.e.s.j.T(releaseDate, str);
    }
}
