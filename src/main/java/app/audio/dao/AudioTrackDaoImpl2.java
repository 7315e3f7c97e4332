/*
 * Maps AudioTrackInfo objects to rows of the AudioTrackInfo table and back, using SQL text
 * returned from c() by the anonymous subclasses created here. Writes go through one insertion
 * adapter, built once in the constructor, that binds thirty columns in a fixed order. Reads bind a
 * single key and rebuild at most one object from the first row of the cursor. List-valued fields
 * pass through a shared ListConverters: they are serialized on the way in and parsed on the way
 * out, so each list column holds a single string. Each method makes its first __db call to b();
 * the write methods then call c(), do the work, call k() inside the try and call f() in a finally
 * block.
 */
package app.audio.dao;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.download.ListConverters;

import org.pelletro.satsangapp.audio.model.custom.AudioTrackInfo;

import v1.w.s;
import v1.w.v;

/**
 * All four fields are final and assigned once, so every call on one instance reuses the same
 * adapter, converter and delete-by-file wrapper.
 */
public final class AudioTrackDaoImpl2 implements AudioDao {
    /**
     * Handle on which every method calls b(); the write methods also make the c()/k()/f() calls on
     * it. It is passed to each statement wrapper created here.
     */
    public final v1.w.k __db;
    /**
     * Adapter whose e() binds one object and whose c() supplies the INSERT OR REPLACE text;
     * insertAudio calls g() on it with each object.
     */
    public final v1.w.e<AudioTrackInfo> __insertionAdapterOfAudioTrackInfo;
    /**
     * Used both by the insert binder and by the two read methods, so the string format it writes
     * must be the one it parses back.
     */
    public final ListConverters __listConverters = new ListConverters();
    /**
     * Wrapper for the delete-by-file statement; deleteByAudioFile gets its statement from a() and
     * hands it back through d().
     */
    public final v __preparedStmtOfDeleteByAudioFile;

