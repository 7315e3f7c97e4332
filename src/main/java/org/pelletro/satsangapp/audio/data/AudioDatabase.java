/*
 * Room database for audio track, group, download and recently-played data, reached through one
 * shared static instance. Two migrations add columns to RecentlyPlayed, so an older database file
 * is brought forward step by step without dropping its rows. Room supplies the DAO getters'
 * implementations.
 */
package org.pelletro.satsangapp.audio.data;

import app.audio.dao.AudioDao;
import app.audio.dao.AudioGroupDao;
import app.audio.dao.AudioTrackDao;
import app.recentlyplayed.dao2.RecentlyPlayedDao;

import r1.y.c.f;
import r1.y.c.j;

import v1.w.k;

public abstract class AudioDatabase extends k {
    public static final AudioDatabase.Companion COMPANION = new AudioDatabase.Companion(null);
    public static AudioDatabase instance;
    public static final v1.w.y.a MIGRATION_1_2 = new v1.w.y.a(1, 2) {
        @Override
        public void a(v1.y.a.b database) {
            j.f(database, "database");
            String sql;
            // NOT NULL needs the DEFAULT 0 so that rows already in the table get a value when the
            // column is added.
            sql = "ALTER TABLE RecentlyPlayed  ADD COLUMN isFavorite INTEGER DEFAULT 0 NOT NULL";
            database.execSQL(sql);
        }
    };
    public static final v1.w.y.a MIGRATION_2_3 = new v1.w.y.a(2, 3) {
        @Override
        public void a(v1.y.a.b database) {
            j.f(database, "database");
            String sql;
            // There is no NOT NULL here, so existing rows simply get NULL.
            sql = "ALTER TABLE RecentlyPlayed  ADD COLUMN trackNumber TEXT DEFAULT NULL";
            database.execSQL(sql);
        }
    };

    /** The two migrations under the names the callers use, in the order they are registered. */
    public static final v1.w.y.a callback = MIGRATION_1_2, migration = MIGRATION_2_3;

    public abstract AudioGroupDao downloadQueueDao();

    public abstract AudioTrackDao trackInfoDao();

    public abstract AudioDao downloadDao();

    public abstract RecentlyPlayedDao recentlyPlayedDao();

    public static final class Companion {
        public Companion(f marker) {
        }
    }

    /** The shared instance, built on first use (file master-app-audio.db, with both migrations). */
    public static synchronized AudioDatabase getInstance(android.content.Context context) {
        // synchronized makes concurrent first calls build one database; the application context is
        // kept instead of the caller's, so an activity passed in is not held by the static
        // instance.
        if (instance == null) {
            instance = androidx.room.Room.databaseBuilder(context.getApplicationContext(), AudioDatabase.class, "master-app-audio.db")
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3).build();
        }
        return instance;
    }

    // The first migration and the download DAO under the other names their callers use
    public static final v1.w.y.a databaseCallback = MIGRATION_1_2;

    /**
     * Forwards to downloadDao.
     */
    public AudioDao audioDao() {
        return downloadDao();
    }
}
