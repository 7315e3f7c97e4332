/*
 * Casts both arguments to BookData and compares them; b calls getId() on each, so it expects two
 * non-null items.
 */
package app.audio.album.list;

import java.util.Objects;

import org.pelletro.satsangapp.utility.common.model.book.BookData;

public final class BookDiffCallback extends v1.v.e.m.d {
    // Full equality of the two books.
    @Override
    public boolean a(Object oldObject, Object newObject) {
        BookData oldItem = (BookData) oldObject;
        BookData newItem = (BookData) newObject;

        // Two nulls count as equal; any other pair is decided by BookData.equals.
        return Objects.equals(oldItem, newItem);

    }

    // Same book id.
    @Override
    public boolean b(Object oldObject, Object newObject) {
        BookData oldItem = (BookData) oldObject;
        BookData newItem = (BookData) newObject;

        return oldItem.getId() == newItem.getId();

    }
}
