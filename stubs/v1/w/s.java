package v1.w;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stand-in for Room's RoomSQLiteQuery under its obfuscated name: wraps a real pooled query (g acquire, h release). */
public final class s implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final RoomSQLiteQuery a;

    public s(RoomSQLiteQuery query) {
        this.a = query;
    }

    /** acquire */
    public static s g(String query, int argumentCount) {
        return new s(RoomSQLiteQuery.acquire(query, argumentCount));
    }

    /** release */
    public void h() {
        a.release();
    }

    @Override public String getSql() { return a.getSql(); }
    @Override public int getArgCount() { return a.getArgCount(); }
    @Override public void bindTo(SupportSQLiteProgram statement) { a.bindTo(statement); }
    @Override public void bindNull(int index) { a.bindNull(index); }
    @Override public void bindLong(int index, long value) { a.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { a.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { a.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { a.bindBlob(index, value); }
    @Override public void clearBindings() { a.clearBindings(); }
    @Override public void close() { a.close(); }
}
