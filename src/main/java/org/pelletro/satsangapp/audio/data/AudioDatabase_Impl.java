/*
 * Builds the database's open helper from an anonymous r.a subclass. Its a creates the four tables
 * and the identity row, b drops the four tables, d sets a_5 and runs the callbacks in h, and g
 * compares each table's expected columns with what v1.w.z.c.a reads from the file. The outer e
 * passes that helper, with configuration.b and configuration.c, to configuration.a.create, and the
 * outer d returns an i naming the four tables. Each of the four DAO getters creates its
 * implementation once, on first call, and returns that same instance for the life of this object.
 */
package org.pelletro.satsangapp.audio.data;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.audio.dao.AudioDao;
import app.audio.dao.AudioGroupDao;
import app.audio.dao.AudioGroupDaoImpl;
import app.audio.dao.AudioTrackDao;
import app.audio.dao.AudioTrackDaoImpl;
import app.audio.dao.AudioTrackDaoImpl2;
import app.recentlyplayed.dao2.RecentlyPlayedDao;
import app.recentlyplayed.dao2.RecentlyPlayedDaoImpl;

import v1.w.i;
import v1.w.k;
import v1.w.r;

/**
 * The Room implementation of AudioDatabase ("master-app-audio.db", version 3). The tables follow the
 * models and the insert statements of the four DAO implementations; RecentlyPlayed has the columns
 * that MIGRATION_1_2 and MIGRATION_2_3 add.
 */
public final class AudioDatabase_Impl extends AudioDatabase {
    /**
     * Filled with an AudioGroupDaoImpl on the first downloadQueueDao call; volatile so the
     * unlocked read in that getter sees a fully constructed instance.
     */
    public volatile AudioGroupDao _downloadQueueDao;

    /**
     * Filled with an AudioTrackDaoImpl by trackInfoDao, under the same lazy scheme.
     */
    public volatile AudioTrackDao _trackInfoDao;

    /**
     * Filled with an AudioTrackDaoImpl2 by downloadDao.
     */
    public volatile AudioDao _downloadDao;

    /**
     * Filled with a RecentlyPlayedDaoImpl by recentlyPlayedDao.
     */
    public volatile RecentlyPlayedDao _recentlyPlayedDao;

