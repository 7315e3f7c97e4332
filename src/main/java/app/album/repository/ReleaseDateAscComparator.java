/*
 * Compares TrackAlbumData elements by handing their release dates to T, the first element's date
 * first; a null element contributes a null date.
 */
package app.album.repository;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class ReleaseDateAscComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        String str = null;
        String releaseDate = t != null ? ((TrackAlbumData) t).getReleaseDate() : null;
        if (t2 != null) {
            str = ((TrackAlbumData) t2).getReleaseDate();
        }
        return w1.i.a.c.e.s.j.T(releaseDate, str);
    }
}
