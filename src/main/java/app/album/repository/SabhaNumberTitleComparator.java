/*
 * Orders TrackAlbumData elements by parsed sabha number when sortMode is 0, or by display title
 * when it is 1, giving T the first element's value first; a null number becomes a null Long.
 */
package app.album.repository;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class SabhaNumberTitleComparator<T> implements Comparator<T> {
    public final int sortMode;

    public SabhaNumberTitleComparator(int i) {
        this.sortMode = i;
    }

    @Override
    public final int compare(T t, T t2) {
        int sortMode = this.sortMode;
        if (sortMode != 0) {
            if (sortMode == 1) {
                return w1.i.a.c.e.s.j.T(((TrackAlbumData) t).getDisplayTitle(), ((TrackAlbumData) t2).getDisplayTitle());
            }
            // Modes other than 0 and 1 reach throw null, which raises a NullPointerException.
            throw null;
        } else {
            String sabhaNumber = ((TrackAlbumData) t).getSabhaNumber();
            Long l = null;
            // Long.parseLong throws on an empty string, which is why callers send only entries
            // with a non-empty number to mode 0.
            Long l2 = sabhaNumber != null ? Long.valueOf(Long.parseLong(sabhaNumber)) : null;
            String sabhaNumber2 = ((TrackAlbumData) t2).getSabhaNumber();
            if (sabhaNumber2 != null) {
                l = Long.valueOf(Long.parseLong(sabhaNumber2));
            }
            return w1.i.a.c.e.s.j.T(l2, l);
        }
    }
}
