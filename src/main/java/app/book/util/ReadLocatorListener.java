/*
 * One-method callback through which a saved reading position is handed on to whatever records it.
 */
package app.book.util;

import org.pelletro.satsangapp.bookreader.model.locators.ReadLocator;

/** Receives the reading position the reader broadcasts when it saves where the user stopped. */
public interface ReadLocatorListener {
    void saveReadLocator(ReadLocator readLocator);
}
