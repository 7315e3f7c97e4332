/*
 * Runs insertAdapter.g on one RecentlyPlayed value as a Callable, between database.c() and a
 * database.f() in a finally block; RecentlyPlayedDaoImpl.insert calls it.
 */
package app.recentlyplayed.dao;

import java.util.concurrent.Callable;

import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed;

import r1.s;

public class InsertRecentlyPlayed implements Callable<s> {
    public final RecentlyPlayedDaoImpl dao;
    public final RecentlyPlayed played;

    public InsertRecentlyPlayed(RecentlyPlayedDaoImpl dao, RecentlyPlayed played) {
        this.dao = dao;
        this.played = played;
    }

    @Override
    public s call() {
        this.dao.database.c();
        s result;

        try {
            this.dao.insertAdapter.g(played);
            // k() and the assignment to result run only if g returns normally, while f() runs
            // either way.
            this.dao.database.k();
            result = r1.s.a;
        } finally {
            this.dao.database.f();
        }
        return result;
    }
}
