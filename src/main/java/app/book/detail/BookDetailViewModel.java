/*
 * An AndroidViewModel that only holds the Application passed to it and adds no state or methods of
 * its own.
 */
package app.book.detail;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class BookDetailViewModel extends AndroidViewModel {
    public BookDetailViewModel(Application app) {
        super(app);
    }
}
