/*
 * Single-method listener receiving one CategoryPersonData chosen by the caller.
 */
package app.book.callback;

import org.pelletro.satsangapp.utility.common.model.CategoryPersonData;

public interface CategoryPersonCallback {
    void onPersonSelected(CategoryPersonData person);
}
