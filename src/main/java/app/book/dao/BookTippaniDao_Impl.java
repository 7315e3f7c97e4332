/*
 * Holds, for one database handle, an insertion adapter that writes BookTippaniData with INSERT OR
 * REPLACE and a statement that deletes every row with a given bookId. insert() and delete() build
 * TippaniInsertTask and TippaniDeleteByBookIdTask and invoke call() on them directly. Those tasks,
 * like TippaniQueryTask, reach the database, adapter and statement through the public fields.
 */
package app.book.dao;

import org.pelletro.satsangapp.utility.common.model.book.BookTippaniData;

public final class BookTippaniDao_Impl implements BookDataDao {

    public final v1.w.k database;

    public final v1.w.e<BookTippaniData> insertionAdapter;

    public final v1.w.v deleteByBookIdStatement;

    public class TippaniInsertionAdapter extends v1.w.e {
        public TippaniInsertionAdapter(v1.w.k db) {
            super(db);
        }

        @Override
        public void e(v1.y.a.f statement, Object entity) {
            BookTippaniData bookTippaniData = (BookTippaniData) entity;
            // id is bound without a null check. contentId and bookId are nullable Integers,
            // narrowed with intValue() and widened to long, and NULL is bound when they are
            // absent.
            statement.bindLong(1, bookTippaniData.getId());
            if (bookTippaniData.getContentId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, (long) bookTippaniData.getContentId().intValue());
            }
            if (bookTippaniData.getTippaniMeaning() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, bookTippaniData.getTippaniMeaning());
            }
            if (bookTippaniData.getBookId() == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, (long) bookTippaniData.getBookId().intValue());
            }
        }

        @Override
        public String c() {
            // There are four placeholders in column order. The id is used as given, so id 0 is
            // written as 0, and OR REPLACE lets a re-sent list overwrite rows that conflict on a
            // unique key.
            return "INSERT OR REPLACE INTO `BookTippaniData` (`id`,`contentId`,`tippaniMeaning`,`bookId`) VALUES (?,?,?,?)";
        }
    }

    public class TippaniDeleteByBookIdStatement extends v1.w.v {
        public TippaniDeleteByBookIdStatement(v1.w.k db) {
            super(db);
        }

        @Override
        public String c() {
            // The single placeholder is the book id, which TippaniDeleteByBookIdTask binds at
            // position 1. A bookId with no rows deletes nothing.
            return "DELETE FROM BookTippaniData WHERE bookId = ?";
        }
    }

    public BookTippaniDao_Impl(v1.w.k db) {
        this.database = db;
        this.insertionAdapter = new TippaniInsertionAdapter(db);
        this.deleteByBookIdStatement = new TippaniDeleteByBookIdStatement(db);
    }

    // Blocking forms of the DAO methods, run through the tippani tasks.
    @Override
    public void insert(java.util.List<BookTippaniData> tippaniList) {
        // Because call() is invoked directly, the whole list has been handed to the adapter by the
        // time insert returns, and any exception from the task reaches the caller.
        new TippaniInsertTask(this, tippaniList).call();
    }

    @Override
    public void delete(int bookId) {
        new TippaniDeleteByBookIdTask(this, bookId).call();
    }
}
