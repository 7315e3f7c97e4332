/*
 * Compares two items for sorting and casts both to TrackAlbumData, so it only works on lists of
 * that type; any kind other than 0 or 1 throws a NullPointerException.
 */
package unnamed;

import java.util.Comparator;

import org.pelletro.satsangapp.utility.common.model.TrackAlbumData;

// kind 0 orders by sabha number, kind 1 by display title.
public final class AlbumOrderComparator<T> implements Comparator<T> {
    public final int kind;

    @Override
    public final int compare(T a, T b) {
        switch (this.kind) {
            case 0: {
                String sabhaNumber = ((TrackAlbumData) a).getSabhaNumber();
                // A null sabha number stays null, but a non-numeric one makes Long.parseLong throw
                // NumberFormatException, which aborts the sort.
                Long first = sabhaNumber != null ? Long.valueOf(Long.parseLong(sabhaNumber)) : null;
                String otherSabhaNumber = ((TrackAlbumData) b).getSabhaNumber();
                return w1.i.a.c.e.s.j.T(first, otherSabhaNumber != null ? Long.valueOf(Long.parseLong(otherSabhaNumber)) : null);
            }
            case 1:
                return w1.i.a.c.e.s.j.T(((TrackAlbumData) a).getDisplayTitle(), ((TrackAlbumData) b).getDisplayTitle());
            default:
                throw null;
        }
    }

    public AlbumOrderComparator(int i) {
        this.kind = i;
    }
}
