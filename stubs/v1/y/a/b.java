package v1.y.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for androidx.sqlite SupportSQLiteDatabase under its obfuscated name. */
public interface b extends SupportSQLiteDatabase {
    static b wrap(SupportSQLiteDatabase db) {
        return Wrap.of(b.class, db);
    }
}
