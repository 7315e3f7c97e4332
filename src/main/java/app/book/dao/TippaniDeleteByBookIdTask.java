/*
 * Deletes tippani rows for one book id through the shared delete statement and returns r1.s.a.
 */
package app.book.dao;

import java.util.concurrent.Callable;

public class TippaniDeleteByBookIdTask implements Callable {

    final int bookId;

    final BookTippaniDao_Impl dao;

    public TippaniDeleteByBookIdTask(BookTippaniDao_Impl dao, int bookId) {
        this.dao = dao;
        this.bookId = bookId;
    }

    @Override
    public Object call() {
        Object obj;
        v1.y.a.f statement = this.dao.deleteByBookIdStatement.a();
        // The int id is widened to long for position 1, the statement's only placeholder. For
        // example, book 7 runs the delete with bookId = 7.
        statement.bindLong(1, (long) this.bookId);
        this.dao.database.c();
        try {
            statement.executeUpdateDelete();
            this.dao.database.k();
            obj = r1.s.a;
        } finally {
            this.dao.database.f();
            // Mark the shared statement as free again.
            v1.w.v shared = this.dao.deleteByBookIdStatement;
            // The flag a is cleared only when the statement handed out by a() is the DAO's shared
            // c; this runs after f() in the finally block.
            if (statement == shared.c) {
                shared.a.set(false);
            }
        }
        return obj;
    }
}
