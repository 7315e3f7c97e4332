/*
 * Listener taking a BookData, plus an ActionCallback, on both its accept and reject paths.
 */
package app.book.callback;

import org.pelletro.satsangapp.utility.common.model.book.BookData;

public interface BookDataTransferCallback {
	void onBookAccepted(BookData book, ActionCallback actionCallback);
	void onBookRejected(BookData book, ActionCallback actionCallback);
}
