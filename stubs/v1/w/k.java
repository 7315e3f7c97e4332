package v1.w;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Room's RoomDatabase under its obfuscated name: the generated _Impl classes supply
 * e (createOpenHelper) and d (createInvalidationTracker) and read the state fields below.
 */
public abstract class k extends RoomDatabase {
    /** the database, set by the _Impl's onOpen */
    public v1.y.a.b a_5;
    /** the invalidation tracker; set while the real constructor asks for it, so no initializer */
    public i e_3;
    /** the callbacks of the configuration */
    public List<b> h;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return e(new c(configuration));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        i tracker = d();
        e_3 = tracker;
        return tracker;
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        if (configuration.callbacks != null) {
            h = new ArrayList<>();
            for (RoomDatabase.Callback callback : configuration.callbacks) {
                h.add(new b(callback));
            }
        }
        super.init(configuration);
    }

    @Override
    public void clearAllTables() {
        // A generated Room database deletes every row of its tables here; this version always
        // throws instead.
        throw new UnsupportedOperationException("clearAllTables");
    }

    /** createOpenHelper */
    public abstract v1.y.a.c e(c configuration);

    /** createInvalidationTracker */
    public abstract i d();

    /** assertNotSuspendingTransaction */
    public void b() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public void k() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public void f() {
        endTransaction();
    }

    /** the database is open: keep it and start the invalidation tracker on it */
    public void h(v1.y.a.b db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** RoomDatabase.Builder */
    public static class a {
        public final RoomDatabase.Builder<? extends RoomDatabase> a;

        public a(RoomDatabase.Builder<? extends RoomDatabase> builder) {
            this.a = builder;
        }

        /** addMigrations */
        public a a(v1.w.y.a... migrations) {
            a.addMigrations(migrations);
            return this;
        }

        /** build */
        public k b() {
            return (k) a.build();
        }
    }

    /** RoomDatabase.Callback: a on open */
    public static class b {
        public final RoomDatabase.Callback a;

        public b(RoomDatabase.Callback callback) {
            this.a = callback;
        }

        /** onOpen */
        public void a(v1.y.a.b db) {
            a.onOpen(db);
        }
    }
}
