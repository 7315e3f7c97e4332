// Stand-in for net.sqlcipher.database.SupportFactory (its native library cannot load here): Room's open-helper factory
// that accepts the passphrase and opens the database through android.database.sqlite, unencrypted.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    /**
     * The real factory by default zeroes this array once the database is opened; here it is left
     * untouched.
     */
    public SupportFactory(byte[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
