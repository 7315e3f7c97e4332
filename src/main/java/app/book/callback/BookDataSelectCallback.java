/*
 * Single-method listener receiving one BookData chosen by the caller.
 */
package app.book.callback;

import org.pelletro.satsangapp.utility.common.model.book.BookData;

public interface BookDataSelectCallback {
	void onBookSelected(BookData book);
}
