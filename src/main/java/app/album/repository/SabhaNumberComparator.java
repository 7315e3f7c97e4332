/*
 * Orders TrackAlbumData elements by one of two keys chosen at construction, always giving T the
 * second element's value before the first's, the reverse of SabhaNumberTitleComparator.
 */
package app.album.repository;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

public final class SabhaNumberComparator<T> implements Comparator<T> {
    public final int sortMode;

    public SabhaNumberComparator(int i) {
        this.sortMode = i;
    }

    @Override
    public final int compare(T t, T t2) {
        int sortMode = this.sortMode;
        if (sortMode != 0) {
            if (sortMode == 1) {
                return w1.i.a.c.e.s.j.T(((TrackAlbumData) t2).getDisplayTitle(), ((TrackAlbumData) t).getDisplayTitle());
            }
            // Any mode other than 0 or 1 ends here in a NullPointerException.
            throw null;
        } else {
            String sabhaNumber = ((TrackAlbumData) t2).getSabhaNumber();
            Long l = null;
            // Numbers are parsed, so "12" and "3" reach T as 12 and 3. An empty or non-numeric
            // string throws NumberFormatException.
            Long l2 = sabhaNumber != null ? Long.valueOf(Long.parseLong(sabhaNumber)) : null;
            String sabhaNumber2 = ((TrackAlbumData) t).getSabhaNumber();
            if (sabhaNumber2 != null) {
                l = Long.valueOf(Long.parseLong(sabhaNumber2));
            }
            return w1.i.a.c.e.s.j.T(l2, l);
        }
    }
}
