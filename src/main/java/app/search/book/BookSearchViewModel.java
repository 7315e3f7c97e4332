/*
 * Holds no state of its own; its constructor only passes the Application to v1.q.a.
 */
package app.search.book;

import android.app.Application;

public final class BookSearchViewModel extends v1.q.a {
    public BookSearchViewModel(Application application) {
        super(application);
    }
}
