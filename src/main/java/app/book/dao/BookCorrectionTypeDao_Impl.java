/*
 * Builds, for one database handle, an insertion adapter that writes BookCorrectionType rows with
 * INSERT OR REPLACE over four columns. CorrectionTypeInsertTask and CorrectionTypeQueryTask reach
 * the handle and the adapter through its public fields.
 */
package app.book.dao;

import java.util.concurrent.atomic.AtomicBoolean;

import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionType;

public final class BookCorrectionTypeDao_Impl implements BookCorrectionTypeDao {

    public final v1.w.k database;

    public final v1.w.e<BookCorrectionType> insertionAdapter;

    public class CorrectionTypeInsertionAdapter extends v1.w.e {
        public CorrectionTypeInsertionAdapter(v1.w.k db) {
            super(db);
        }

        @Override
        public void e(v1.y.a.f statement, Object entity) {
            BookCorrectionType bookCorrectionType = (BookCorrectionType) entity;
            // id goes to position 1 with no null check. The three text fields after it bind NULL
            // when absent, in the column order given by c().
            statement.bindLong(1, bookCorrectionType.getId());
            if (bookCorrectionType.getCorrectionType() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, bookCorrectionType.getCorrectionType());
            }
            if (bookCorrectionType.getCorrectionTypeGuj() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, bookCorrectionType.getCorrectionTypeGuj());
            }
            if (bookCorrectionType.isActive() == null) {
                statement.bindNull(4);
            } else {
                // isActive is bound as text, and CorrectionTypeQueryTask reads it back with
                // getString, so the flag stays a string in both directions.
                statement.bindString(4, bookCorrectionType.isActive());
            }
        }

        @Override
        public String c() {
            // Unlike the BookCorrection insert, the id is bound as given with no nullif, so an id
            // of 0 is stored as 0. OR REPLACE applies when a row conflicts on a unique key.
            return "INSERT OR REPLACE INTO `BookCorrectionType` (`id`,`correctionType`,`correctionTypeGuj`,`isActive`) VALUES (?,?,?,?)";
        }
    }

    public BookCorrectionTypeDao_Impl(v1.w.k db) {
        new AtomicBoolean(false);
        this.database = db;
        this.insertionAdapter = new CorrectionTypeInsertionAdapter(db);
    }
}
