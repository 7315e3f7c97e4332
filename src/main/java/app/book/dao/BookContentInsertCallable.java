/*
 * Inserts a list of BookContentData in one transaction through the DAO's insertion adapter.
 */
package app.book.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class BookContentInsertCallable implements Callable {
   public final List contents;
   public final BookContentDaoImpl dao;

   public BookContentInsertCallable(BookContentDaoImpl dao, List contents) {
      this.dao = dao;
      this.contents = contents;
   }

   @Override
   public Object call() {
      this.dao.database.beginTransaction();

      try {
         // Every element is inserted before the commit. A throw on any element rolls back the
         // whole list.
         this.dao.insertionAdapter.insert(this.contents);
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return Unit.INSTANCE;
   }
}