    /**
     * The handle is stored and also given to both anonymous wrappers, so they and the methods
     * below all work against the same database.
     */
    public AudioTrackDaoImpl2(final v1.w.k __db) {
        this.__db = __db;
        this.__insertionAdapterOfAudioTrackInfo = new v1.w.e<AudioTrackInfo>(__db) {
            // Binds the thirty placeholders in the order that the column list in c() names them.
            // If a field moves here without moving there, its value lands in the wrong column.
            // Each nullable value is checked first, so a missing name, date or status is bound as
            // NULL instead of reaching bindString.
            @Override
            public void e(v1.y.a.f statement, AudioTrackInfo audiotrackinfo) {
                // id and audioId are bound with no null check. An id of 0 becomes NULL through
                // nullif in the SQL below, while an id of 42 is stored as 42.
                statement.bindLong(1, audiotrackinfo.getId());
                statement.bindLong(2, audiotrackinfo.getAudioId());
                if (audiotrackinfo.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, audiotrackinfo.getName());
                }
                if (audiotrackinfo.getCreateDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, audiotrackinfo.getCreateDate());
                }
                if (audiotrackinfo.getCreateDateGmt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, audiotrackinfo.getCreateDateGmt());
                }
                if (audiotrackinfo.getContent() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, audiotrackinfo.getContent());
                }
                if (audiotrackinfo.getTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, audiotrackinfo.getTitle());
                }
                if (audiotrackinfo.getPostStatus() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, audiotrackinfo.getPostStatus());
                }
                if (audiotrackinfo.getModifiedDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, audiotrackinfo.getModifiedDate());
                }
                if (audiotrackinfo.getModifiedDateGmt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, audiotrackinfo.getModifiedDateGmt());
                }
                if (audiotrackinfo.getPostType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, audiotrackinfo.getPostType());
                }
                // From here to position 20, each list is serialized first and the null check
                // applies to the serialized string. Whatever the converter returns for a given
                // list therefore decides whether the column is NULL.
                final String thumbnailsJson = __listConverters.serializeThumbnailList(audiotrackinfo.getThumbnails());
                if (thumbnailsJson == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, thumbnailsJson);
                }
                // Name lists use serializeStringList and their id lists use serializeLongList. The
                // pairs alternate from position 13 to position 20: orator, author, lyricist,
                // singer.
                final String oratorJson = __listConverters.serializeStringList(audiotrackinfo.getOrator());
                if (oratorJson == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, oratorJson);
                }
                final String oratorIdJson = __listConverters.serializeLongList(audiotrackinfo.getOratorId());
                if (oratorIdJson == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, oratorIdJson);
                }
                final String authorJson = __listConverters.serializeStringList(audiotrackinfo.getAuthor());
                if (authorJson == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, authorJson);
                }
                final String authorIdJson = __listConverters.serializeLongList(audiotrackinfo.getAuthorId());
                if (authorIdJson == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, authorIdJson);
                }
                final String lyricistJson = __listConverters.serializeStringList(audiotrackinfo.getLyricist());
                if (lyricistJson == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, lyricistJson);
                }
                final String lyricistIdJson = __listConverters.serializeLongList(audiotrackinfo.getLyricistId());
                if (lyricistIdJson == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, lyricistIdJson);
                }
                final String singerJson = __listConverters.serializeStringList(audiotrackinfo.getSinger());
                if (singerJson == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, singerJson);
                }
                final String singerIdJson = __listConverters.serializeLongList(audiotrackinfo.getSingerId());
                if (singerIdJson == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, singerIdJson);
                }
                if (audiotrackinfo.getAudioFile() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, audiotrackinfo.getAudioFile());
                }
                if (audiotrackinfo.getReleaseDate() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, audiotrackinfo.getReleaseDate());
                }
                if (audiotrackinfo.getTrackTime() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, audiotrackinfo.getTrackTime());
                }
                if (audiotrackinfo.getGranth() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, audiotrackinfo.getGranth());
                }
                if (audiotrackinfo.getLanguage() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, audiotrackinfo.getLanguage());
                }
                if (audiotrackinfo.getViewCount() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, audiotrackinfo.getViewCount());
                }
                if (audiotrackinfo.getGujaratiPostTitle() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, audiotrackinfo.getGujaratiPostTitle());
                }
                if (audiotrackinfo.getEntityType() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, audiotrackinfo.getEntityType());
                }
                // entityTypeId is the only nullable number bound here: bindLong when it is
                // present, NULL otherwise. Both find methods mirror this with an isNull check.
                if (audiotrackinfo.getEntityTypeId() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, audiotrackinfo.getEntityTypeId());
                }
                // Position 30 is the last placeholder; the thirty question marks in the SQL below
                // must stay in step with these binds.
                if (audiotrackinfo.getDownloadStatus() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, audiotrackinfo.getDownloadStatus());
                }
            }

            @Override
            public String c() {
                // INSERT OR REPLACE replaces a row that clashes on a unique or primary key instead
                // of failing. nullif(?, 0) yields NULL when the bound id is 0 and the id itself
                // otherwise, so an object with id 0 does not store the literal 0.
                return "INSERT OR REPLACE INTO `AudioTrackInfo` (`id`,`audioId`,`name`,`createDate`,`createDateGmt`,`content`,`title`,`postStatus`,`modifiedDate`,`modifiedDateGmt`,`postType`,`thumbnails`,`orator`,`oratorId`,`author`,`authorId`,`lyricist`,`lyricistId`,`singer`,`singerId`,`audioFile`,`releaseDate`,`trackTime`,`granth`,`language`,`viewCount`,`gujaratiPostTitle`,`entityType`,`entityTypeId`,`downloadStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByAudioFile = new v(__db) {
            // Single-placeholder delete text; the audioFile value is bound on each call in
            // deleteByAudioFile.
            @Override
            public String c() {
                return "DELETE FROM AudioTrackInfo where audioFile = ?";
            }
        };
    }

    /**
     * Deletes every row whose audioFile equals the argument, which may be several rows or none.
     * SQL equality with NULL is never true, so passing null binds NULL and removes nothing.
     */
    public void deleteByAudioFile(String audioFile) {
        __db.b();
        // The statement is taken and bound before c() and outside the try; the finally below hands
        // it back with d() even if the delete throws.
        final v1.y.a.f statement = __preparedStmtOfDeleteByAudioFile.a();
        if (audioFile == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, audioFile);
        }
        __db.c();
        try {
            // k() follows the delete inside the try, so it runs only when executeUpdateDelete
            // returns normally; f() in the finally runs either way.
            statement.executeUpdateDelete();
            __db.k();
        } finally {
            __db.f();
            __preparedStmtOfDeleteByAudioFile.d(statement);
        }
    }

    /**
     * Returns an object built from the first row whose audioId matches, or null when no row
     * matches. There is no LIMIT, so any further matches are ignored. The int is widened to long
     * for binding, so 7 matches a stored 7.
     */
    public AudioTrackInfo findByAudioId(int audioId) {
        s query = s.g("SELECT * FROM AudioTrackInfo where audioId = ?", 1);
        query.bindLong(1, (long) audioId);
        __db.b();
        AudioTrackInfo audiotrackinfo = null;
        // The cursor is opened before the try, so the finally that closes it covers the index
        // lookups and the row read, not the query itself.
        Cursor cursor = v1.w.z.b.b(__db, query, false, null);
        try {
            // These thirty indexes are used only inside the moveToFirst branch, so on an empty
            // result they are computed but never read.
            int idIndex = v1.b.k.k.e.K(cursor, "id");
            int audioIdIndex = v1.b.k.k.e.K(cursor, "audioId");
            int nameIndex = v1.b.k.k.e.K(cursor, "name");
            int createDateIndex = v1.b.k.k.e.K(cursor, "createDate");
            int createDateGmtIndex = v1.b.k.k.e.K(cursor, "createDateGmt");
            int contentIndex = v1.b.k.k.e.K(cursor, "content");
            int titleIndex = v1.b.k.k.e.K(cursor, "title");
            int postStatusIndex = v1.b.k.k.e.K(cursor, "postStatus");
            int modifiedDateIndex = v1.b.k.k.e.K(cursor, "modifiedDate");
            int modifiedDateGmtIndex = v1.b.k.k.e.K(cursor, "modifiedDateGmt");
            int postTypeIndex = v1.b.k.k.e.K(cursor, "postType");
            int thumbnailsIndex = v1.b.k.k.e.K(cursor, "thumbnails");
            int oratorIndex = v1.b.k.k.e.K(cursor, "orator");
            int oratorIdIndex = v1.b.k.k.e.K(cursor, "oratorId");
            int authorIndex = v1.b.k.k.e.K(cursor, "author");
            int authorIdIndex = v1.b.k.k.e.K(cursor, "authorId");
            int lyricistIndex = v1.b.k.k.e.K(cursor, "lyricist");
            int lyricistIdIndex = v1.b.k.k.e.K(cursor, "lyricistId");
            int singerIndex = v1.b.k.k.e.K(cursor, "singer");
            int singerIdIndex = v1.b.k.k.e.K(cursor, "singerId");
            int audioFileIndex = v1.b.k.k.e.K(cursor, "audioFile");
            int releaseDateIndex = v1.b.k.k.e.K(cursor, "releaseDate");
            int trackTimeIndex = v1.b.k.k.e.K(cursor, "trackTime");
            int granthIndex = v1.b.k.k.e.K(cursor, "granth");
            int languageIndex = v1.b.k.k.e.K(cursor, "language");
            int viewCountIndex = v1.b.k.k.e.K(cursor, "viewCount");
            int gujaratiPostTitleIndex = v1.b.k.k.e.K(cursor, "gujaratiPostTitle");
            int entityTypeIndex = v1.b.k.k.e.K(cursor, "entityType");
            int entityTypeIdIndex = v1.b.k.k.e.K(cursor, "entityTypeId");
            int downloadStatusIndex = v1.b.k.k.e.K(cursor, "downloadStatus");
            // moveToFirst returns false on an empty result, leaving audiotrackinfo null, and that
            // null is what the caller receives.
            if (cursor.moveToFirst()) {
                // The arguments follow the insert binder's thirty-field order. String columns come
                // back null where NULL was stored, and list columns go to the matching parse
                // method. entityTypeId is read through isNull so that NULL stays null instead of
                // becoming a number.
                audiotrackinfo = new AudioTrackInfo(cursor.getLong(idIndex), cursor.getLong(audioIdIndex), cursor.getString(nameIndex), cursor.getString(createDateIndex), cursor.getString(createDateGmtIndex), cursor.getString(contentIndex), cursor.getString(titleIndex), cursor.getString(postStatusIndex), cursor.getString(modifiedDateIndex), cursor.getString(modifiedDateGmtIndex), cursor.getString(postTypeIndex), __listConverters.parseThumbnailList(cursor.getString(thumbnailsIndex)), __listConverters.parseStringList(cursor.getString(oratorIndex)), __listConverters.parseLongList(cursor.getString(oratorIdIndex)), __listConverters.parseStringList(cursor.getString(authorIndex)), __listConverters.parseLongList(cursor.getString(authorIdIndex)), __listConverters.parseStringList(cursor.getString(lyricistIndex)), __listConverters.parseLongList(cursor.getString(lyricistIdIndex)), __listConverters.parseStringList(cursor.getString(singerIndex)), __listConverters.parseLongList(cursor.getString(singerIdIndex)), cursor.getString(audioFileIndex), cursor.getString(releaseDateIndex), cursor.getString(trackTimeIndex), cursor.getString(granthIndex), cursor.getString(languageIndex), cursor.getString(viewCountIndex), cursor.getString(gujaratiPostTitleIndex), cursor.getString(entityTypeIndex), cursor.isNull(entityTypeIdIndex) ? null : cursor.getLong(entityTypeIdIndex), cursor.getString(downloadStatusIndex));
            }
            // The return value is fixed before the finally runs, so closing the cursor and calling
            // h() cannot change it.
            return audiotrackinfo;
        } finally {
            // Close and then h() run on the found, not-found and exception paths alike.
            cursor.close();
            query.h();
        }
    }

    /**
     * Writes one row. Because of INSERT OR REPLACE, two calls whose objects clash on a key leave a
     * single row holding the second object's values.
     */
    public void insertAudio(AudioTrackInfo audioTrackInfo) {
        __db.b();
        __db.c();
        try {
            // The adapter call sits between c() and k(), so k() is skipped if it throws, while f()
            // still runs.
            __insertionAdapterOfAudioTrackInfo.g(audioTrackInfo);
            __db.k();
        } finally {
            __db.f();
        }
    }

    /**
     * Returns one row whose downloadStatus equals the argument, or null. LIMIT 1 caps the result,
     * and with no ORDER BY the choice among several matches is left to SQLite. A null argument
     * binds NULL, which never compares equal, so the result is then null.
     */
    public AudioTrackInfo findByDownloadStatus(String downloadStatus) {
        s query = s.g("SELECT * FROM AudioTrackInfo where downloadStatus = ? LIMIT 1", 1);
        if (downloadStatus == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, downloadStatus);
        }
        __db.b();
        AudioTrackInfo audiotrackinfo = null;
        Cursor cursor = v1.w.z.b.b(__db, query, false, null);
        try {
            int idIndex = v1.b.k.k.e.K(cursor, "id");
            int audioIdIndex = v1.b.k.k.e.K(cursor, "audioId");
            int nameIndex = v1.b.k.k.e.K(cursor, "name");
            int createDateIndex = v1.b.k.k.e.K(cursor, "createDate");
            int createDateGmtIndex = v1.b.k.k.e.K(cursor, "createDateGmt");
            int contentIndex = v1.b.k.k.e.K(cursor, "content");
            int titleIndex = v1.b.k.k.e.K(cursor, "title");
            int postStatusIndex = v1.b.k.k.e.K(cursor, "postStatus");
            int modifiedDateIndex = v1.b.k.k.e.K(cursor, "modifiedDate");
            int modifiedDateGmtIndex = v1.b.k.k.e.K(cursor, "modifiedDateGmt");
            int postTypeIndex = v1.b.k.k.e.K(cursor, "postType");
            int thumbnailsIndex = v1.b.k.k.e.K(cursor, "thumbnails");
            int oratorIndex = v1.b.k.k.e.K(cursor, "orator");
            int oratorIdIndex = v1.b.k.k.e.K(cursor, "oratorId");
            int authorIndex = v1.b.k.k.e.K(cursor, "author");
            int authorIdIndex = v1.b.k.k.e.K(cursor, "authorId");
            int lyricistIndex = v1.b.k.k.e.K(cursor, "lyricist");
            int lyricistIdIndex = v1.b.k.k.e.K(cursor, "lyricistId");
            int singerIndex = v1.b.k.k.e.K(cursor, "singer");
            int singerIdIndex = v1.b.k.k.e.K(cursor, "singerId");
            int audioFileIndex = v1.b.k.k.e.K(cursor, "audioFile");
            int releaseDateIndex = v1.b.k.k.e.K(cursor, "releaseDate");
            int trackTimeIndex = v1.b.k.k.e.K(cursor, "trackTime");
            int granthIndex = v1.b.k.k.e.K(cursor, "granth");
            int languageIndex = v1.b.k.k.e.K(cursor, "language");
            int viewCountIndex = v1.b.k.k.e.K(cursor, "viewCount");
            int gujaratiPostTitleIndex = v1.b.k.k.e.K(cursor, "gujaratiPostTitle");
            int entityTypeIndex = v1.b.k.k.e.K(cursor, "entityType");
            int entityTypeIdIndex = v1.b.k.k.e.K(cursor, "entityTypeId");
            int downloadStatusIndex = v1.b.k.k.e.K(cursor, "downloadStatus");
            // With LIMIT 1 the cursor holds at most one row, so moveToFirst reaches the only row
            // there can be.
            if (cursor.moveToFirst()) {
                // Same mapping as in findByAudioId. A column added to the insert binder must be
                // added at the same position in both constructor calls.
                audiotrackinfo = new AudioTrackInfo(cursor.getLong(idIndex), cursor.getLong(audioIdIndex), cursor.getString(nameIndex), cursor.getString(createDateIndex), cursor.getString(createDateGmtIndex), cursor.getString(contentIndex), cursor.getString(titleIndex), cursor.getString(postStatusIndex), cursor.getString(modifiedDateIndex), cursor.getString(modifiedDateGmtIndex), cursor.getString(postTypeIndex), __listConverters.parseThumbnailList(cursor.getString(thumbnailsIndex)), __listConverters.parseStringList(cursor.getString(oratorIndex)), __listConverters.parseLongList(cursor.getString(oratorIdIndex)), __listConverters.parseStringList(cursor.getString(authorIndex)), __listConverters.parseLongList(cursor.getString(authorIdIndex)), __listConverters.parseStringList(cursor.getString(lyricistIndex)), __listConverters.parseLongList(cursor.getString(lyricistIdIndex)), __listConverters.parseStringList(cursor.getString(singerIndex)), __listConverters.parseLongList(cursor.getString(singerIdIndex)), cursor.getString(audioFileIndex), cursor.getString(releaseDateIndex), cursor.getString(trackTimeIndex), cursor.getString(granthIndex), cursor.getString(languageIndex), cursor.getString(viewCountIndex), cursor.getString(gujaratiPostTitleIndex), cursor.getString(entityTypeIndex), cursor.isNull(entityTypeIdIndex) ? null : cursor.getLong(entityTypeIdIndex), cursor.getString(downloadStatusIndex));
            }
            return audiotrackinfo;
        } finally {
            cursor.close();
            // Runs after the close here too, whether or not a row was found.
            query.h();
        }
    }

    /** Empties the download queue: every AudioTrackInfo row. */
    public void deleteAll() {
        // b() comes before the wrapper is built, matching the order in the other write methods.
        __db.b();
        // Unlike the delete-by-file wrapper, this one is created fresh on each call rather than
        // once in the constructor, and it is used only for this call.
        final v deleteAllStatement = new v(__db) {
            @Override
            public String c() {
                return "DELETE FROM AudioTrackInfo";
            }
        };
        // The statement has no placeholders, so it goes straight from a() to execution without any
        // binds.
        final v1.y.a.f statement = deleteAllStatement.a();
        __db.c();
        try {
            // Removes every row in one statement. On an empty table it affects zero rows and k()
            // is still called.
            statement.executeUpdateDelete();
            __db.k();
        } finally {
            // f() and then d() run even if the delete throws, handing the statement back to the
            // same wrapper that produced it.
            __db.f();
            deleteAllStatement.d(statement);
        }
    }
}
