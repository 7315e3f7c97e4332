/*
 * Runs a prepared RoomSQLiteQuery and maps every cursor row, in cursor order, to a
 * BookContentData. It returns the list, which is empty rather than null when no row matches. The
 * cursor and the query are released in finally whether mapping succeeds or throws.
 */
package app.book.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.pelletro.satsangapp.utility.common.model.book.BookContentData;

public class BookContentQueryCallable implements Callable {
   public final RoomSQLiteQuery statement;
   public final BookContentDaoImpl dao;

   public BookContentQueryCallable(BookContentDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   @Override
   public Object call() {
      // The cursor is read directly, with no copy and no cancellation signal.
      Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);

      ArrayList<BookContentData> list;
      try {
         // Column positions are looked up by name once, before the loop, and reused for every row.
         int idIndex = v1.b.k.k.e.K(cursor, "id");
         int indexIdIndex = v1.b.k.k.e.K(cursor, "indexId");
         int contentIndex = v1.b.k.k.e.K(cursor, "content");
         int completeIndexNameIndex = v1.b.k.k.e.K(cursor, "completeIndexName");
         int audioPathIndex = v1.b.k.k.e.K(cursor, "audioPath");
         int bookIdIndex = v1.b.k.k.e.K(cursor, "bookId");
         int fullIndexSeqNoIndex = v1.b.k.k.e.K(cursor, "fullIndexSeqNo");
         // The list is sized to the row count; with zero rows the loop never runs.
         list = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            Integer indexId;
            // indexId and bookId keep NULL as null. The string columns are passed through
            // getString unchanged.
            if (cursor.isNull(indexIdIndex)) {
               indexId = null;
            } else {
               indexId = cursor.getInt(indexIdIndex);
            }

            String content = cursor.getString(contentIndex);
            String completeIndexName = cursor.getString(completeIndexNameIndex);
            String audioPath = cursor.getString(audioPathIndex);
            Integer bookId;
            if (cursor.isNull(bookIdIndex)) {
               bookId = null;
            } else {
               bookId = cursor.getInt(bookIdIndex);
            }

            String fullIndexSeqNo = cursor.getString(fullIndexSeqNoIndex);
            list.add(new BookContentData(id, indexId, content, completeIndexName, audioPath, bookId, fullIndexSeqNo));
         }
      } finally {
         cursor.close();
         // Once released, the query goes back for reuse and must not be run again by this
         // callable.
         this.statement.release();
      }

      return list;
   }
}
