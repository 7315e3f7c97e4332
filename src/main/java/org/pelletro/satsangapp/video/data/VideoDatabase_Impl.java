/*
 * Supplies the opening logic and the DAO behind VideoDatabase for the RecentlyPlayed table at
 * schema version 3. e builds an open helper whose callback can create the table together with a
 * hash row in room_master_table, or drop the table. The callback can also compare the table found
 * in the file with the 31 columns it expects, reporting true, or false with a message.
 * recentlyPlayedDao creates one RecentlyPlayedDaoImpl on first use and returns that same object
 * afterwards.
 */
package org.pelletro.satsangapp.video.data;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.recentlyplayed.dao.ContentCallback;
import app.recentlyplayed.dao.RecentlyPlayedDaoImpl;

import v1.w.i;
import v1.w.k;
import v1.w.r;

public final class VideoDatabase_Impl extends VideoDatabase {
    /**
     * volatile, so a thread that skips the lock in recentlyPlayedDao still sees a fully built
     * instance.
     */
    public volatile ContentCallback _recentlyPlayedDao;

    @Override
    public v1.y.a.c e(v1.w.c configuration) {
        // The 3 here is the same version that MIGRATION_2_3 upgrades to.
        r openHelper = new r(configuration, new r.a(3) {
            @Override
            public void b(v1.y.a.b db) {
                // Only RecentlyPlayed is dropped; the room_master_table row stays until the INSERT
                // OR REPLACE below overwrites it.
                db.execSQL("DROP TABLE IF EXISTS `RecentlyPlayed`");
            }

            @Override
            public void c(v1.y.a.b db) {
            }

            @Override
            public void d(v1.y.a.b db) {
                VideoDatabase_Impl.this.a_5 = db;
                VideoDatabase_Impl.this.h(db);
                // Every entry of h receives the open database, in list order; when h is null,
                // nothing is called.
                List<k.b> list = VideoDatabase_Impl.this.h;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        list.get(_i).a(db);
                    }
                }
            }

            @Override
            public void a(v1.y.a.b db) {
                // The columns follow the RecentlyPlayed model and the insert of RecentlyPlayedDaoImpl.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentlyPlayed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `createDate` TEXT, `createDateGmt` TEXT, `content` TEXT, `title` TEXT, `postStatus` TEXT, `modifiedDate` TEXT, `modifiedDateGmt` TEXT, `postType` TEXT, `thumbnails` TEXT, `orator` TEXT, `oratorId` TEXT, `author` TEXT, `authorId` TEXT, `lyricist` TEXT, `lyricistId` TEXT, `singer` TEXT, `singerId` TEXT, `videoId` TEXT, `audioFile` TEXT, `releaseDate` TEXT, `trackTime` TEXT, `granth` TEXT, `language` TEXT, `viewCount` TEXT, `gujaratiPostTitle` TEXT, `entityType` TEXT, `latestViewedTime` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `trackNumber` TEXT)");
                // IF NOT EXISTS lets both statements run against a file that already has the
                // tables without failing.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row under id 42; the hash written here is the first
                // string passed with the callback below, so the two change together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15b85541c7b2aacc746514bf2810cb8f')");
            }

            @Override
            public void e(v1.y.a.b db) {
            }

            @Override
            public void f(v1.y.a.b db) {
                v1.w.z.b.a(db);
            }

            @Override
            public r.b g(v1.y.a.b db) {
                // Sized for all 31 columns. The third argument is true exactly for id,
                // latestViewedTime and isFavorite, the NOT NULL columns of the create statement.
                // The fourth argument is 1 only for the primary key id.
                HashMap<String, v1.w.z.c.a> columns = new HashMap<>(31);
                columns.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                columns.put("name", new v1.w.z.c.a("name", "TEXT", false, 0, null, 1));
                columns.put("createDate", new v1.w.z.c.a("createDate", "TEXT", false, 0, null, 1));
                columns.put("createDateGmt", new v1.w.z.c.a("createDateGmt", "TEXT", false, 0, null, 1));
                columns.put("content", new v1.w.z.c.a("content", "TEXT", false, 0, null, 1));
                columns.put("title", new v1.w.z.c.a("title", "TEXT", false, 0, null, 1));
                columns.put("postStatus", new v1.w.z.c.a("postStatus", "TEXT", false, 0, null, 1));
                columns.put("modifiedDate", new v1.w.z.c.a("modifiedDate", "TEXT", false, 0, null, 1));
                columns.put("modifiedDateGmt", new v1.w.z.c.a("modifiedDateGmt", "TEXT", false, 0, null, 1));
                columns.put("postType", new v1.w.z.c.a("postType", "TEXT", false, 0, null, 1));
                columns.put("thumbnails", new v1.w.z.c.a("thumbnails", "TEXT", false, 0, null, 1));
                columns.put("orator", new v1.w.z.c.a("orator", "TEXT", false, 0, null, 1));
                columns.put("oratorId", new v1.w.z.c.a("oratorId", "TEXT", false, 0, null, 1));
                columns.put("author", new v1.w.z.c.a("author", "TEXT", false, 0, null, 1));
                columns.put("authorId", new v1.w.z.c.a("authorId", "TEXT", false, 0, null, 1));
                columns.put("lyricist", new v1.w.z.c.a("lyricist", "TEXT", false, 0, null, 1));
                columns.put("lyricistId", new v1.w.z.c.a("lyricistId", "TEXT", false, 0, null, 1));
                columns.put("singer", new v1.w.z.c.a("singer", "TEXT", false, 0, null, 1));
                columns.put("singerId", new v1.w.z.c.a("singerId", "TEXT", false, 0, null, 1));
                columns.put("videoId", new v1.w.z.c.a("videoId", "TEXT", false, 0, null, 1));
                columns.put("audioFile", new v1.w.z.c.a("audioFile", "TEXT", false, 0, null, 1));
                columns.put("releaseDate", new v1.w.z.c.a("releaseDate", "TEXT", false, 0, null, 1));
                columns.put("trackTime", new v1.w.z.c.a("trackTime", "TEXT", false, 0, null, 1));
                columns.put("granth", new v1.w.z.c.a("granth", "TEXT", false, 0, null, 1));
                columns.put("language", new v1.w.z.c.a("language", "TEXT", false, 0, null, 1));
                columns.put("viewCount", new v1.w.z.c.a("viewCount", "TEXT", false, 0, null, 1));
                columns.put("gujaratiPostTitle", new v1.w.z.c.a("gujaratiPostTitle", "TEXT", false, 0, null, 1));
                columns.put("entityType", new v1.w.z.c.a("entityType", "TEXT", false, 0, null, 1));
                // No migration adds latestViewedTime, so an upgraded file passes this check only
                // if that column was already there.
                columns.put("latestViewedTime", new v1.w.z.c.a("latestViewedTime", "INTEGER", true, 0, null, 1));
                columns.put("isFavorite", new v1.w.z.c.a("isFavorite", "INTEGER", true, 0, null, 1));
                // trackNumber stays nullable here, matching the DEFAULT NULL column that
                // MIGRATION_2_3 adds.
                columns.put("trackNumber", new v1.w.z.c.a("trackNumber", "TEXT", false, 0, null, 1));
                final v1.w.z.c expected = new v1.w.z.c("RecentlyPlayed", columns, new HashSet<>(0), new HashSet<v1.w.z.c.d>(0));
                final v1.w.z.c found = v1.w.z.c.a(db, "RecentlyPlayed");
                // The comparison covers the whole table, so one differing column gives false, with
                // both descriptions in the message.
                if (expected.equals(found)) {
                    return new r.b(true, null);
                }
                return new r.b(false, "RecentlyPlayed(org.pelletro.satsangapp.utility.common.model.RecentlyPlayed).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }, "15b85541c7b2aacc746514bf2810cb8f", "4d27b4612415a57ef9788f65bb2b8b20");
        final Context context = configuration.b;
        final String name = configuration.c;
        // Only a null context stops the build; the name is passed on as it is.
        if (context != null) {
            return configuration.a.create(new v1.y.a.c.b(context, name, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public i d() {
        // RecentlyPlayed is the only table named here, with both maps empty.
        return new i(this, new HashMap(0), new HashMap(0), "RecentlyPlayed");
    }

    @Override
    public ContentCallback recentlyPlayedDao() {
        // Once the DAO exists, it is returned without taking the lock.
        if (this._recentlyPlayedDao != null) {
            return this._recentlyPlayedDao;
        }
        synchronized (this) {
            // Checked again under the lock, since another thread may have created it between the
            // first check and entering the block; each database thus keeps a single DAO.
            if (this._recentlyPlayedDao == null) {
                this._recentlyPlayedDao = new RecentlyPlayedDaoImpl(this);
            }
            return this._recentlyPlayedDao;
        }
    }
}
