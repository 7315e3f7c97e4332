/*
 * Writes a list of BookTippaniData through the adapter's f() between database.c() and f(), calling
 * k() only when the write returns, and returns r1.s.a.
 */
package app.book.dao;

import java.util.List;
import java.util.concurrent.Callable;

public class TippaniInsertTask implements Callable {

    final List tippaniList;

    final BookTippaniDao_Impl dao;

    public TippaniInsertTask(BookTippaniDao_Impl dao, List tippaniList) {
        this.dao = dao;
        this.tippaniList = tippaniList;
    }

    @Override
    public Object call() {
        this.dao.database.c();
        try {
            // The whole list is passed in one call, so all the rows share one c() and f() pair.
            this.dao.insertionAdapter.f(this.tippaniList);
            this.dao.database.k();
            return r1.s.a;
        } finally {
            this.dao.database.f();
        }
    }
}
