/*
 * Descending counterpart of TrackOrderComparatorAsc: the same three modes on the same keys, but
 * every mode passes t2's value to j.T before t's. The onZASelected callback in SortClickListener
 * uses it with 0 for tracks that have a number, 1 for those without, and 2 for the kirtan-only
 * list.
 */
package app.audio.detail;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

import w1.i.a.c.e.s.j;

public final class TrackOrderComparatorDesc<T> implements Comparator<T> {
    /**
     * Chosen once at construction; values other than 0, 1 and 2 reach the throwing default.
     */
    public final int mode;

    public TrackOrderComparatorDesc(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        switch (this.mode) {
            case 0: {
                TrackAlbumData trackAlbumData = (TrackAlbumData) t2;
                TrackAlbumData trackAlbumData2 = trackAlbumData;
                TrackAlbumData trackAlbumData3 = (TrackAlbumData) t;
                String trackNumber = trackAlbumData2.getTrackNumber();
                // The swap means that for t with "1" and t2 with "3", j.T gets 3 then 1.
                // Non-numeric or empty numbers throw NumberFormatException, and null items throw
                // NullPointerException.
                Long l = trackNumber != null ? Long.valueOf(Long.parseLong(trackNumber)) : null;
                String trackNumber2 = trackAlbumData3.getTrackNumber();
                return j.T(l, trackNumber2 != null ? Long.valueOf(Long.parseLong(trackNumber2)) : null);
            }
            case 1: {
                TrackAlbumData trackAlbumData4 = (TrackAlbumData) t2;
                TrackAlbumData trackAlbumData5 = trackAlbumData4;
                TrackAlbumData trackAlbumData6 = (TrackAlbumData) t;
                // Display titles are passed second item first; both items must be non-null.
                return j.T(trackAlbumData5.getDisplayTitle(), trackAlbumData6.getDisplayTitle());
            }
            case 2: {
                TrackAlbumData trackAlbumData7 = (TrackAlbumData) t2;
                // Null items are allowed here and yield a null title, matching the ascending mode
                // 2.
                String title = trackAlbumData7 != null ? trackAlbumData7.getTitle() : null;
                TrackAlbumData trackAlbumData8 = (TrackAlbumData) t;
                return j.T(title, trackAlbumData8 != null ? trackAlbumData8.getTitle() : null);
            }
            default: {
                // Any mode outside 0 to 2 throws NullPointerException.
                throw null;
            }
        }
    }
}
