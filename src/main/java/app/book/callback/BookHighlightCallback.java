/*
 * Implementers answer, as a boxed Boolean, whether a highlight applies at a position, and receive
 * removed highlights.
 */
package app.book.callback;

import org.pelletro.satsangapp.utility.common.model.book.BookHighlightData;

public interface BookHighlightCallback {
    Boolean isHighlightAt(BookHighlightData highlight, int position);

    void onHighlightRemoved(BookHighlightData highlight);
}
