/*
 * Defines the schema of a two-table blog store and the hooks that create, drop, open and check it.
 * Method e builds an anonymous handler. Its a creates the BlogDetailData, BlogTopicsData and
 * master tables, and its b drops the two blog tables. Its d records the opened database and
 * notifies the listeners in list h, and its g compares each live table against an expected column
 * description. The handler and two fixed strings go into an r, which is handed, together with the
 * configuration's context and name, to the configuration's factory.
 */
package org.pelletro.satsangapp.blog.data;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import v1.w.i;
import v1.w.k;
import v1.w.r;

public final class BlogDatabase_Impl extends BlogDatabase {
    @Override
    public v1.y.a.c e(v1.w.c configuration) {
        // The first of the two strings after the handler is the same value that a writes into
        // room_master_table.
        r openHelper = new r(configuration, new r.a(1) {
            @Override
            public void b(v1.y.a.b db) {
                // IF EXISTS keeps these drops from failing when a table was never created, and
                // room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `BlogDetailData`");
                db.execSQL("DROP TABLE IF EXISTS `BlogTopicsData`");
                if (BlogDatabase_Impl.getDropCallbacks(BlogDatabase_Impl.this) != null) {
                    int _size = BlogDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        if (BlogDatabase_Impl.this.h.get(_i) != null) {
                            continue;
                        }
                        throw null;
                    }
                }
            }

            @Override
            public void c(v1.y.a.b db) {
                if (BlogDatabase_Impl.getCreateCallbacks(BlogDatabase_Impl.this) != null) {
                    int _size = BlogDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        if (BlogDatabase_Impl.this.h.get(_i) != null) {
                            continue;
                        }
                        throw null;
                    }
                }
            }

            @Override
            public void d(v1.y.a.b db) {
                // a_5 is assigned before h(db) and the listener loop run, so it already holds db
                // while they execute.
                BlogDatabase_Impl.this.a_5 = db;
                BlogDatabase_Impl.this.h(db);
                // A null list skips notification entirely. Each element gets a(db) in list order,
                // and a null element would throw a NullPointerException.
                List<k.b> list = BlogDatabase_Impl.this.h;
                if (list != null) {
                    int _size = list.size();
                    for (int _i = 0; _i < _size; _i++) {
                        BlogDatabase_Impl.this.h.get(_i).a(db);
                    }
                }
            }

            @Override
            public void a(v1.y.a.b db) {
                // IF NOT EXISTS lets this statement run against a file that already has the table
                // without raising an error. Only id and isFavorite are declared NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BlogDetailData` (`id` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `topics` TEXT, `createDate` TEXT, `createDateGmt` TEXT, `releaseDate` TEXT, `thumbnails` TEXT, `gujTitle` TEXT, `authorDetails` TEXT, `gujName` TEXT, `authorId` INTEGER, `isFavorite` INTEGER NOT NULL, `viewCount` TEXT, `trendingViewCount` TEXT, `audioFile` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BlogTopicsData` (`id` INTEGER NOT NULL, `topic` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed key 42 keeps a single row in this table,
                // overwriting any earlier hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e472a89ce9d56590dc8dacc676874453')");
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
                // Each entry mirrors a column of the CREATE statement in a. The boolean is true
                // just for the NOT NULL columns id and isFavorite, and the integer is 1 only for
                // the primary key id. The capacity 16 equals the sixteen columns.
                final HashMap<String, v1.w.z.c.a> hashMap = new HashMap<>(16);
                hashMap.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                hashMap.put("title", new v1.w.z.c.a("title", "TEXT", false, 0, null, 1));
                hashMap.put("content", new v1.w.z.c.a("content", "TEXT", false, 0, null, 1));
                hashMap.put("topics", new v1.w.z.c.a("topics", "TEXT", false, 0, null, 1));
                hashMap.put("createDate", new v1.w.z.c.a("createDate", "TEXT", false, 0, null, 1));
                hashMap.put("createDateGmt", new v1.w.z.c.a("createDateGmt", "TEXT", false, 0, null, 1));
                hashMap.put("releaseDate", new v1.w.z.c.a("releaseDate", "TEXT", false, 0, null, 1));
                hashMap.put("thumbnails", new v1.w.z.c.a("thumbnails", "TEXT", false, 0, null, 1));
                hashMap.put("gujTitle", new v1.w.z.c.a("gujTitle", "TEXT", false, 0, null, 1));
                hashMap.put("authorDetails", new v1.w.z.c.a("authorDetails", "TEXT", false, 0, null, 1));
                hashMap.put("gujName", new v1.w.z.c.a("gujName", "TEXT", false, 0, null, 1));
                hashMap.put("authorId", new v1.w.z.c.a("authorId", "INTEGER", false, 0, null, 1));
                hashMap.put("isFavorite", new v1.w.z.c.a("isFavorite", "INTEGER", true, 0, null, 1));
                hashMap.put("viewCount", new v1.w.z.c.a("viewCount", "TEXT", false, 0, null, 1));
                hashMap.put("trendingViewCount", new v1.w.z.c.a("trendingViewCount", "TEXT", false, 0, null, 1));
                hashMap.put("audioFile", new v1.w.z.c.a("audioFile", "TEXT", false, 0, null, 1));
                HashSet<v1.w.z.c.d> hashSet = new HashSet<>(0);
                // The two empty sets are part of the comparison, so the table read from db must
                // also yield empty ones to be equal.
                final v1.w.z.c detailExpected = new v1.w.z.c("BlogDetailData", hashMap, new HashSet<>(0), hashSet);
                final v1.w.z.c detailFound = v1.w.z.c.a(db, "BlogDetailData");
                // BlogTopicsData is checked only when BlogDetailData matches, so a failure message
                // names just the first table that differs.
                if (detailExpected.equals(detailFound)) {
                    // The capacity 2 matches the two columns of BlogTopicsData, id and topic.
                    HashMap<String, v1.w.z.c.a> hashMap2 = new HashMap<>(2);
                    hashMap2.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                    hashMap2.put("topic", new v1.w.z.c.a("topic", "TEXT", false, 0, null, 1));
                    final v1.w.z.c topicsExpected = new v1.w.z.c("BlogTopicsData", hashMap2, new HashSet<>(0), new HashSet<>(0));
                    final v1.w.z.c topicsFound = v1.w.z.c.a(db, "BlogTopicsData");
                    if (topicsExpected.equals(topicsFound)) {
                        // true with a null message is the only success result, reached when both
                        // tables match.
                        return new r.b(true, null);
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("BlogTopicsData(org.pelletro.satsangapp.blog.model.BlogTopicsData).\n Expected:\n");
                    sb.append(topicsExpected);
                    sb.append("\n Found:\n");
                    sb.append(topicsFound);
                    // The message puts the expected description first and the one read from the
                    // database second.
                    return new r.b(false, sb.toString());
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("BlogDetailData(org.pelletro.satsangapp.utility.common.model.BlogDetailData).\n Expected:\n");
                sb2.append(detailExpected);
                sb2.append("\n Found:\n");
                sb2.append(detailFound);
                return new r.b(false, sb2.toString());
            }
        }, "e472a89ce9d56590dc8dacc676874453", "dd03d6a3e9db02491f9a074b18e71ab3");
        final Context context = configuration.b;
        final String name = configuration.c;
        // A null context is rejected here with an IllegalArgumentException, so the factory's
        // create is never reached without one.
        if (context != null) {
            return configuration.a.create(new v1.y.a.c.b(context, name, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Both accessors return the same list h that d iterates for its open listeners.
     */
    public static List getDropCallbacks(BlogDatabase_Impl blogDatabase_Impl) {
        return blogDatabase_Impl.h;
    }

    public static List getCreateCallbacks(BlogDatabase_Impl blogDatabase_Impl) {
        return blogDatabase_Impl.h;
    }

    @Override
    public i d() {
        // Besides this instance, i gets two empty maps and the names of both blog tables.
        return new i(this, new HashMap(0), new HashMap(0), "BlogDetailData", "BlogTopicsData");
    }
}
