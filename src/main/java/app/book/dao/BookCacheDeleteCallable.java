/*
 * Deletes every BookCache row of one book inside a transaction, using the DAO's shared delete
 * statement.
 */
package app.book.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class BookCacheDeleteCallable implements Callable {
   public final BookCacheDaoImpl dao;
   public final int bookId;

   public BookCacheDeleteCallable(BookCacheDaoImpl dao, int bookId) {
      this.dao = dao;
      this.bookId = bookId;
   }

   @Override
   public Object call() {
      SupportSQLiteStatement statement = this.dao.deleteAdapter.acquire();
      statement.bindLong(1, this.bookId);
      this.dao.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         // Without this call, the endTransaction below rolls the delete back.
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
         // The statement is released even when the delete throws, so it can be acquired again.
         this.dao.deleteAdapter.release(statement);
      }

      return Unit.INSTANCE;
   }
}
