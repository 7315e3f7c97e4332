/*
 * Declares the video database and hands out one shared instance of it. getInstance builds it on
 * the first call under a class lock, with MIGRATION_1_2 and MIGRATION_2_3 registered, so a file at
 * version 1 or 2 is brought to 3 one step at a time. recentlyPlayedDao is how callers reach its
 * table.
 */
package org.pelletro.satsangapp.video.data;

import android.content.Context;

import app.recentlyplayed.dao.ContentCallback;

import r1.y.c.j;

import v1.w.k;

/**
 * The video database ("master-app-video.db"): the videos the user played recently, with their
 * favourite flag. Version 3; the migrations add the columns the older versions lacked.
 */
public abstract class VideoDatabase extends k {
    /**
     * Built once by the first caller, with both migrations registered, and shared after that.
     */
    public static VideoDatabase instance;
    /**
     * isFavorite is NOT NULL, so rows that already exist get 0.
     */
    public static final v1.w.y.a MIGRATION_1_2 = new v1.w.y.a(1, 2) {
        @Override
        public void a(v1.y.a.b database) {
            j.f(database, "database");
            database.execSQL("ALTER TABLE RecentlyPlayed  ADD COLUMN isFavorite INTEGER DEFAULT 0 NOT NULL");
        }
    };
    /**
     * trackNumber is nullable, so existing rows get NULL.
     */
    public static final v1.w.y.a MIGRATION_2_3 = new v1.w.y.a(2, 3) {
        @Override
        public void a(v1.y.a.b database) {
            j.f(database, "database");
            database.execSQL("ALTER TABLE RecentlyPlayed  ADD COLUMN trackNumber TEXT DEFAULT NULL");
        }
    };

    public abstract ContentCallback recentlyPlayedDao();

    public static VideoDatabase getInstance(Context context) {
        j.f(context, "context");
        // Both the null check and the build run under the lock, so threads calling at the same
        // time all get the same instance.
        synchronized (VideoDatabase.class) {
            if (instance == null) {
                // The application context is used because the instance is static and outlives the
                // caller.
                k.a builder = v1.b.k.k.e.w(context.getApplicationContext(), VideoDatabase.class, "master-app-video.db");
                builder.a(MIGRATION_1_2);
                instance = (VideoDatabase) w1.b.a.a.a.k(builder, new v1.w.y.a[]{MIGRATION_2_3}, "Room.databaseBuilder(con\u2026                 .build()");
            }
        }
        return instance;
    }
}
