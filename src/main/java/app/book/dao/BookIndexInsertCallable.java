/*
 * Inserts a list of BookIndexData in one transaction through the DAO's insertion adapter.
 */
package app.book.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class BookIndexInsertCallable implements Callable {
   public final List indexList;
   public final BookIndexDaoImpl dao;

   public BookIndexInsertCallable(BookIndexDaoImpl dao, List indexList) {
      this.dao = dao;
      this.indexList = indexList;
   }

   @Override
   public Object call() {
      this.dao.database.beginTransaction();

      try {
         this.dao.insertionAdapter.insert(this.indexList);
         // Reached only after every element is inserted; any throw leaves the transaction to roll
         // back.
         this.dao.database.setTransactionSuccessful();
      } finally {
         this.dao.database.endTransaction();
      }

      return Unit.INSTANCE;
   }
}
