/*
 * Runs a query on BookCorrectionDao_Impl's database and maps each row to a BookCorrection,
 * returning them in cursor order as an ArrayList. Column positions are found once by name. The
 * cursor is closed and query.h() is called in the finally block.
 */
package app.book.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.pelletro.satsangapp.utility.common.model.book.BookCorrection;

public class CorrectionQueryTask implements Callable {

    final v1.w.s query;

    final BookCorrectionDao_Impl dao;

    public CorrectionQueryTask(BookCorrectionDao_Impl dao, v1.w.s query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // The cursor is obtained before the try, so an exception here leaves nothing for the
        // finally block to close.
        Cursor cursor = v1.w.z.b.b(this.dao.database, this.query, false, null);
        try {
            int idIndex = v1.b.k.k.e.K(cursor, "id");
            int contentIdIndex = v1.b.k.k.e.K(cursor, "contentId");
            int startIndexIndex = v1.b.k.k.e.K(cursor, "startIndex");
            int endIndexIndex = v1.b.k.k.e.K(cursor, "endIndex");
            int correctionTypeIdIndex = v1.b.k.k.e.K(cursor, "correctionTypeId");
            int correctionTextIndex = v1.b.k.k.e.K(cursor, "correctionText");
            int correctionNoteIndex = v1.b.k.k.e.K(cursor, "correctionNote");
            // The list is presized from getCount(); no rows gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id and contentId are read as primitive longs with no null check, matching the
                // insert adapter, which binds both without one.
                long id = cursor.getLong(idIndex);
                long contentId = cursor.getLong(contentIdIndex);
                // startIndex, endIndex and correctionTypeId are nullable: SQL NULL becomes null
                // and any stored number is kept. For example, a row with startIndex 12 and
                // endIndex NULL gives Integer 12 and null.
                Integer endIndex = null;
                Integer startIndex = cursor.isNull(startIndexIndex) ? null : Integer.valueOf(cursor.getInt(startIndexIndex));
                if (!cursor.isNull(endIndexIndex)) {
                    endIndex = Integer.valueOf(cursor.getInt(endIndexIndex));
                }
                // correctionTypeId is read with getLong into a Long and the two indexes with
                // getInt into Integers, matching the adapter, which binds correctionTypeId with
                // longValue() and the indexes through intValue().
                Long correctionTypeId = cursor.isNull(correctionTypeIdIndex) ? null : Long.valueOf(cursor.getLong(correctionTypeIdIndex));
                String correctionText = cursor.getString(correctionTextIndex);
                String correctionNote = cursor.getString(correctionNoteIndex);
                // Arguments follow BookCorrection's constructor order, which is also the order of
                // the seven columns.
                BookCorrection bookCorrection = new BookCorrection(id, contentId, startIndex, endIndex, correctionTypeId, correctionText, correctionNote);
                arrayList.add(bookCorrection);
            }
            return arrayList;
        } finally {
            cursor.close();
            this.query.h();
        }
    }
}
