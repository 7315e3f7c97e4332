/*
 * Writes a whole list of correction types through the adapter's f() inside one database.c(), k(),
 * f() bracket and returns r1.s.a.
 */
package app.book.dao;

import java.util.List;
import java.util.concurrent.Callable;

public class CorrectionTypeInsertTask implements Callable {

    final List correctionTypes;

    final BookCorrectionTypeDao_Impl dao;

    public CorrectionTypeInsertTask(BookCorrectionTypeDao_Impl dao, List list) {
        this.dao = dao;
        this.correctionTypes = list;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            // The list goes to the adapter in one call, so k() is reached only if f() returns for
            // the whole list.
            this.dao.insertionAdapter.f(this.correctionTypes);
            this.dao.database.k();
            return r1.s.a;
        } finally {
            this.dao.database.f();
        }
    }
}
