/*
 * Writes and deletes BookContentData rows, which carry an id, optional index and book ids, and
 * text fields. The constructor prepares an insertion adapter and a shared delete statement. Each
 * DAO method wraps this object in a callable and calls it at once, so both methods block the
 * calling thread. Each call runs in its own transaction.
 */
package app.book.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.pelletro.satsangapp.utility.common.model.book.BookContentData;

public final class BookContentDaoImpl implements BookContentDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<BookContentData> insertionAdapter;
   public final SharedSQLiteStatement deleteAdapter;

   public BookContentDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<BookContentData>(database) {
         @Override
         public String createQuery() {
            // INSERT OR REPLACE binds the id as given. A row that clashes with a stored one on a
            // unique key replaces it instead of failing the batch.
            return "INSERT OR REPLACE INTO `BookContentData` (`id`,`indexId`,`content`,`completeIndexName`,`audioPath`,`bookId`,`fullIndexSeqNo`) VALUES (?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, BookContentData data) {
            // Placeholders follow the column list: 1 id, 2 indexId, 3 content, 4
            // completeIndexName, 5 audioPath, 6 bookId, 7 fullIndexSeqNo. Each absent field binds
            // SQL NULL, and the Integer ids bind as longs.
            statement.bindLong(1, data.getId());
            if (data.getIndexId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, data.getIndexId().intValue());
            }

            if (data.getContent() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, data.getContent());
            }

            if (data.getCompleteIndexName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, data.getCompleteIndexName());
            }

            if (data.getAudioPath() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, data.getAudioPath());
            }

            if (data.getBookId() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, data.getBookId().intValue());
            }

            if (data.getFullIndexSeqNo() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, data.getFullIndexSeqNo());
            }

         }
      };
      this.deleteAdapter = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // BookContentDeleteCallable reuses this statement and binds the book id as its only
            // argument.
            return "DELETE FROM BookContentData WHERE bookId = ?";
         }
      };
   }

   // Blocking forms of the DAO methods, run through the callables.
   @Override
   public void insert(java.util.List<BookContentData> contents) {
      // The whole list is written in one transaction, so a failure partway through leaves none of
      // it stored.
      new BookContentInsertCallable(this, contents).call();
   }

   @Override
   public void delete(int bookId) {
      // All content rows whose bookId matches are removed together; rows with a NULL bookId never
      // match.
      new BookContentDeleteCallable(this, bookId).call();
   }
}
