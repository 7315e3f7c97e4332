/*
 * Executes the DELETE of all BookCorrection rows through the DAO's shared statement, with
 * database.c() before and f() after, and returns r1.s.a.
 */
package app.book.dao;

import java.util.concurrent.Callable;

public class CorrectionDeleteAllTask implements Callable {

    final BookCorrectionDao_Impl dao;

    public CorrectionDeleteAllTask(BookCorrectionDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public Object call() {
        v1.y.a.f statement = this.dao.deleteAllStatement.a();
        this.dao.database.c();
        Object result;
        try {
            statement.executeUpdateDelete();
            this.dao.database.k();
            result = r1.s.a;
        } catch (Throwable e) {
            this.dao.database.f();
            this.dao.deleteAllStatement.d(statement);
            throw e;
        }
        // This line is reached only after k(). On this path the flag a is reset only when the
        // statement is the shared field c.
        this.dao.database.f();
        // Mark the shared statement as free again.
        v1.w.v shared = this.dao.deleteAllStatement;
        if (statement == shared.c) {
            shared.a.set(false);
        }
        return result;
    }
}
