/*
 * Inserts one BookCorrection through the DAO's insertion adapter and returns the long from h()
 * boxed as a Long, which BookCorrectionDao_Impl.insert casts back.
 */
package app.book.dao;

import java.util.concurrent.Callable;

import org.pelletro.satsangapp.utility.common.model.book.BookCorrection;

public class CorrectionInsertTask implements Callable {

    final BookCorrection correction;

    final BookCorrectionDao_Impl dao;

    public CorrectionInsertTask(BookCorrectionDao_Impl dao, BookCorrection bookCorrection) {
        this.dao = dao;
        this.correction = bookCorrection;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            // k() is reached only if h() returns. f() runs in the finally block either way, so a
            // failed insert still gets f() but never k().
            long rowId = this.dao.insertionAdapter.h(this.correction);
            this.dao.database.k();
            return Long.valueOf(rowId);
        } finally {
            this.dao.database.f();
        }
    }
}
