/*
 * Creates, drops and checks the schema of eight book tables, and hands out data-access objects
 * that all receive this database instance. Method e wraps an anonymous callback, which holds the
 * CREATE and DROP statements, the open handling and a per-table schema check, into a helper
 * configuration and builds the helper through the configuration's factory. The check in g compares
 * the expected columns and indices of each table with what the open database reports and stops at
 * the first table that differs. Method d lists the same eight table names. Each DAO accessor
 * builds its object once, caches it in a volatile field and locks on this instance while creating
 * it.
 */
package org.pelletro.satsangapp.utility.common.data.book;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.book.dao.BookCacheDao;
import app.book.dao.BookContentDao;
import app.book.dao.BookContentDaoImpl;
import app.book.dao.BookCorrectionDao;
import app.book.dao.BookCorrectionTypeDao;
import app.book.dao.BookCorrectionTypeDao_Impl;
import app.book.dao.BookDao;
import app.book.dao.BookDao2;
import app.book.dao.BookDataDao;
import app.book.dao.BookHighlightDao;
import app.book.dao.BookIndexDao;
import app.book.dao.BookIndexDaoImpl;
import app.book.dao.BookTippaniDao_Impl;

import v1.w.i;
import v1.w.r;

/**
 * Concrete database class whose eight tables are named identically in the CREATE, DROP and
 * validation code and in d; renaming or adding a table means changing all four places together.
 */
public final class BookDatabase_Impl extends BookDatabase {

    /**
     * Lazily filled DAO caches, read without a lock by the accessors below; volatile makes an
     * instance written inside the synchronized block visible to threads that read the field
     * outside it. The field names are used as they stand; each holds the type declared beside it,
     * not what the name suggests.
     */
    public volatile BookCorrectionTypeDao bookmarkDao;
    public volatile BookDao readingDao;
    public volatile BookIndexDao downloadDao;
    public volatile BookDataDao progressDao;
    public volatile BookContentDao favoriteDao;
    public volatile BookHighlightDao highlightDao;
    public volatile BookCacheDao cacheDao;
    public volatile BookCorrectionDao correctionDao;

