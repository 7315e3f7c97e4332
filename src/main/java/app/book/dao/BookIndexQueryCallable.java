/*
 * Runs a prepared RoomSQLiteQuery and maps each cursor row, in the order the query returns them,
 * to a BookIndexData. getBookIndexList relies on it for its sorted result. The list is empty, not
 * null, when nothing matches, and the cursor and the query are released in finally either way.
 */
package app.book.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.pelletro.satsangapp.utility.common.model.book.BookIndexData;

public class BookIndexQueryCallable implements Callable {
   public final RoomSQLiteQuery statement;
   public final BookIndexDaoImpl dao;

   public BookIndexQueryCallable(BookIndexDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public Object call() {
      // The cursor is read directly, with no copy and no cancellation signal.
      Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);

      ArrayList<BookIndexData> list;
      try {
         // Column positions are looked up by name once and reused for each row.
         int idIndex = v1.b.k.k.e.K(cursor, "id");
         int bookIdIndex = v1.b.k.k.e.K(cursor, "bookId");
         int parentIndexIdIndex = v1.b.k.k.e.K(cursor, "parentIndexId");
         int completeIndexNameIndex = v1.b.k.k.e.K(cursor, "completeIndexName");
         int indexSeqNoIndex = v1.b.k.k.e.K(cursor, "indexSeqNo");
         int fullIndexSeqNoIndex = v1.b.k.k.e.K(cursor, "fullIndexSeqNo");
         // The list is sized to the row count; zero rows skip the loop.
         list = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            Integer bookId;
            if (cursor.isNull(bookIdIndex)) {
               bookId = null;
            } else {
               bookId = cursor.getInt(bookIdIndex);
            }

            Integer parentIndexId;
            // A NULL parentIndexId, like a NULL bookId, stays null rather than being read as a
            // number.
            if (cursor.isNull(parentIndexIdIndex)) {
               parentIndexId = null;
            } else {
               parentIndexId = cursor.getInt(parentIndexIdIndex);
            }

            String completeIndexName = cursor.getString(completeIndexNameIndex);
            String indexSeqNo = cursor.getString(indexSeqNoIndex);
            String fullIndexSeqNo = cursor.getString(fullIndexSeqNoIndex);
            list.add(new BookIndexData(id, bookId, parentIndexId, completeIndexName, indexSeqNo, fullIndexSeqNo));
         }
      } finally {
         cursor.close();
         // The released query goes back for reuse and must not be run again.
         this.statement.release();
      }

      return list;
   }
}
