/*
 * Maps each row of a query on BookTippaniDao_Impl's database to a BookTippaniData, in cursor
 * order, with column positions found once by name. The cursor is closed and query.h() is called in
 * the finally block.
 */
package app.book.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.pelletro.satsangapp.utility.common.model.book.BookTippaniData;

public class TippaniQueryTask implements Callable {

    final v1.w.s query;

    final BookTippaniDao_Impl dao;

    public TippaniQueryTask(BookTippaniDao_Impl dao, v1.w.s query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // The cursor is opened before the try, so a failure here skips close() and query.h().
        Cursor cursor = v1.w.z.b.b(this.dao.database, this.query, false, null);
        try {
            int idIndex = v1.b.k.k.e.K(cursor, "id");
            int contentIdIndex = v1.b.k.k.e.K(cursor, "contentId");
            int tippaniMeaningIndex = v1.b.k.k.e.K(cursor, "tippaniMeaning");
            int bookIdIndex = v1.b.k.k.e.K(cursor, "bookId");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                // contentId and bookId are nullable: NULL gives null, otherwise the value from
                // getInt. For example, contentId 3 with bookId NULL gives Integer 3 and null. id
                // is read with no null check.
                Integer bookId = null;
                Integer contentId = cursor.isNull(contentIdIndex) ? null : Integer.valueOf(cursor.getInt(contentIdIndex));
                String tippaniMeaning = cursor.getString(tippaniMeaningIndex);
                if (!cursor.isNull(bookIdIndex)) {
                    bookId = Integer.valueOf(cursor.getInt(bookIdIndex));
                }
                // Constructor arguments follow the column order id, contentId, tippaniMeaning,
                // bookId.
                arrayList.add(new BookTippaniData(id, contentId, tippaniMeaning, bookId));
            }
            return arrayList;
        } finally {
            cursor.close();
            this.query.h();
        }
    }
}