    /**
     * Builds the helper for the database file: the anonymous callback supplies all table handling,
     * and configuration.a.create turns the combined settings into the returned object.
     */
    @Override
    public v1.y.a.c e(v1.w.c configuration) {
        // The two strings after the callback are passed unchanged; the first is the same text that
        // the callback's method a writes into room_master_table, so the two must stay equal.
        r openCallback = new r(configuration, new r.a(1) {
            // Creates all tables and records the schema identity hash.
            @Override
            public void a(v1.y.a.b _db) {
                // BookData keys on a plain INTEGER id with no AUTOINCREMENT, so the caller
                // supplies each id; every other column may be NULL, matching the false not-null
                // flags in g.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookData` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `title` TEXT, `postStatus` TEXT, `postType` TEXT, `thumbnails` TEXT, `isFavorite` INTEGER, `viewCount` TEXT, `trendingViewCount` TEXT, `gujTitle` TEXT, `subtitleDescription` TEXT, `publication_date` TEXT, `releaseDate` TEXT, `createDate` TEXT, `createDateGMT` TEXT, `modifiedDate` TEXT, `modifiedDateGMT` TEXT, `file` TEXT, `isManualIndex` INTEGER, `isDownloaded` INTEGER, `isAudio` INTEGER, PRIMARY KEY(`id`))");
                // BookContentData and BookIndexData both carry bookId and fullIndexSeqNo, but no
                // FOREIGN KEY is declared, so nothing in SQLite stops a row from pointing at a
                // book or index that does not exist.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookContentData` (`id` INTEGER NOT NULL, `indexId` INTEGER, `content` TEXT, `completeIndexName` TEXT, `audioPath` TEXT, `bookId` INTEGER, `fullIndexSeqNo` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookIndexData` (`id` INTEGER NOT NULL, `bookId` INTEGER, `parentIndexId` INTEGER, `completeIndexName` TEXT, `indexSeqNo` TEXT, `fullIndexSeqNo` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookTippaniData` (`id` INTEGER NOT NULL, `contentId` INTEGER, `tippaniMeaning` TEXT, `bookId` INTEGER, PRIMARY KEY(`id`))");
                // Unlike the first four tables, BookHighlightData uses AUTOINCREMENT, so SQLite
                // assigns each id and does not reuse ids of deleted rows; highlightId is a
                // separate nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookHighlightData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `highlightId` INTEGER, `bookId` INTEGER, `highlightedContent` TEXT, `type` TEXT, `pageNumber` INTEGER, `contentId` INTEGER, `pageId` INTEGER, `rangy` TEXT, `note` TEXT, `onlineSyncStatus` INTEGER, `indexName` TEXT)");
                // Unique index: a second highlight with the same non-NULL rangy text fails to
                // insert, while several rows with NULL rangy are allowed, because SQLite does not
                // treat NULLs as equal in unique indexes.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BookHighlightData_rangy` ON `BookHighlightData` (`rangy`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER, `cacheTimestamp` TEXT)");
                // Allows at most one BookCache row per non-NULL bookId; a second insert for the
                // same book conflicts instead of adding a row.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BookCache_bookId` ON `BookCache` (`bookId`)");
                // contentId is the only column here besides id that is declared NOT NULL, and g
                // expects exactly that flag on it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookCorrection` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` INTEGER NOT NULL, `startIndex` INTEGER, `endIndex` INTEGER, `correctionTypeId` INTEGER, `correctionText` TEXT, `correctionNote` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookCorrectionType` (`id` INTEGER NOT NULL, `correctionType` TEXT, `correctionTypeGuj` TEXT, `isActive` TEXT, PRIMARY KEY(`id`))");
                // INSERT OR REPLACE on the fixed row id 42 keeps a single row in
                // room_master_table; running this again overwrites the stored string instead of
                // adding a second row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dcc0515218874a86b1eda2bbd0cc391b')");
            }

            // Drops all tables, then null-checks each registered callback.
            @Override
            public void b(v1.y.a.b _db) {
                // No table declares a foreign key, so the order of these DROP statements does not
                // matter; IF EXISTS lets the method run on a database where some tables are
                // already gone.
                _db.execSQL("DROP TABLE IF EXISTS `BookData`");
                _db.execSQL("DROP TABLE IF EXISTS `BookContentData`");
                _db.execSQL("DROP TABLE IF EXISTS `BookIndexData`");
                _db.execSQL("DROP TABLE IF EXISTS `BookTippaniData`");
                _db.execSQL("DROP TABLE IF EXISTS `BookHighlightData`");
                _db.execSQL("DROP TABLE IF EXISTS `BookCache`");
                _db.execSQL("DROP TABLE IF EXISTS `BookCorrection`");
                _db.execSQL("DROP TABLE IF EXISTS `BookCorrectionType`");
                // The field h is a list, distinct from the method h called in d. Each element is
                // only tested for null, and a null element makes throw null raise a
                // NullPointerException; non-null elements are not called here.
                if (BookDatabase_Impl.this.h != null) {
                    int _size = BookDatabase_Impl.this.h.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        if (BookDatabase_Impl.this.h.get(_i) == null) {
                            throw null;
                        }
                    }
                }

            }

            // Null-checks each registered callback.
            @Override
            public void c(v1.y.a.b _db) {
                // Same null test as in b, without touching any table: a null list skips the loop,
                // and a null element raises NullPointerException.
                if (BookDatabase_Impl.this.h != null) {
                    int _size = BookDatabase_Impl.this.h.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        if (BookDatabase_Impl.this.h.get(_i) == null) {
                            throw null;
                        }
                    }
                }

            }

            // Keeps the opened database and passes it to each registered callback.
            @Override
            public void d(v1.y.a.b _db) {
                // The database is stored in a_5 before h(_db) and the list callbacks run, so
                // anything they reach already sees the field set.
                BookDatabase_Impl.this.a_5 = _db;
                BookDatabase_Impl.this.h(_db);
                if (BookDatabase_Impl.this.h != null) {
                    int _size = BookDatabase_Impl.this.h.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        // Unlike b and c, there is no null test here; a null element still ends in
                        // a NullPointerException, raised by the call to a.
                        BookDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }

            }

            // Deliberately empty: this step of the callback does nothing for this database.
            @Override
            public void e(v1.y.a.b _db) {
            }

            // Passes the database straight on to v1.w.z.b.a and does nothing else.
            @Override
            public void f(v1.y.a.b _db) {
                v1.w.z.b.a(_db);
            }

            // Checks that every table on disk matches the expected schema.
            @Override
            public r.b g(v1.y.a.b _db) {
                // Capacity 22 equals the number of BookData columns in the CREATE statement. In
                // each descriptor the boolean follows the NOT NULL declaration (true only for id
                // here) and the number after it is 1 only on the id primary key.
                HashMap<String, v1.w.z.c.a> _columnsBookData = new HashMap<>(22);
                _columnsBookData.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                _columnsBookData.put("name", new v1.w.z.c.a("name", "TEXT", false, 0, null, 1));
                _columnsBookData.put("description", new v1.w.z.c.a("description", "TEXT", false, 0, null, 1));
                _columnsBookData.put("title", new v1.w.z.c.a("title", "TEXT", false, 0, null, 1));
                _columnsBookData.put("postStatus", new v1.w.z.c.a("postStatus", "TEXT", false, 0, null, 1));
                _columnsBookData.put("postType", new v1.w.z.c.a("postType", "TEXT", false, 0, null, 1));
                _columnsBookData.put("thumbnails", new v1.w.z.c.a("thumbnails", "TEXT", false, 0, null, 1));

                _columnsBookData.put("isFavorite", new v1.w.z.c.a("isFavorite", "INTEGER", false, 0, null, 1));
                _columnsBookData.put("viewCount", new v1.w.z.c.a("viewCount", "TEXT", false, 0, null, 1));
                _columnsBookData.put("trendingViewCount", new v1.w.z.c.a("trendingViewCount", "TEXT", false, 0, null, 1));
                _columnsBookData.put("gujTitle", new v1.w.z.c.a("gujTitle", "TEXT", false, 0, null, 1));
                _columnsBookData.put("subtitleDescription", new v1.w.z.c.a("subtitleDescription", "TEXT", false, 0, null, 1));
                _columnsBookData.put("publication_date", new v1.w.z.c.a("publication_date", "TEXT", false, 0, null, 1));
                _columnsBookData.put("releaseDate", new v1.w.z.c.a("releaseDate", "TEXT", false, 0, null, 1));
                _columnsBookData.put("createDate", new v1.w.z.c.a("createDate", "TEXT", false, 0, null, 1));
                _columnsBookData.put("createDateGMT", new v1.w.z.c.a("createDateGMT", "TEXT", false, 0, null, 1));
                _columnsBookData.put("modifiedDate", new v1.w.z.c.a("modifiedDate", "TEXT", false, 0, null, 1));
                _columnsBookData.put("modifiedDateGMT", new v1.w.z.c.a("modifiedDateGMT", "TEXT", false, 0, null, 1));


                _columnsBookData.put("file", new v1.w.z.c.a("file", "TEXT", false, 0, null, 1));

                _columnsBookData.put("isManualIndex", new v1.w.z.c.a("isManualIndex", "INTEGER", false, 0, null, 1));
                _columnsBookData.put("isDownloaded", new v1.w.z.c.a("isDownloaded", "INTEGER", false, 0, null, 1));
                _columnsBookData.put("isAudio", new v1.w.z.c.a("isAudio", "INTEGER", false, 0, null, 1));

                // Empty foreign-key and index sets mean the table on disk must have none; adding
                // an index to the CREATE statement without adding it here would make this check
                // fail.
                HashSet _foreignKeysBookData = new HashSet<>(0);
                HashSet<v1.w.z.c.d> _indicesBookData = new HashSet<>(0);
                v1.w.z.c _infoBookData = new v1.w.z.c("BookData", _columnsBookData, _foreignKeysBookData, _indicesBookData);
                // Reads the description of the table as it exists in _db, so the comparison is
                // against the real file and not against the CREATE text.
                v1.w.z.c _existingBookData = v1.w.z.c.a(_db, "BookData");
                // On the first mismatch the method returns a failure result whose message names
                // the model class and prints both the expected and the found descriptions; tables
                // later in the chain are not checked at all.
                if (!_infoBookData.equals(_existingBookData)) {
                    return new r.b(false, "BookData(org.pelletro.satsangapp.utility.common.model.book.BookData).\n" + " Expected:\n" + _infoBookData + "\n" + " Found:\n" + _existingBookData);
                } else {
                    // Each else branch checks the next table in the order they were created, so a
                    // mismatch in BookData hides any problem in later tables until it is resolved.
                    HashMap<String, v1.w.z.c.a> _columnsBookContentData = new HashMap<>(7);
                    _columnsBookContentData.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                    _columnsBookContentData.put("indexId", new v1.w.z.c.a("indexId", "INTEGER", false, 0, null, 1));
                    _columnsBookContentData.put("content", new v1.w.z.c.a("content", "TEXT", false, 0, null, 1));
                    _columnsBookContentData.put("completeIndexName", new v1.w.z.c.a("completeIndexName", "TEXT", false, 0, null, 1));
                    _columnsBookContentData.put("audioPath", new v1.w.z.c.a("audioPath", "TEXT", false, 0, null, 1));
                    _columnsBookContentData.put("bookId", new v1.w.z.c.a("bookId", "INTEGER", false, 0, null, 1));
                    _columnsBookContentData.put("fullIndexSeqNo", new v1.w.z.c.a("fullIndexSeqNo", "TEXT", false, 0, null, 1));
                    HashSet _foreignKeysBookContentData = new HashSet<>(0);
                    HashSet<v1.w.z.c.d> _indicesBookContentData = new HashSet<>(0);
                    v1.w.z.c _infoBookContentData = new v1.w.z.c("BookContentData", _columnsBookContentData, _foreignKeysBookContentData, _indicesBookContentData);
                    v1.w.z.c _existingBookContentData = v1.w.z.c.a(_db, "BookContentData");
                    if (!_infoBookContentData.equals(_existingBookContentData)) {
                        return new r.b(false, "BookContentData(org.pelletro.satsangapp.utility.common.model.book.BookContentData).\n" + " Expected:\n" + _infoBookContentData + "\n" + " Found:\n" + _existingBookContentData);
                    } else {
                        // BookIndexData expects the same column set as its CREATE statement: only
                        // id is non-null and the key, with no indices.
                        HashMap<String, v1.w.z.c.a> _columnsBookIndexData = new HashMap<>(6);
                        _columnsBookIndexData.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                        _columnsBookIndexData.put("bookId", new v1.w.z.c.a("bookId", "INTEGER", false, 0, null, 1));
                        _columnsBookIndexData.put("parentIndexId", new v1.w.z.c.a("parentIndexId", "INTEGER", false, 0, null, 1));
                        _columnsBookIndexData.put("completeIndexName", new v1.w.z.c.a("completeIndexName", "TEXT", false, 0, null, 1));
                        _columnsBookIndexData.put("indexSeqNo", new v1.w.z.c.a("indexSeqNo", "TEXT", false, 0, null, 1));
                        _columnsBookIndexData.put("fullIndexSeqNo", new v1.w.z.c.a("fullIndexSeqNo", "TEXT", false, 0, null, 1));
                        HashSet _foreignKeysBookIndexData = new HashSet<>(0);
                        HashSet<v1.w.z.c.d> _indicesBookIndexData = new HashSet<>(0);
                        v1.w.z.c _infoBookIndexData = new v1.w.z.c("BookIndexData", _columnsBookIndexData, _foreignKeysBookIndexData, _indicesBookIndexData);
                        v1.w.z.c _existingBookIndexData = v1.w.z.c.a(_db, "BookIndexData");
                        if (!_infoBookIndexData.equals(_existingBookIndexData)) {
                            return new r.b(false, "BookIndexData(org.pelletro.satsangapp.utility.common.model.book.BookIndexData).\n" + " Expected:\n" + _infoBookIndexData + "\n" + " Found:\n" + _existingBookIndexData);
                        } else {
                            // BookTippaniData is checked the same way; it is the table whose DAO
                            // progressDao creates, as BookTippaniDao_Impl.
                            HashMap<String, v1.w.z.c.a> _columnsBookTippaniData = new HashMap<>(4);
                            _columnsBookTippaniData.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                            _columnsBookTippaniData.put("contentId", new v1.w.z.c.a("contentId", "INTEGER", false, 0, null, 1));
                            _columnsBookTippaniData.put("tippaniMeaning", new v1.w.z.c.a("tippaniMeaning", "TEXT", false, 0, null, 1));
                            _columnsBookTippaniData.put("bookId", new v1.w.z.c.a("bookId", "INTEGER", false, 0, null, 1));
                            HashSet _foreignKeysBookTippaniData = new HashSet<>(0);
                            HashSet<v1.w.z.c.d> _indicesBookTippaniData = new HashSet<>(0);
                            v1.w.z.c _infoBookTippaniData = new v1.w.z.c("BookTippaniData", _columnsBookTippaniData, _foreignKeysBookTippaniData, _indicesBookTippaniData);
                            v1.w.z.c _existingBookTippaniData = v1.w.z.c.a(_db, "BookTippaniData");
                            if (!_infoBookTippaniData.equals(_existingBookTippaniData)) {
                                return new r.b(false, "BookTippaniData(org.pelletro.satsangapp.utility.common.model.book.BookTippaniData).\n" + " Expected:\n" + _infoBookTippaniData + "\n" + " Found:\n" + _existingBookTippaniData);
                            } else {
                                // Twelve columns, matching the CREATE statement; id is still
                                // flagged non-null and key here even though SQLite fills it
                                // through AUTOINCREMENT.
                                HashMap<String, v1.w.z.c.a> _columnsBookHighlightData = new HashMap<>(12);
                                _columnsBookHighlightData.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                                _columnsBookHighlightData.put("highlightId", new v1.w.z.c.a("highlightId", "INTEGER", false, 0, null, 1));
                                _columnsBookHighlightData.put("bookId", new v1.w.z.c.a("bookId", "INTEGER", false, 0, null, 1));
                                _columnsBookHighlightData.put("highlightedContent", new v1.w.z.c.a("highlightedContent", "TEXT", false, 0, null, 1));
                                _columnsBookHighlightData.put("type", new v1.w.z.c.a("type", "TEXT", false, 0, null, 1));
                                _columnsBookHighlightData.put("pageNumber", new v1.w.z.c.a("pageNumber", "INTEGER", false, 0, null, 1));
                                _columnsBookHighlightData.put("contentId", new v1.w.z.c.a("contentId", "INTEGER", false, 0, null, 1));
                                _columnsBookHighlightData.put("pageId", new v1.w.z.c.a("pageId", "INTEGER", false, 0, null, 1));
                                _columnsBookHighlightData.put("rangy", new v1.w.z.c.a("rangy", "TEXT", false, 0, null, 1));
                                _columnsBookHighlightData.put("note", new v1.w.z.c.a("note", "TEXT", false, 0, null, 1));
                                _columnsBookHighlightData.put("onlineSyncStatus", new v1.w.z.c.a("onlineSyncStatus", "INTEGER", false, 0, null, 1));
                                _columnsBookHighlightData.put("indexName", new v1.w.z.c.a("indexName", "TEXT", false, 0, null, 1));
                                HashSet _foreignKeysBookHighlightData = new HashSet<>(0);
                                // The expected index has to match on name, uniqueness and column
                                // list; renaming index_BookHighlightData_rangy in the CREATE INDEX
                                // statement alone would fail this check.
                                HashSet<v1.w.z.c.d> _indicesBookHighlightData = new HashSet<>(1);
                                _indicesBookHighlightData.add(new v1.w.z.c.d("index_BookHighlightData_rangy", true, Arrays.asList(new String[]{"rangy"})));
                                v1.w.z.c _infoBookHighlightData = new v1.w.z.c("BookHighlightData", _columnsBookHighlightData, _foreignKeysBookHighlightData, _indicesBookHighlightData);
                                v1.w.z.c _existingBookHighlightData = v1.w.z.c.a(_db, "BookHighlightData");
                                if (!_infoBookHighlightData.equals(_existingBookHighlightData)) {
                                    return new r.b(false, "BookHighlightData(org.pelletro.satsangapp.utility.common.model.book.BookHighlightData).\n" + " Expected:\n" + _infoBookHighlightData + "\n" + " Found:\n" + _existingBookHighlightData);
                                } else {
                                    // BookCache expects three columns plus the unique bookId index
                                    // added below.
                                    HashMap<String, v1.w.z.c.a> _columnsBookCache = new HashMap<>(3);
                                    _columnsBookCache.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                                    _columnsBookCache.put("bookId", new v1.w.z.c.a("bookId", "INTEGER", false, 0, null, 1));
                                    _columnsBookCache.put("cacheTimestamp", new v1.w.z.c.a("cacheTimestamp", "TEXT", false, 0, null, 1));
                                    HashSet _foreignKeysBookCache = new HashSet<>(0);
                                    HashSet<v1.w.z.c.d> _indicesBookCache = new HashSet<>(1);
                                    // Same rule as for rangy: a unique index on bookId under
                                    // exactly the name used in CREATE UNIQUE INDEX.
                                    _indicesBookCache.add(new v1.w.z.c.d("index_BookCache_bookId", true, Arrays.asList(new String[]{"bookId"})));
                                    v1.w.z.c _infoBookCache = new v1.w.z.c("BookCache", _columnsBookCache, _foreignKeysBookCache, _indicesBookCache);
                                    v1.w.z.c _existingBookCache = v1.w.z.c.a(_db, "BookCache");
                                    if (!_infoBookCache.equals(_existingBookCache)) {
                                        return new r.b(false, "BookCache(org.pelletro.satsangapp.utility.common.model.book.BookCache).\n" + " Expected:\n" + _infoBookCache + "\n" + " Found:\n" + _existingBookCache);
                                    } else {
                                        HashMap<String, v1.w.z.c.a> _columnsBookCorrection = new HashMap<>(7);
                                        _columnsBookCorrection.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                                        // contentId carries true with key position 0: non-null but
                                        // not part of the primary key, matching its NOT NULL
                                        // declaration.
                                        _columnsBookCorrection.put("contentId", new v1.w.z.c.a("contentId", "INTEGER", true, 0, null, 1));
                                        _columnsBookCorrection.put("startIndex", new v1.w.z.c.a("startIndex", "INTEGER", false, 0, null, 1));
                                        _columnsBookCorrection.put("endIndex", new v1.w.z.c.a("endIndex", "INTEGER", false, 0, null, 1));
                                        _columnsBookCorrection.put("correctionTypeId", new v1.w.z.c.a("correctionTypeId", "INTEGER", false, 0, null, 1));
                                        _columnsBookCorrection.put("correctionText", new v1.w.z.c.a("correctionText", "TEXT", false, 0, null, 1));
                                        _columnsBookCorrection.put("correctionNote", new v1.w.z.c.a("correctionNote", "TEXT", false, 0, null, 1));
                                        HashSet _foreignKeysBookCorrection = new HashSet<>(0);
                                        HashSet<v1.w.z.c.d> _indicesBookCorrection = new HashSet<>(0);
                                        v1.w.z.c _infoBookCorrection = new v1.w.z.c("BookCorrection", _columnsBookCorrection, _foreignKeysBookCorrection, _indicesBookCorrection);
                                        v1.w.z.c _existingBookCorrection = v1.w.z.c.a(_db, "BookCorrection");
                                        if (!_infoBookCorrection.equals(_existingBookCorrection)) {
                                            return new r.b(false, "BookCorrection(org.pelletro.satsangapp.utility.common.model.book.BookCorrection).\n" + " Expected:\n" + _infoBookCorrection + "\n" + " Found:\n" + _existingBookCorrection);
                                        } else {
                                            // Last table in the chain; its id is supplied by the
                                            // caller like BookData's, since the CREATE statement
                                            // has no AUTOINCREMENT.
                                            HashMap<String, v1.w.z.c.a> _columnsBookCorrectionType = new HashMap<>(4);
                                            _columnsBookCorrectionType.put("id", new v1.w.z.c.a("id", "INTEGER", true, 1, null, 1));
                                            _columnsBookCorrectionType.put("correctionType", new v1.w.z.c.a("correctionType", "TEXT", false, 0, null, 1));
                                            _columnsBookCorrectionType.put("correctionTypeGuj", new v1.w.z.c.a("correctionTypeGuj", "TEXT", false, 0, null, 1));
                                            _columnsBookCorrectionType.put("isActive", new v1.w.z.c.a("isActive", "TEXT", false, 0, null, 1));
                                            HashSet _foreignKeysBookCorrectionType = new HashSet<>(0);
                                            HashSet<v1.w.z.c.d> _indicesBookCorrectionType = new HashSet<>(0);
                                            v1.w.z.c _infoBookCorrectionType = new v1.w.z.c("BookCorrectionType", _columnsBookCorrectionType, _foreignKeysBookCorrectionType, _indicesBookCorrectionType);
                                            v1.w.z.c _existingBookCorrectionType = v1.w.z.c.a(_db, "BookCorrectionType");
                                            if (!_infoBookCorrectionType.equals(_existingBookCorrectionType)) {
                                                return new r.b(false, "BookCorrectionType(org.pelletro.satsangapp.utility.common.model.book.BookCorrectionType).\n" + " Expected:\n" + _infoBookCorrectionType + "\n" + " Found:\n" + _existingBookCorrectionType);
                                            } else {
                                                // Reached only when all eight tables match, and it
                                                // is the one path that returns true; the message is
                                                // null because there is nothing to report.
                                                return new r.b(true, null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, "dcc0515218874a86b1eda2bbd0cc391b", "5d754b597df1ae6df10cbc6e0f019f60");
        // Context and database name come from the configuration; the callback above is only
        // constructed, not run, before this check.
        Context _context = configuration.b;
        String _name = configuration.c;
        // A null context is rejected here with IllegalArgumentException, before any helper
        // configuration is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        v1.y.a.c.b _sqliteConfig = new v1.y.a.c.b(_context, _name, openCallback, false);
        return configuration.a.create(_sqliteConfig);
    }

    /**
     * Lists the eight table names with no shadow tables and no views; the list must stay in step
     * with the tables created in the callback's method a.
     */
    @Override
    public i d() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new i(this, _shadowTablesMap, _viewTables, "BookData", "BookContentData", "BookIndexData", "BookTippaniData", "BookHighlightData", "BookCache", "BookCorrection", "BookCorrectionType");
    }


    /**
     * Double-checked lazy creation: the first read skips the lock once the field is set, and the
     * second test inside synchronized stops two threads from each building an object. If two
     * threads call this at the same moment, one creates the BookContentDaoImpl and the other, once
     * it holds the lock, finds it set and returns it.
     */
    @Override
    public BookContentDao favoriteDao() {
        if (this.favoriteDao != null) {
            return this.favoriteDao;
        } else {
            synchronized (this) {
                if (this.favoriteDao == null) {
                    this.favoriteDao = new BookContentDaoImpl(this);
                }

                return this.favoriteDao;
            }
        }
    }

    /**
     * Same pattern, creating a BookCorrectionTypeDao_Impl for the field named bookmarkDao.
     */
    @Override
    public BookCorrectionTypeDao bookmarkDao() {
        if (this.bookmarkDao != null) {
            return this.bookmarkDao;
        } else {
            synchronized (this) {
                if (this.bookmarkDao == null) {
                    this.bookmarkDao = new BookCorrectionTypeDao_Impl(this);
                }

                return this.bookmarkDao;
            }
        }
    }

    /**
     * Same pattern; the BookDao returned here is a BookDao2 built with this database.
     */
    @Override
    public BookDao readingDao() {
        if (this.readingDao != null) {
            return this.readingDao;
        } else {
            synchronized (this) {
                if (this.readingDao == null) {
                    this.readingDao = new BookDao2(this);
                }

                return this.readingDao;
            }
        }
    }

    /**
     * Same pattern; the BookIndexDao is a BookIndexDaoImpl.
     */
    @Override
    public BookIndexDao downloadDao() {
        if (this.downloadDao != null) {
            return this.downloadDao;
        } else {
            synchronized (this) {
                if (this.downloadDao == null) {
                    this.downloadDao = new BookIndexDaoImpl(this);
                }

                return this.downloadDao;
            }
        }
    }

    /**
     * Same pattern; the BookDataDao held in progressDao is created as a BookTippaniDao_Impl.
     */
    @Override
    public BookDataDao progressDao() {
        if (this.progressDao != null) {
            return this.progressDao;
        } else {
            synchronized (this) {
                if (this.progressDao == null) {
                    this.progressDao = new BookTippaniDao_Impl(this);
                }

                return this.progressDao;
            }
        }
    }


    // The three DAOs whose fields were declared without accessors, created the same way.
    @Override
    public synchronized BookHighlightDao getBookHighlightDao() {
        if (this.highlightDao == null) {
            this.highlightDao = new app.book.dao.BookHighlightDaoImpl(this);
        }
        return this.highlightDao;
    }

    /**
     * Creates and caches a BookCacheDaoImpl under the same lock; the method name and the field
     * cacheDao are used as they stand.
     */
    @Override
    public synchronized BookCacheDao bookAudioDao() {
        if (this.cacheDao == null) {
            this.cacheDao = new app.book.dao.BookCacheDaoImpl(this);
        }
        return this.cacheDao;
    }

    /**
     * Same locking as the two methods above; the first call creates the BookCorrectionDao_Impl and
     * later calls return that cached object.
     */
    @Override
    public synchronized BookCorrectionDao getBookCorrectionDao() {
        if (this.correctionDao == null) {
            this.correctionDao = new app.book.dao.BookCorrectionDao_Impl(this);
        }
        return this.correctionDao;
    }
}