    /**
     * Every table shape lives twice in this method: as SQL in a and as column maps in g. Changing
     * one without the other makes g return false for that table.
     */
    @Override
    public v1.y.a.c e(v1.w.c configuration) {
        // The first hash literal passed to r below is the same one a writes into
        // room_master_table; the second is a separate value.
        r openHelper = new r(configuration, new r.a(3) {
            @Override
            public void b(v1.y.a.b db) {
                // b drops only the four data tables and leaves room_master_table in place; their
                // rows are lost, and if a runs afterwards it recreates them empty.
                db.execSQL("DROP TABLE IF EXISTS `AudioGroupInfo`");
                db.execSQL("DROP TABLE IF EXISTS `AudioTrackDownloadedInfo`");
                db.execSQL("DROP TABLE IF EXISTS `AudioTrackInfo`");
                db.execSQL("DROP TABLE IF EXISTS `RecentlyPlayed`");
            }

            // c and e have no body, so nothing happens at those points for this database.
            @Override
            public void c(v1.y.a.b db) {
            }

            @Override
            public void d(v1.y.a.b db) {
                // a_5 is set before h(db) and before any callback in h runs, so all of them can
                // already reach db through this field.
                AudioDatabase_Impl.this.a_5 = db;
                AudioDatabase_Impl.this.h(db);
                // h may be null, and then no callback runs; otherwise each entry gets a(db) in
                // list order, with the size read once before the loop.
                List<k.b> list = AudioDatabase_Impl.this.h;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        list.get(_i).a(db);
                    }
                }
            }

            // a issues six statements in order: the four data tables, then room_master_table, then
            // its row, so that table exists before the INSERT.
            @Override
            public void a(v1.y.a.b db) {
                // IF NOT EXISTS lets a run over a file that already has the table without failing;
                // such a table keeps its old columns, and those are what g compares.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AudioGroupInfo` (`id` INTEGER NOT NULL, `name` TEXT, `postType` TEXT, `entityType` TEXT, `thumbnails` TEXT, PRIMARY KEY(`id`))");
                // Only id and audioId are NOT NULL; every other column accepts null, and
                // entityTypeId is the only INTEGER among them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AudioTrackDownloadedInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audioId` INTEGER NOT NULL, `name` TEXT, `createDate` TEXT, `createDateGmt` TEXT, `content` TEXT, `title` TEXT, `postStatus` TEXT, `modifiedDate` TEXT, `modifiedDateGmt` TEXT, `postType` TEXT, `thumbnails` TEXT, `orator` TEXT, `oratorId` TEXT, `author` TEXT, `authorId` TEXT, `lyricist` TEXT, `lyricistId` TEXT, `singer` TEXT, `singerId` TEXT, `audioFile` TEXT, `releaseDate` TEXT, `trackTime` TEXT, `granth` TEXT, `language` TEXT, `viewCount` TEXT, `gujaratiPostTitle` TEXT, `entityType` TEXT, `entityTypeId` INTEGER)");
                // Same columns as AudioTrackDownloadedInfo plus downloadStatus at the end, 30 in
                // all.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AudioTrackInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audioId` INTEGER NOT NULL, `name` TEXT, `createDate` TEXT, `createDateGmt` TEXT, `content` TEXT, `title` TEXT, `postStatus` TEXT, `modifiedDate` TEXT, `modifiedDateGmt` TEXT, `postType` TEXT, `thumbnails` TEXT, `orator` TEXT, `oratorId` TEXT, `author` TEXT, `authorId` TEXT, `lyricist` TEXT, `lyricistId` TEXT, `singer` TEXT, `singerId` TEXT, `audioFile` TEXT, `releaseDate` TEXT, `trackTime` TEXT, `granth` TEXT, `language` TEXT, `viewCount` TEXT, `gujaratiPostTitle` TEXT, `entityType` TEXT, `entityTypeId` INTEGER, `downloadStatus` TEXT)");
                // Unlike the two track tables it has videoId but no audioId or entityTypeId.
                // latestViewedTime and isFavorite are NOT NULL with no default, so every inserted
                // row must supply them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RecentlyPlayed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `createDate` TEXT, `createDateGmt` TEXT, `content` TEXT, `title` TEXT, `postStatus` TEXT, `modifiedDate` TEXT, `modifiedDateGmt` TEXT, `postType` TEXT, `thumbnails` TEXT, `orator` TEXT, `oratorId` TEXT, `author` TEXT, `authorId` TEXT, `lyricist` TEXT, `lyricistId` TEXT, `singer` TEXT, `singerId` TEXT, `videoId` TEXT, `audioFile` TEXT, `releaseDate` TEXT, `trackTime` TEXT, `granth` TEXT, `language` TEXT, `viewCount` TEXT, `gujaratiPostTitle` TEXT, `entityType` TEXT, `latestViewedTime` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `trackNumber` TEXT)");
                // room_master_table is the only table a creates that the outer d's names and g's
                // checks leave out.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id and INSERT OR REPLACE keep a single row however often a runs, and
                // each run writes the same hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39bd57e0200812213fc7c56388c55199')");
            }

            @Override
            public void e(v1.y.a.b db) {
            }

            @Override
            public void f(v1.y.a.b db) {
                v1.w.z.b.a(db);
            }

            // g builds, in the same table order as a, the column map it expects for each table,
            // and returns an r.b carrying true only if all four match.
            @Override
            public r.b g(v1.y.a.b db) {
                // Each map is sized to its table's column count: 5 here, then 29, 30 and 31 for
                // the next three tables.
                HashMap<String, v1.w.z.c.a> columns1 = new HashMap<>(5);
                // The boolean is true exactly where a's SQL says NOT NULL, and the following 1
                // appears only on id, the primary key; nullable columns carry false and 0.
                columns1.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                columns1.put("name", new v1.w.z.c.a("name", "TEXT", false, 0, null, 1));
                columns1.put("postType", new v1.w.z.c.a("postType", "TEXT", false, 0, null, 1));
                columns1.put("entityType", new v1.w.z.c.a("entityType", "TEXT", false, 0, null, 1));
                columns1.put("thumbnails", new v1.w.z.c.a("thumbnails", "TEXT", false, 0, null, 1));
                final v1.w.z.c expected1 = new v1.w.z.c("AudioGroupInfo", columns1, new HashSet<>(0), new HashSet<v1.w.z.c.d>(0));
                // found1 is what v1.w.z.c.a returns for the table in db; the whole object must
                // equal expected1 for the check to pass.
                final v1.w.z.c found1 = v1.w.z.c.a(db, "AudioGroupInfo");
                if (!expected1.equals(found1)) {
                    // Returns at the first mismatching table, so later tables are not compared;
                    // the message names the table and its model class, then prints both shapes.
                    return new r.b(false, "AudioGroupInfo(org.pelletro.satsangapp.audio.model.custom.AudioGroupInfo).\n Expected:\n" + expected1 + "\n Found:\n" + found1);
                }
                // The same column list as AudioTrackDownloadedInfo's CREATE statement in a, 29
                // entries, with id and audioId the only non-null ones.
                HashMap<String, v1.w.z.c.a> columns2 = new HashMap<>(29);
                columns2.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                // audioId is NOT NULL without being a key, hence true with 0.
                columns2.put("audioId", new v1.w.z.c.a("audioId", "INTEGER", true, 0, null, 1));
                columns2.put("name", new v1.w.z.c.a("name", "TEXT", false, 0, null, 1));
                columns2.put("createDate", new v1.w.z.c.a("createDate", "TEXT", false, 0, null, 1));
                columns2.put("createDateGmt", new v1.w.z.c.a("createDateGmt", "TEXT", false, 0, null, 1));
                columns2.put("content", new v1.w.z.c.a("content", "TEXT", false, 0, null, 1));
                columns2.put("title", new v1.w.z.c.a("title", "TEXT", false, 0, null, 1));
                columns2.put("postStatus", new v1.w.z.c.a("postStatus", "TEXT", false, 0, null, 1));
                columns2.put("modifiedDate", new v1.w.z.c.a("modifiedDate", "TEXT", false, 0, null, 1));
                columns2.put("modifiedDateGmt", new v1.w.z.c.a("modifiedDateGmt", "TEXT", false, 0, null, 1));
                columns2.put("postType", new v1.w.z.c.a("postType", "TEXT", false, 0, null, 1));
                columns2.put("thumbnails", new v1.w.z.c.a("thumbnails", "TEXT", false, 0, null, 1));
                columns2.put("orator", new v1.w.z.c.a("orator", "TEXT", false, 0, null, 1));
                columns2.put("oratorId", new v1.w.z.c.a("oratorId", "TEXT", false, 0, null, 1));
                columns2.put("author", new v1.w.z.c.a("author", "TEXT", false, 0, null, 1));
                columns2.put("authorId", new v1.w.z.c.a("authorId", "TEXT", false, 0, null, 1));
                columns2.put("lyricist", new v1.w.z.c.a("lyricist", "TEXT", false, 0, null, 1));
                columns2.put("lyricistId", new v1.w.z.c.a("lyricistId", "TEXT", false, 0, null, 1));
                columns2.put("singer", new v1.w.z.c.a("singer", "TEXT", false, 0, null, 1));
                columns2.put("singerId", new v1.w.z.c.a("singerId", "TEXT", false, 0, null, 1));
                columns2.put("audioFile", new v1.w.z.c.a("audioFile", "TEXT", false, 0, null, 1));
                columns2.put("releaseDate", new v1.w.z.c.a("releaseDate", "TEXT", false, 0, null, 1));
                columns2.put("trackTime", new v1.w.z.c.a("trackTime", "TEXT", false, 0, null, 1));
                columns2.put("granth", new v1.w.z.c.a("granth", "TEXT", false, 0, null, 1));
                columns2.put("language", new v1.w.z.c.a("language", "TEXT", false, 0, null, 1));
                columns2.put("viewCount", new v1.w.z.c.a("viewCount", "TEXT", false, 0, null, 1));
                columns2.put("gujaratiPostTitle", new v1.w.z.c.a("gujaratiPostTitle", "TEXT", false, 0, null, 1));
                columns2.put("entityType", new v1.w.z.c.a("entityType", "TEXT", false, 0, null, 1));
                columns2.put("entityTypeId", new v1.w.z.c.a("entityTypeId", "INTEGER", false, 0, null, 1));
                // Example: a file whose AudioTrackDownloadedInfo lacks entityTypeId differs from
                // expected2, so g stops here and never looks at AudioTrackInfo or RecentlyPlayed.
                final v1.w.z.c expected2 = new v1.w.z.c("AudioTrackDownloadedInfo", columns2, new HashSet<>(0), new HashSet<v1.w.z.c.d>(0));
                final v1.w.z.c found2 = v1.w.z.c.a(db, "AudioTrackDownloadedInfo");
                if (!expected2.equals(found2)) {
                    return new r.b(false, "AudioTrackDownloadedInfo(org.pelletro.satsangapp.audio.model.custom.AudioTrackDownloadedInfo).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
                }
                // Checked only after both earlier tables matched; its 30 entries are the 29 above
                // plus downloadStatus.
                HashMap<String, v1.w.z.c.a> columns3 = new HashMap<>(30);
                columns3.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                columns3.put("audioId", new v1.w.z.c.a("audioId", "INTEGER", true, 0, null, 1));
                columns3.put("name", new v1.w.z.c.a("name", "TEXT", false, 0, null, 1));
                columns3.put("createDate", new v1.w.z.c.a("createDate", "TEXT", false, 0, null, 1));
                columns3.put("createDateGmt", new v1.w.z.c.a("createDateGmt", "TEXT", false, 0, null, 1));
                columns3.put("content", new v1.w.z.c.a("content", "TEXT", false, 0, null, 1));
                columns3.put("title", new v1.w.z.c.a("title", "TEXT", false, 0, null, 1));
                columns3.put("postStatus", new v1.w.z.c.a("postStatus", "TEXT", false, 0, null, 1));
                columns3.put("modifiedDate", new v1.w.z.c.a("modifiedDate", "TEXT", false, 0, null, 1));
                columns3.put("modifiedDateGmt", new v1.w.z.c.a("modifiedDateGmt", "TEXT", false, 0, null, 1));
                columns3.put("postType", new v1.w.z.c.a("postType", "TEXT", false, 0, null, 1));
                columns3.put("thumbnails", new v1.w.z.c.a("thumbnails", "TEXT", false, 0, null, 1));
                columns3.put("orator", new v1.w.z.c.a("orator", "TEXT", false, 0, null, 1));
                columns3.put("oratorId", new v1.w.z.c.a("oratorId", "TEXT", false, 0, null, 1));
                columns3.put("author", new v1.w.z.c.a("author", "TEXT", false, 0, null, 1));
                columns3.put("authorId", new v1.w.z.c.a("authorId", "TEXT", false, 0, null, 1));
                columns3.put("lyricist", new v1.w.z.c.a("lyricist", "TEXT", false, 0, null, 1));
                columns3.put("lyricistId", new v1.w.z.c.a("lyricistId", "TEXT", false, 0, null, 1));
                columns3.put("singer", new v1.w.z.c.a("singer", "TEXT", false, 0, null, 1));
                columns3.put("singerId", new v1.w.z.c.a("singerId", "TEXT", false, 0, null, 1));
                columns3.put("audioFile", new v1.w.z.c.a("audioFile", "TEXT", false, 0, null, 1));
                columns3.put("releaseDate", new v1.w.z.c.a("releaseDate", "TEXT", false, 0, null, 1));
                columns3.put("trackTime", new v1.w.z.c.a("trackTime", "TEXT", false, 0, null, 1));
                columns3.put("granth", new v1.w.z.c.a("granth", "TEXT", false, 0, null, 1));
                columns3.put("language", new v1.w.z.c.a("language", "TEXT", false, 0, null, 1));
                columns3.put("viewCount", new v1.w.z.c.a("viewCount", "TEXT", false, 0, null, 1));
                columns3.put("gujaratiPostTitle", new v1.w.z.c.a("gujaratiPostTitle", "TEXT", false, 0, null, 1));
                columns3.put("entityType", new v1.w.z.c.a("entityType", "TEXT", false, 0, null, 1));
                columns3.put("entityTypeId", new v1.w.z.c.a("entityTypeId", "INTEGER", false, 0, null, 1));
                // downloadStatus is the one column that sets this table apart from
                // AudioTrackDownloadedInfo.
                columns3.put("downloadStatus", new v1.w.z.c.a("downloadStatus", "TEXT", false, 0, null, 1));
                final v1.w.z.c expected3 = new v1.w.z.c("AudioTrackInfo", columns3, new HashSet<>(0), new HashSet<v1.w.z.c.d>(0));
                final v1.w.z.c found3 = v1.w.z.c.a(db, "AudioTrackInfo");
                if (!expected3.equals(found3)) {
                    return new r.b(false, "AudioTrackInfo(org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
                }
                HashMap<String, v1.w.z.c.a> columns4 = new HashMap<>(31);
                columns4.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                columns4.put("name", new v1.w.z.c.a("name", "TEXT", false, 0, null, 1));
                columns4.put("createDate", new v1.w.z.c.a("createDate", "TEXT", false, 0, null, 1));
                columns4.put("createDateGmt", new v1.w.z.c.a("createDateGmt", "TEXT", false, 0, null, 1));
                columns4.put("content", new v1.w.z.c.a("content", "TEXT", false, 0, null, 1));
                columns4.put("title", new v1.w.z.c.a("title", "TEXT", false, 0, null, 1));
                columns4.put("postStatus", new v1.w.z.c.a("postStatus", "TEXT", false, 0, null, 1));
                columns4.put("modifiedDate", new v1.w.z.c.a("modifiedDate", "TEXT", false, 0, null, 1));
                columns4.put("modifiedDateGmt", new v1.w.z.c.a("modifiedDateGmt", "TEXT", false, 0, null, 1));
                columns4.put("postType", new v1.w.z.c.a("postType", "TEXT", false, 0, null, 1));
                columns4.put("thumbnails", new v1.w.z.c.a("thumbnails", "TEXT", false, 0, null, 1));
                columns4.put("orator", new v1.w.z.c.a("orator", "TEXT", false, 0, null, 1));
                columns4.put("oratorId", new v1.w.z.c.a("oratorId", "TEXT", false, 0, null, 1));
                columns4.put("author", new v1.w.z.c.a("author", "TEXT", false, 0, null, 1));
                columns4.put("authorId", new v1.w.z.c.a("authorId", "TEXT", false, 0, null, 1));
                columns4.put("lyricist", new v1.w.z.c.a("lyricist", "TEXT", false, 0, null, 1));
                columns4.put("lyricistId", new v1.w.z.c.a("lyricistId", "TEXT", false, 0, null, 1));
                columns4.put("singer", new v1.w.z.c.a("singer", "TEXT", false, 0, null, 1));
                columns4.put("singerId", new v1.w.z.c.a("singerId", "TEXT", false, 0, null, 1));
                // videoId stands where audioId does in the track tables, but as nullable TEXT
                // rather than NOT NULL INTEGER.
                columns4.put("videoId", new v1.w.z.c.a("videoId", "TEXT", false, 0, null, 1));
                columns4.put("audioFile", new v1.w.z.c.a("audioFile", "TEXT", false, 0, null, 1));
                columns4.put("releaseDate", new v1.w.z.c.a("releaseDate", "TEXT", false, 0, null, 1));
                columns4.put("trackTime", new v1.w.z.c.a("trackTime", "TEXT", false, 0, null, 1));
                columns4.put("granth", new v1.w.z.c.a("granth", "TEXT", false, 0, null, 1));
                columns4.put("language", new v1.w.z.c.a("language", "TEXT", false, 0, null, 1));
                columns4.put("viewCount", new v1.w.z.c.a("viewCount", "TEXT", false, 0, null, 1));
                columns4.put("gujaratiPostTitle", new v1.w.z.c.a("gujaratiPostTitle", "TEXT", false, 0, null, 1));
                columns4.put("entityType", new v1.w.z.c.a("entityType", "TEXT", false, 0, null, 1));
                // latestViewedTime and isFavorite are the only NOT NULL columns here besides id.
                columns4.put("latestViewedTime", new v1.w.z.c.a("latestViewedTime", "INTEGER", true, 0, null, 1));
                columns4.put("isFavorite", new v1.w.z.c.a("isFavorite", "INTEGER", true, 0, null, 1));
                columns4.put("trackNumber", new v1.w.z.c.a("trackNumber", "TEXT", false, 0, null, 1));
                final v1.w.z.c expected4 = new v1.w.z.c("RecentlyPlayed", columns4, new HashSet<>(0), new HashSet<v1.w.z.c.d>(0));
                // Last of the four checks; a mismatch here still returns false even though the
                // other three tables passed.
                final v1.w.z.c found4 = v1.w.z.c.a(db, "RecentlyPlayed");
                if (!expected4.equals(found4)) {
                    return new r.b(false, "RecentlyPlayed(org.pelletro.satsangapp.utility.common.model.RecentlyPlayed).\n Expected:\n" + expected4 + "\n Found:\n" + found4);
                }
                // Reached only when all four tables match.
                return new r.b(true, null);
            }
        }, "39bd57e0200812213fc7c56388c55199", "2ba49bec1346861854ca8880e61aec5e");
        final Context context = configuration.b;
        final String name = configuration.c;
        // Only a non-null configuration.b lets the helper be handed on: it goes with
        // configuration.c and openHelper into a v1.y.a.c.b, and configuration.a.create produces
        // the result.
        if (context != null) {
            return configuration.a.create(new v1.y.a.c.b(context, name, openHelper, false));
        }
        // Thrown after openHelper is already built, so a null configuration.b still constructs r
        // but never reaches configuration.a.
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Returns a new i on every call rather than reusing one.
     */
    @Override
    public i d() {
        // Both maps are empty, and the names are exactly the four tables that a creates and b
        // drops.
        return new i(this, new HashMap(0), new HashMap(0), "AudioGroupInfo","AudioTrackDownloadedInfo","AudioTrackInfo","RecentlyPlayed");
    }


    @Override
    public AudioGroupDao downloadQueueDao() {
        // Fast path without locking once the field is set; the volatile read sees a complete
        // instance.
        if (this._downloadQueueDao != null) {
            return this._downloadQueueDao;
        }
        // The second null check under the lock keeps two threads that both passed the first check
        // from creating two instances; all four getters lock on this same object.
        synchronized (this) {
            if (this._downloadQueueDao == null) {
                this._downloadQueueDao = new AudioGroupDaoImpl(this);
            }
            return this._downloadQueueDao;
        }
    }

    /**
     * Same once-only creation as downloadQueueDao, here with AudioTrackDaoImpl.
     */
    @Override
    public AudioTrackDao trackInfoDao() {
        if (this._trackInfoDao != null) {
            return this._trackInfoDao;
        }
        synchronized (this) {
            if (this._trackInfoDao == null) {
                this._trackInfoDao = new AudioTrackDaoImpl(this);
            }
            return this._trackInfoDao;
        }
    }

    /**
     * Same once-only creation as downloadQueueDao, here with AudioTrackDaoImpl2.
     */
    @Override
    public AudioDao downloadDao() {
        if (this._downloadDao != null) {
            return this._downloadDao;
        }
        synchronized (this) {
            if (this._downloadDao == null) {
                this._downloadDao = new AudioTrackDaoImpl2(this);
            }
            return this._downloadDao;
        }
    }

    /**
     * Same once-only creation as downloadQueueDao, here with RecentlyPlayedDaoImpl.
     */
    @Override
    public RecentlyPlayedDao recentlyPlayedDao() {
        if (this._recentlyPlayedDao != null) {
            return this._recentlyPlayedDao;
        }
        synchronized (this) {
            if (this._recentlyPlayedDao == null) {
                this._recentlyPlayedDao = new RecentlyPlayedDaoImpl(this);
            }
            return this._recentlyPlayedDao;
        }
    }
}
