package g.b.k;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stand-in for Room's DBUtil under a second obfuscated name (A dropFtsSyncTriggers). */
public final class s {
    private s() {
    }

    /** dropFtsSyncTriggers */
    public static void A(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
