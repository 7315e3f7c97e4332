/*
 * Inserts one BookCache through the DAO's insertion adapter inside a single transaction.
 */
package app.book.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.pelletro.satsangapp.utility.common.model.book.BookCache;

public class BookCacheInsertCallable implements Callable {
   public final BookCache cache;
   public final BookCacheDaoImpl dao;

   public BookCacheInsertCallable(BookCacheDaoImpl dao, BookCache cache) {
      this.dao = dao;
      this.cache = cache;
   }

   @Override
   public Object call() {
      this.dao.database.beginTransaction();

      try {
         this.dao.insertionAdapter.insert(this.cache);
         // If the insert throws, this is skipped and endTransaction rolls the write back.
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return Unit.INSTANCE;
   }
}
