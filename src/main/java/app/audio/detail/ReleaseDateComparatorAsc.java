/*
 * Orders TrackAlbumData items by getReleaseDate, passing the first item's date and then the
 * second's to j.T; onOldestSelected in SortClickListener uses it.
 */
package app.audio.detail;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import w1.i.a.c.e.s.j;

public final class ReleaseDateComparatorAsc<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        TrackAlbumData trackAlbumData = (TrackAlbumData) t;
        String releaseDate = trackAlbumData != null ? trackAlbumData.getReleaseDate() : null;
        TrackAlbumData trackAlbumData2 = (TrackAlbumData) t2;
        // A null item contributes a null date instead of throwing, and the dates are passed as raw
        // strings, not parsed.
        return j.T(releaseDate, trackAlbumData2 != null ? trackAlbumData2.getReleaseDate() : null);
    }
}
