/*
 * Maps BookCorrection objects onto SQL for one database handle. The constructor builds two helpers
 * that share that handle: an insertion adapter and a statement holding a DELETE of every
 * BookCorrection row. The adapter's c() gives an INSERT OR REPLACE over seven columns, and its e()
 * binds an entity's fields into those seven placeholders. CorrectionInsertTask,
 * CorrectionQueryTask and CorrectionDeleteAllTask reach the database, adapter and delete statement
 * through the public fields.
 */
package app.book.dao;

import org.pelletro.satsangapp.utility.common.model.book.BookCorrection;

public final class BookCorrectionDao_Impl implements BookCorrectionDao {

    public final v1.w.k database;

    public final v1.w.e<BookCorrection> insertionAdapter;

    public final v1.w.v deleteAllStatement;

    public class CorrectionInsertionAdapter extends v1.w.e {
        public CorrectionInsertionAdapter(v1.w.k db) {
            super(db);
        }

        @Override
        public void e(v1.y.a.f statement, Object entity) {
            BookCorrection bookCorrection = (BookCorrection) entity;
            // Parameter positions are 1-based and follow the column order in c(): id is 1,
            // contentId 2, and so on up to correctionNote at 7. id and contentId are bound without
            // a null check, unlike the five columns after them.
            statement.bindLong(1, bookCorrection.getId());
            statement.bindLong(2, bookCorrection.getContentId());
            // Each nullable field binds SQL NULL when absent instead of a number or text, so a
            // null in the model reads back as null through CorrectionQueryTask's isNull checks.
            if (bookCorrection.getStartIndex() == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, (long) bookCorrection.getStartIndex().intValue());
            }
            if (bookCorrection.getEndIndex() == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, (long) bookCorrection.getEndIndex().intValue());
            }
            if (bookCorrection.getCorrectionTypeId() == null) {
                statement.bindNull(5);
            } else {
                // correctionTypeId is bound as a long, while the two indexes go through intValue()
                // first; CorrectionQueryTask reads them back the same way, as Long and Integer.
                statement.bindLong(5, bookCorrection.getCorrectionTypeId().longValue());
            }
            if (bookCorrection.getCorrectionText() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, bookCorrection.getCorrectionText());
            }
            if (bookCorrection.getCorrectionNote() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, bookCorrection.getCorrectionNote());
            }
        }

        @Override
        public String c() {
            // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column, so 0 is
            // never written as an id. Any other id that conflicts with an existing row's unique
            // key makes OR REPLACE overwrite that row.
            return "INSERT OR REPLACE INTO `BookCorrection` (`id`,`contentId`,`startIndex`,`endIndex`,`correctionTypeId`,`correctionText`,`correctionNote`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }

    public class DeleteAllStatement extends v1.w.v {
        public DeleteAllStatement(v1.w.k db) {
            super(db);
        }

        @Override
        public String c() {
            // The statement has no WHERE clause and no placeholders, so CorrectionDeleteAllTask
            // executes it without binding anything and every BookCorrection row is removed.
            return "DELETE FROM BookCorrection";
        }
    }

    public BookCorrectionDao_Impl(v1.w.k db) {
        this.database = db;
        this.insertionAdapter = new CorrectionInsertionAdapter(db);
        this.deleteAllStatement = new DeleteAllStatement(db);
    }

    /** Blocking insert through CorrectionInsertTask; returns the new row id. */
    @Override
    public long insert(BookCorrection correction) {
        return (Long) new CorrectionInsertTask(this, correction).call();
    }
}
