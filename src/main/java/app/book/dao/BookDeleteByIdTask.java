/*
 * Executes BookDao2's delete statement for one book id between database.c() and f(), calling k()
 * only when the update returns, and gives back r1.s.a.
 */
package app.book.dao;

import java.util.concurrent.Callable;

public class BookDeleteByIdTask implements Callable {

    final long bookId;

    final BookDao2 dao;

    public BookDeleteByIdTask(BookDao2 dao, long bookId) {
        this.dao = dao;
        this.bookId = bookId;
    }

    @Override
    public Object call() {
        Object obj;
        v1.y.a.f statement = this.dao.deleteStatement.a();
        // The id is bound to position 1 before database.c(), so binding happens outside the try. A
        // failure after c() still reaches f() in the finally block.
        statement.bindLong(1, this.bookId);
        this.dao.database.c();
        try {
            statement.executeUpdateDelete();
            this.dao.database.k();
            obj = r1.s.a;
        } finally {
            this.dao.database.f();
            // Mark the shared statement as free again.
            v1.w.v shared = this.dao.deleteStatement;
            // The flag a is set back to false only when the statement taken from a() is the same
            // object as the shared field c; a different object leaves the flag as it is.
            if (statement == shared.c) {
                shared.a.set(false);
            }
        }
        return obj;
    }
}
