/*
 * Maps each row of a query on BookCorrectionTypeDao_Impl's database to a BookCorrectionType, in
 * cursor order. The cursor is closed and query.h() is called in the finally block.
 */
package app.book.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.pelletro.satsangapp.utility.common.model.book.BookCorrectionType;

public class CorrectionTypeQueryTask implements Callable {

    public final v1.w.s query;

    public final BookCorrectionTypeDao_Impl dao;

    public CorrectionTypeQueryTask(BookCorrectionTypeDao_Impl dao, v1.w.s query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // The cursor is opened before the try, so close() and query.h() run only once it exists.
        Cursor cursor = v1.w.z.b.b(this.dao.database, this.query, false, null);
        try {
            int idIndex = v1.b.k.k.e.K(cursor, "id");
            int correctionTypeIndex = v1.b.k.k.e.K(cursor, "correctionType");
            int correctionTypeGujIndex = v1.b.k.k.e.K(cursor, "correctionTypeGuj");
            int isActiveIndex = v1.b.k.k.e.K(cursor, "isActive");
            // The list is presized to the row count; an empty result gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // All four values are read with no isNull check. isActive comes back as a String,
                // the same type the insert adapter binds with bindString.
                long id = cursor.getLong(idIndex);
                String correctionType = cursor.getString(correctionTypeIndex);
                String correctionTypeGuj = cursor.getString(correctionTypeGujIndex);
                String isActive = cursor.getString(isActiveIndex);
                BookCorrectionType bookCorrectionType = new BookCorrectionType(id, correctionType, correctionTypeGuj, isActive);
                arrayList.add(bookCorrectionType);
            }
            return arrayList;
        } finally {
            cursor.close();
            this.query.h();
        }
    }
}
