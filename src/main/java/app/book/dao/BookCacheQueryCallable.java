/*
 * Runs a prepared RoomSQLiteQuery and maps its first row to a BookCache. It returns null when the
 * query yields no row.
 */
package app.book.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.pelletro.satsangapp.utility.common.model.book.BookCache;

public class BookCacheQueryCallable implements Callable {
   public final RoomSQLiteQuery statement;
   public final BookCacheDaoImpl dao;

   public BookCacheQueryCallable(BookCacheDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public Object call() {
      RoomDatabase database = this.dao.database;
      RoomSQLiteQuery query = this.statement;
      Integer bookId = null;
      BookCache result = null;
      // The cursor is read directly, with no copy and no cancellation signal.
      Cursor cursor = DBUtil.query(database, query, false, null);

      try {
         int idIndex = v1.b.k.k.e.K(cursor, "id");
         int bookIdIndex = v1.b.k.k.e.K(cursor, "bookId");
         int cacheTimestampIndex = v1.b.k.k.e.K(cursor, "cacheTimestamp");
         // Only the first row is read; any further rows are ignored.
         if (cursor.moveToFirst()) {
            long id = cursor.getLong(idIndex);
            // A NULL bookId stays null rather than being read as a number.
            if (!cursor.isNull(bookIdIndex)) {
               bookId = cursor.getInt(bookIdIndex);
            }

            String cacheTimestamp = cursor.getString(cacheTimestampIndex);
            result = new BookCache(id, bookId, cacheTimestamp);
         }
      } finally {
         cursor.close();
         // The query is released after this one run, so it must not be executed again.
         this.statement.release();
      }

      return result;
   }
}
