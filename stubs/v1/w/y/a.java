package v1.w.y;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for Room's Migration under its obfuscated name: migrate hands on to a. */
public abstract class a extends Migration {
    public a(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** migrate */
    public abstract void a(v1.y.a.b database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(v1.y.a.b.wrap(database));
    }
}
