/*
 * Writes and deletes BookCache rows in the Room database given to the constructor. The constructor
 * builds one insertion adapter and one shared delete statement. Each DAO method wraps this object
 * in a callable and calls it at once, so the write blocks the calling thread until its transaction
 * ends. The callables reach the database and both adapters through the public fields.
 */
package app.book.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.pelletro.satsangapp.utility.common.model.book.BookCache;

public final class BookCacheDaoImpl implements BookCacheDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter<BookCache> insertionAdapter;
   public final SharedSQLiteStatement deleteAdapter;

   public BookCacheDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<BookCache>(database) {
         @Override
         public String createQuery() {
            // INSERT OR REPLACE replaces any stored row the new one clashes with on a unique key.
            // nullif(?, 0) binds NULL in place of an id of 0, so a cache built with id 0 is stored
            // without 0 as its id.
            return "INSERT OR REPLACE INTO `BookCache` (`id`,`bookId`,`cacheTimestamp`) VALUES (nullif(?, 0),?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, BookCache cache) {
            // Placeholders bind in column order: 1 id, 2 bookId, 3 cacheTimestamp. A null bookId
            // or timestamp binds SQL NULL.
            statement.bindLong(1, cache.getId());
            if (cache.getBookId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, cache.getBookId().intValue());
            }

            if (cache.getCacheTimestamp() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, cache.getCacheTimestamp());
            }

         }
      };
      // BookCacheDeleteCallable uses this shared statement and binds the book id as its only
      // argument.
      this.deleteAdapter = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM BookCache WHERE bookId = ?";
         }
      };
   }

   // Blocking forms of the DAO methods, run through the callables.
   @Override
   public void insert(BookCache cache) {
      // The callable returns once its transaction commits, or throws.
      new BookCacheInsertCallable(this, cache).call();
   }

   @Override
   public void deleteByBookId(int bookId) {
      new BookCacheDeleteCallable(this, bookId).call();
   }
}
