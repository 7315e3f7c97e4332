package v1.y.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for androidx.sqlite SupportSQLiteStatement under its obfuscated name. */
public interface f extends SupportSQLiteStatement {
    static f wrap(SupportSQLiteStatement statement) {
        return Wrap.of(f.class, statement);
    }
}
