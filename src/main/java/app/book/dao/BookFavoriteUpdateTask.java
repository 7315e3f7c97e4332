/*
 * Runs BookDao2's update-favourite statement with a flag and a book id, bracketed by database.c(),
 * then k() on success and f() always, and returns r1.s.a.
 */
package app.book.dao;

import java.util.concurrent.Callable;

public class BookFavoriteUpdateTask implements Callable {

    final boolean isFavorite;

    final long bookId;

    final BookDao2 dao;

    public BookFavoriteUpdateTask(BookDao2 dao, boolean isFavorite, long bookId) {
        this.dao = dao;
        this.isFavorite = isFavorite;
        this.bookId = bookId;
    }

    @Override
    public Object call() {
        Object obj;
        v1.y.a.f statement = this.dao.updateFavoriteStatement.a();
        // The boolean is stored as 1 or 0 in position 1 and the id in position 2. For example,
        // marking book 42 as a favourite binds 1 and 42. These positions must match the
        // placeholders of the statement's SQL.
        statement.bindLong(1, this.isFavorite ? 1 : 0);
        statement.bindLong(2, this.bookId);
        this.dao.database.c();
        try {
            statement.executeUpdateDelete();
            this.dao.database.k();
            obj = r1.s.a;
        } finally {
            this.dao.database.f();
            // Mark the shared statement as free again.
            v1.w.v shared = this.dao.updateFavoriteStatement;
            // The flag is reset in the finally block, after f(), and only for the same statement
            // object the DAO holds in c.
            if (statement == shared.c) {
                shared.a.set(false);
            }
        }
        return obj;
    }
}
