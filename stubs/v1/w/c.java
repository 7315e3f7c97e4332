package v1.w;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/** Stand-in for Room's DatabaseConfiguration under its obfuscated name: holds the real one. */
public final class c {
    /** the open-helper factory */
    public final v1.y.a.c.d a;
    /** context */
    public final Context b;
    /** database name */
    public final String c;
    public final DatabaseConfiguration d;

    public c(DatabaseConfiguration configuration) {
        this.d = configuration;
        this.a = new v1.y.a.c.d(configuration.sqliteOpenHelperFactory);
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
