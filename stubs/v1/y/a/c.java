package v1.y.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for androidx.sqlite SupportSQLiteOpenHelper under its obfuscated name, with its
 * Configuration b and a Factory d that builds the real configuration and helper.
 */
public interface c extends SupportSQLiteOpenHelper {
    static c wrap(SupportSQLiteOpenHelper helper) {
        return Wrap.of(c.class, helper);
    }

    /** Configuration */
    final class b {
        public final Context a;
        public final String b;
        public final SupportSQLiteOpenHelper.Callback c;
        public final boolean d;

        public b(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
            this.a = context;
            this.b = name;
            this.c = callback;
            this.d = useNoBackupDirectory;
        }

        public SupportSQLiteOpenHelper.Configuration real() {
            return SupportSQLiteOpenHelper.Configuration.builder(a).name(b).callback(c).noBackupDirectory(d).build();
        }
    }

    /** Factory: hands on to the real factory. */
    final class d {
        public final SupportSQLiteOpenHelper.Factory a;

        public d(SupportSQLiteOpenHelper.Factory factory) {
            this.a = factory;
        }

        public c create(b configuration) {
            return wrap(a.create(configuration.real()));
        }
    }
}
