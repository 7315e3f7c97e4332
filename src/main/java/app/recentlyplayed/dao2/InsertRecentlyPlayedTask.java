/*
 * Writes one RecentlyPlayed through the given DAO's insertion adapter, using that DAO's public
 * database and adapter fields, and returns s.a once the write completes.
 */
package app.recentlyplayed.dao2;

import java.util.concurrent.Callable;

import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed;

import r1.s;

/**
 * Insert task.
 */
public class InsertRecentlyPlayedTask implements Callable<s> {
    public final RecentlyPlayedDaoImpl dao;
    public final RecentlyPlayed recentlyPlayed;

    public InsertRecentlyPlayedTask(RecentlyPlayedDaoImpl dao, RecentlyPlayed recentlyPlayed) {
        this.dao = dao;
        this.recentlyPlayed = recentlyPlayed;
    }

    @Override
    public s call() {
        dao.__db.c();
        try {
            dao.__insertionAdapterOfRecentlyPlayed.g(recentlyPlayed);
            dao.__db.k();
            return s.a;
        } finally {
            dao.__db.f();
        }
    }
}
