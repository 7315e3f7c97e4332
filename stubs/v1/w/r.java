package v1.w;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for Room's RoomOpenHelper under its obfuscated name, with its Delegate a and ValidationResult b. */
public class r extends RoomOpenHelper {
    public r(c configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration.d, delegate, identityHash, legacyHash);
    }

    /** Delegate: the real callbacks hand on to a..g with the obfuscated database type. */
    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        /** createAllTables */
        public abstract void a(v1.y.a.b db);

        /** dropAllTables */
        public abstract void b(v1.y.a.b db);

        /** onCreate */
        public abstract void c(v1.y.a.b db);

        /** onOpen */
        public abstract void d(v1.y.a.b db);

        /** onPreMigrate */
        public void e(v1.y.a.b db) {
        }

        /** onPostMigrate */
        public void f(v1.y.a.b db) {
        }

        /** onValidateSchema */
        public r.b g(v1.y.a.b db) {
            return new r.b(true, null);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(v1.y.a.b.wrap(db));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            b(v1.y.a.b.wrap(db));
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            c(v1.y.a.b.wrap(db));
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            d(v1.y.a.b.wrap(db));
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            e(v1.y.a.b.wrap(db));
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            f(v1.y.a.b.wrap(db));
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(v1.y.a.b.wrap(db));
        }
    }

    /** ValidationResult */
    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
