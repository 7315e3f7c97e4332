package app.recentlyplayed.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.album.ui.JsonListConverter;
import app.album.ui.ThumbnailListTypeToken;

import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed;
import org.pelletro.satsangapp.utility.common.model.Thumbnail;

import v1.w.e;
import v1.w.k;
import v1.w.s;
import v1.w.v;
import v1.y.a.f;

import w1.i.d.j;

/**
 * Reads and writes the RecentlyPlayed table. It has one insert-or-replace adapter, one update that
 * changes only the favourite flag, and three queries filtered by category whose results are handed
 * out as LiveData.
 */
public final class RecentlyPlayedDaoImpl implements ContentCallback {
    public final k database;

    public final e<RecentlyPlayed> insertAdapter;

    /**
     * One converter instance serves both paths: fromStringList and fromLongList on write,
     * toStringList and toLongList on read. This keeps the text a list is stored as and the text it
     * is parsed from in the same format.
     */
    public final JsonListConverter converters = new JsonListConverter();

    public final v updateAdapter;

    public RecentlyPlayedDaoImpl(final k database) {
        this.database = database;
        this.insertAdapter = new e<RecentlyPlayed>(database) {
            @Override
            public String c() {
                // The column list and the 31 placeholders are positional: bind index n in e()
                // below fills the n-th column named here. Adding, removing or reordering a column
                // means shifting every later index in both places. nullif(?, 0) turns an id of 0
                // into NULL, so such a record is written with a NULL id rather than 0. On a
                // conflict, REPLACE removes the old row and writes this one whole, so every
                // column, isFavorite included, takes the value carried by the new object.
                return "INSERT OR REPLACE INTO `RecentlyPlayed` (`id`,`name`,`createDate`,`createDateGmt`,`content`,`title`,`postStatus`,`modifiedDate`,`modifiedDateGmt`,`postType`,`thumbnails`,`orator`,`oratorId`,`author`,`authorId`,`lyricist`,`lyricistId`,`singer`,`singerId`,`videoId`,`audioFile`,`releaseDate`,`trackTime`,`granth`,`language`,`viewCount`,`gujaratiPostTitle`,`entityType`,`latestViewedTime`,`isFavorite`,`trackNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f stmt, RecentlyPlayed value) {
                // The id is bound as a plain long; a 0 here reaches the SQL as 0 and only nullif
                // turns it into NULL.
                stmt.bindLong(1, value.getId());
                // Each nullable text field is bound as NULL rather than an empty string, so the
                // readers below see isNull true for it and rebuild a null field.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if(value.getCreateDate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCreateDate());
                }
                if(value.getCreateDateGmt() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCreateDateGmt());
                }
                if(value.getContent() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContent());
                }
                if(value.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitle());
                }
                if(value.getPostStatus() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPostStatus());
                }
                if(value.getModifiedDate() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getModifiedDate());
                }
                if(value.getModifiedDateGmt() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getModifiedDateGmt());
                }
                if(value.getPostType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPostType());
                }
                // The thumbnail list is stored as a single string; whatever form it is written in
                // here must be the form the read side parses with ThumbnailListTypeToken.
                String _tmpThumbnails = new j().h(value.getThumbnails());
                if(_tmpThumbnails == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmpThumbnails);
                }
                // The four name lists and their four id lists go through the shared converter; a
                // null result from it is stored as NULL.
                String _tmpOrator = converters.fromStringList(value.getOrator());
                if(_tmpOrator == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmpOrator);
                }
                String _tmpOratorId = converters.fromLongList(value.getOratorId());
                if(_tmpOratorId == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmpOratorId);
                }
                String _tmpAuthor = converters.fromStringList(value.getAuthor());
                if(_tmpAuthor == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmpAuthor);
                }
                String _tmpAuthorId = converters.fromLongList(value.getAuthorId());
                if(_tmpAuthorId == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmpAuthorId);
                }
                String _tmpLyricist = converters.fromStringList(value.getLyricist());
                if(_tmpLyricist == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmpLyricist);
                }
                String _tmpLyricistId = converters.fromLongList(value.getLyricistId());
                if(_tmpLyricistId == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmpLyricistId);
                }
                String _tmpSinger = converters.fromStringList(value.getSinger());
                if(_tmpSinger == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmpSinger);
                }
                String _tmpSingerId = converters.fromLongList(value.getSingerId());
                if(_tmpSingerId == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmpSingerId);
                }
                if(value.getVideoId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getVideoId());
                }
                if(value.getAudioFile() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getAudioFile());
                }
                if(value.getReleaseDate() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getReleaseDate());
                }
                if(value.getTrackTime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getTrackTime());
                }
                if(value.getGranth() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getGranth());
                }
                if(value.getLanguage() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getLanguage());
                }
                if(value.getViewCount() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getViewCount());
                }
                if(value.getGujaratiPostTitle() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getGujaratiPostTitle());
                }
                if(value.getEntityType() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getEntityType());
                }
                // latestViewedTime is always bound, never NULL; the queries sort on it descending,
                // so a larger value puts the row nearer the top.
                stmt.bindLong(29, value.getLatestViewedTime());
                // Stored as 1 or 0; the readers treat any non-zero value as true.
                final int _tmp = value.isFavorite() ? 1 : 0;
                stmt.bindLong(30, _tmp);
                if(value.getTrackNumber() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getTrackNumber());
                }
            }
        };
        // This adapter only supplies the SQL; setFavorite binds the values.
        this.updateAdapter = new v(database) {
            @Override
            public String c() {
                // Changes only isFavorite on the row with the given id; other columns keep their
                // values, unlike a re-insert, which overwrites them all.
                return "UPDATE RecentlyPlayed SET isFavorite = ? WHERE id = ?";
            }
        };
    }

    /**
     * Returns every row whose entityType matches category, most recently viewed first. The
     * argument is bound once here, so the returned LiveData always uses this category; another
     * category needs another call.
     */
    @Override
    public LiveData<List<RecentlyPlayed>> findRecentlyPlayed(String category) {
        // LIKE makes category a pattern: % and _ act as wildcards, and SQLite compares ASCII
        // letters without regard to case, so "audio" also matches "Audio".
        final String _sql = "SELECT * FROM RecentlyPlayed WHERE entityType like ? ORDER BY latestViewedTime DESC";
        final s _statement = s.g(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, category);
        // The array names the table read by the SQL above; keep the two in step if the query is
        // widened.
        return this.database.e_3.b(new String[]{"RecentlyPlayed"}, false, new Callable<List<RecentlyPlayed>>() {
            @Override
            public void finalize() {
                // The statement is bound once and shared by every run of call(); it is only given
                // up here, when the callable itself is collected.
                _statement.h();
            }

            @Override
            public List<RecentlyPlayed> call() {
                final Cursor _cursor = v1.w.z.b.b(database, _statement, false, null);
                // The cursor is closed in finally, so it is released even if any conversion below
                // throws partway through a row.
                try {
                    // Column positions are looked up by name once per run, before the loop, so the
                    // order in which SELECT * returns columns does not matter.
                    final int _cursorIndexOfId = v1.b.k.k.e.K(_cursor, "id");
                    final int _cursorIndexOfName = v1.b.k.k.e.K(_cursor, "name");
                    final int _cursorIndexOfCreateDate = v1.b.k.k.e.K(_cursor, "createDate");
                    final int _cursorIndexOfCreateDateGmt = v1.b.k.k.e.K(_cursor, "createDateGmt");
                    final int _cursorIndexOfContent = v1.b.k.k.e.K(_cursor, "content");
                    final int _cursorIndexOfTitle = v1.b.k.k.e.K(_cursor, "title");
                    final int _cursorIndexOfPostStatus = v1.b.k.k.e.K(_cursor, "postStatus");
                    final int _cursorIndexOfModifiedDate = v1.b.k.k.e.K(_cursor, "modifiedDate");
                    final int _cursorIndexOfModifiedDateGmt = v1.b.k.k.e.K(_cursor, "modifiedDateGmt");
                    final int _cursorIndexOfPostType = v1.b.k.k.e.K(_cursor, "postType");
                    final int _cursorIndexOfThumbnails = v1.b.k.k.e.K(_cursor,"thumbnails");
                    final int _cursorIndexOfOrator = v1.b.k.k.e.K(_cursor,"orator");
                    final int _cursorIndexOfOratorId = v1.b.k.k.e.K(_cursor,"oratorId");
                    final int _cursorIndexOfAuthor = v1.b.k.k.e.K(_cursor,"author");
                    final int _cursorIndexOfAuthorId = v1.b.k.k.e.K(_cursor,"authorId");
                    final int _cursorIndexOfLyricist = v1.b.k.k.e.K(_cursor,"lyricist");
                    final int _cursorIndexOfLyricistId = v1.b.k.k.e.K(_cursor,"lyricistId");
                    final int _cursorIndexOfSinger = v1.b.k.k.e.K(_cursor,"singer");
                    final int _cursorIndexOfSingerId = v1.b.k.k.e.K(_cursor,"singerId");
                    final int _cursorIndexOfVideoId = v1.b.k.k.e.K(_cursor, "videoId");
                    final int _cursorIndexOfAudioFile = v1.b.k.k.e.K(_cursor,"audioFile");
                    final int _cursorIndexOfReleaseDate = v1.b.k.k.e.K(_cursor, "releaseDate");
                    final int _cursorIndexOfTrackTime = v1.b.k.k.e.K(_cursor, "trackTime");
                    final int _cursorIndexOfGranth = v1.b.k.k.e.K(_cursor, "granth");
                    final int _cursorIndexOfLanguage = v1.b.k.k.e.K(_cursor, "language");
                    final int _cursorIndexOfViewCount = v1.b.k.k.e.K(_cursor, "viewCount");
                    final int _cursorIndexOfGujaratiPostTitle = v1.b.k.k.e.K(_cursor, "gujaratiPostTitle");
                    final int _cursorIndexOfEntityType = v1.b.k.k.e.K(_cursor, "entityType");
                    final int _cursorIndexOfLatestViewedTime = v1.b.k.k.e.K(_cursor,"latestViewedTime");
                    final int _cursorIndexOfIsFavorite = v1.b.k.k.e.K(_cursor, "isFavorite");
                    final int _cursorIndexOfTrackNumber = v1.b.k.k.e.K(_cursor, "trackNumber");
                    // Sized from the row count up front; no matching rows gives an empty list, not
                    // null.
                    final List<RecentlyPlayed> _result = new ArrayList<RecentlyPlayed>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RecentlyPlayed _item;
                        final long _tmpId;
                        // Read without an isNull check because id and latestViewedTime are held in
                        // primitive longs, which cannot carry NULL.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if(_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpCreateDate;
                        if(_cursor.isNull(_cursorIndexOfCreateDate)) {
                            _tmpCreateDate = null;
                        } else {
                            _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
                        }
                        final String _tmpCreateDateGmt;
                        if(_cursor.isNull(_cursorIndexOfCreateDateGmt)) {
                            _tmpCreateDateGmt = null;
                        } else {
                            _tmpCreateDateGmt = _cursor.getString(_cursorIndexOfCreateDateGmt);
                        }
                        final String _tmpContent;
                        if(_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpTitle;
                        if(_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpPostStatus;
                        if(_cursor.isNull(_cursorIndexOfPostStatus)) {
                            _tmpPostStatus = null;
                        } else {
                            _tmpPostStatus = _cursor.getString(_cursorIndexOfPostStatus);
                        }
                        final String _tmpModifiedDate;
                        if(_cursor.isNull(_cursorIndexOfModifiedDate)) {
                            _tmpModifiedDate = null;
                        } else {
                            _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                        }
                        final String _tmpModifiedDateGmt;
                        if(_cursor.isNull(_cursorIndexOfModifiedDateGmt)) {
                            _tmpModifiedDateGmt = null;
                        } else {
                            _tmpModifiedDateGmt = _cursor.getString(_cursorIndexOfModifiedDateGmt);
                        }
                        final String _tmpPostType;
                        if(_cursor.isNull(_cursorIndexOfPostType)) {
                            _tmpPostType = null;
                        } else {
                            _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
                        }
                        final List<Thumbnail> _tmpThumbnails;
                        final String _tmp;
                        if(_cursor.isNull(_cursorIndexOfThumbnails)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfThumbnails);
                        }
                        // Runs even when the column is NULL, with _tmp then null; whatever c
                        // returns for it becomes the thumbnail list as is.
                        _tmpThumbnails = (List<Thumbnail>) new j().c(_tmp, new ThumbnailListTypeToken().getType());

                        List<String> _tmpOrator;
                        // These eight list columns skip the isNull check used for the other text
                        // columns. The converter receives whatever getString returns for a NULL
                        // column and builds the list from that.
                        final String _tmpOrator1 = _cursor.getString(_cursorIndexOfOrator);
                        _tmpOrator = converters.toStringList(_tmpOrator1);
                        List<Long> _tmpOratorId;
                        final String _tmpOratorId1 = _cursor.getString(_cursorIndexOfOratorId);
                        _tmpOratorId = converters.toLongList(_tmpOratorId1);
                        List<String> _tmpAuthor;
                        final String _tmpAuthor1 = _cursor.getString(_cursorIndexOfAuthor);
                        _tmpAuthor = converters.toStringList(_tmpAuthor1);
                        List<Long> _tmpAuthorId;
                        final String _tmpAuthorId1 = _cursor.getString(_cursorIndexOfAuthorId);
                        _tmpAuthorId = converters.toLongList(_tmpAuthorId1);
                        List<String> _tmpLyricist;
                        final String _tmpLyricist1 = _cursor.getString(_cursorIndexOfLyricist);
                        _tmpLyricist = converters.toStringList(_tmpLyricist1);
                        List<Long> _tmpLyricistId;
                        final String _tmpLyricistId1 = _cursor.getString( _cursorIndexOfLyricistId);
                        _tmpLyricistId = converters.toLongList(_tmpLyricistId1);
                        List<String> _tmpSinger;
                        final String _tmpSinger1 = _cursor.getString(_cursorIndexOfSinger);
                        _tmpSinger = converters.toStringList(_tmpSinger1);
                        List<Long> _tmpSingerId;
                        final String _tmpSingerId1 = _cursor.getString(_cursorIndexOfSingerId);
                        _tmpSingerId = converters.toLongList(_tmpSingerId1);
                        final String _tmpVideoId;
                        if(_cursor.isNull(_cursorIndexOfVideoId)) {
                            _tmpVideoId = null;
                        } else {
                            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                        }
                        final String _tmpAudioFile;
                        if(_cursor.isNull(_cursorIndexOfAudioFile)) {
                            _tmpAudioFile = null;
                        } else {
                            _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
                        }
                        final String _tmpReleaseDate;
                        if(_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final String _tmpTrackTime;
                        if(_cursor.isNull(_cursorIndexOfTrackTime)) {
                            _tmpTrackTime = null;
                        } else {
                            _tmpTrackTime = _cursor.getString(_cursorIndexOfTrackTime);
                        }
                        final String _tmpGranth;
                        if(_cursor.isNull(_cursorIndexOfGranth)) {
                            _tmpGranth = null;
                        } else {
                            _tmpGranth = _cursor.getString(_cursorIndexOfGranth);
                        }
                        final String _tmpLanguage;
                        if(_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        final String _tmpViewCount;
                        if(_cursor.isNull(_cursorIndexOfViewCount)) {
                            _tmpViewCount = null;
                        } else {
                            _tmpViewCount = _cursor.getString(_cursorIndexOfViewCount);
                        }
                        final String _tmpGujartiPostTittle;
                        if(_cursor.isNull(_cursorIndexOfGujaratiPostTitle)) {
                            _tmpGujartiPostTittle = null;
                        } else {
                            _tmpGujartiPostTittle =  _cursor.getString(_cursorIndexOfGujaratiPostTitle);
                        }
                        final String _tmpEntityType;
                        if(_cursor.isNull(_cursorIndexOfEntityType)) {
                            _tmpEntityType = null;
                        } else {
                            _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
                        }
                        final long _tmpLatestViewedTime;
                        _tmpLatestViewedTime = _cursor.getLong(_cursorIndexOfLatestViewedTime);
                        final boolean _tmpIsFavorite;
                        // Any non-zero stored value reads as a favourite, not just 1.
                        final int isFavorite = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = isFavorite != 0;
                        final String _tmpTrackNumber;
                        if(_cursor.isNull(_cursorIndexOfTrackNumber)) {
                            _tmpTrackNumber = null;
                        } else {
                            _tmpTrackNumber = _cursor.getString(_cursorIndexOfTrackNumber);
                        }
                        // Arguments are positional and follow the insert's column order. A swapped
                        // pair of same-typed arguments, two Strings or two lists, would still
                        // compile and put values in the wrong fields.
                        _item = new RecentlyPlayed(_tmpId,_tmpName,_tmpCreateDate,_tmpCreateDateGmt,_tmpContent,_tmpTitle,_tmpPostStatus,_tmpModifiedDate, _tmpModifiedDateGmt,_tmpPostType,_tmpThumbnails,_tmpOrator,_tmpOratorId,_tmpAuthor,_tmpAuthorId,_tmpLyricist,_tmpLyricistId,_tmpSinger,_tmpSingerId,_tmpVideoId,_tmpAudioFile,_tmpReleaseDate,_tmpTrackTime,_tmpGranth,_tmpLanguage,_tmpViewCount,_tmpGujartiPostTittle,_tmpEntityType,_tmpLatestViewedTime,_tmpIsFavorite,_tmpTrackNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Counts the rows findRecentlyPlayed would return for the same category, using the same LIKE
     * match.
     */
    @Override
    public LiveData<Integer> countRecentlyPlayed(String category) {
        final String _sql = "SELECT COUNT(*) FROM RecentlyPlayed WHERE entityType like ?";
        final s _statement = s.g(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, category);
        return this.database.e_3.b(new String[]{"RecentlyPlayed"}, false, new Callable<Integer>() {
            @Override
            public void finalize() {
                _statement.h();
            }

            @Override
            public Integer call() {
                final Cursor _cursor = v1.w.z.b.b(database, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) yields one row, so the first branch is the usual one. The observer
                    // gets null only if the cursor comes back empty or the value is NULL.
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if(_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Same filter and order as findRecentlyPlayed, cut to at most 15 rows: the 15 most recently
     * viewed matches, or all of them if there are fewer.
     */
    @Override
    public LiveData<List<RecentlyPlayed>> findLatestRecentlyPlayed(String category) {
        // Rows with equal latestViewedTime have no fixed order here, so when ties straddle the
        // limit, which of them fall inside the 15 can vary.
        final String _sql = "SELECT * FROM RecentlyPlayed WHERE entityType like ? ORDER BY latestViewedTime DESC LIMIT 15";
        final s _statement = s.g(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, category);
        return this.database.e_3.b(new String[]{"RecentlyPlayed"}, false, new Callable<List<RecentlyPlayed>>() {
            @Override
            public void finalize() {
                _statement.h();
            }

            @Override
            public List<RecentlyPlayed> call() {
                final Cursor _cursor = v1.w.z.b.b(database, _statement, false, null);
                // The row mapping below matches findRecentlyPlayed line for line; a change to one
                // mapping has to be made in the other as well.
                try {
                    final int _cursorIndexOfId = v1.b.k.k.e.K(_cursor, "id");
                    final int _cursorIndexOfName = v1.b.k.k.e.K(_cursor, "name");
                    final int _cursorIndexOfCreateDate = v1.b.k.k.e.K(_cursor, "createDate");
                    final int _cursorIndexOfCreateDateGmt = v1.b.k.k.e.K(_cursor, "createDateGmt");
                    final int _cursorIndexOfContent = v1.b.k.k.e.K(_cursor, "content");
                    final int _cursorIndexOfTitle = v1.b.k.k.e.K(_cursor, "title");
                    final int _cursorIndexOfPostStatus = v1.b.k.k.e.K(_cursor, "postStatus");
                    final int _cursorIndexOfModifiedDate = v1.b.k.k.e.K(_cursor, "modifiedDate");
                    final int _cursorIndexOfModifiedDateGmt = v1.b.k.k.e.K(_cursor, "modifiedDateGmt");
                    final int _cursorIndexOfPostType = v1.b.k.k.e.K(_cursor, "postType");
                    final int _cursorIndexOfThumbnails = v1.b.k.k.e.K(_cursor,"thumbnails");
                    final int _cursorIndexOfOrator = v1.b.k.k.e.K(_cursor,"orator");
                    final int _cursorIndexOfOratorId = v1.b.k.k.e.K(_cursor,"oratorId");
                    final int _cursorIndexOfAuthor = v1.b.k.k.e.K(_cursor,"author");
                    final int _cursorIndexOfAuthorId = v1.b.k.k.e.K(_cursor,"authorId");
                    final int _cursorIndexOfLyricist = v1.b.k.k.e.K(_cursor,"lyricist");
                    final int _cursorIndexOfLyricistId = v1.b.k.k.e.K(_cursor,"lyricistId");
                    final int _cursorIndexOfSinger = v1.b.k.k.e.K(_cursor,"singer");
                    final int _cursorIndexOfSingerId = v1.b.k.k.e.K(_cursor,"singerId");
                    final int _cursorIndexOfVideoId = v1.b.k.k.e.K(_cursor, "videoId");
                    final int _cursorIndexOfAudioFile = v1.b.k.k.e.K(_cursor,"audioFile");
                    final int _cursorIndexOfReleaseDate = v1.b.k.k.e.K(_cursor, "releaseDate");
                    final int _cursorIndexOfTrackTime = v1.b.k.k.e.K(_cursor, "trackTime");
                    final int _cursorIndexOfGranth = v1.b.k.k.e.K(_cursor, "granth");
                    final int _cursorIndexOfLanguage = v1.b.k.k.e.K(_cursor, "language");
                    final int _cursorIndexOfViewCount = v1.b.k.k.e.K(_cursor, "viewCount");
                    final int _cursorIndexOfGujaratiPostTitle = v1.b.k.k.e.K(_cursor, "gujaratiPostTitle");
                    final int _cursorIndexOfEntityType = v1.b.k.k.e.K(_cursor, "entityType");
                    final int _cursorIndexOfLatestViewedTime = v1.b.k.k.e.K(_cursor,"latestViewedTime");
                    final int _cursorIndexOfIsFavorite = v1.b.k.k.e.K(_cursor, "isFavorite");
                    final int _cursorIndexOfTrackNumber = v1.b.k.k.e.K(_cursor, "trackNumber");
                    final List<RecentlyPlayed> _result = new ArrayList<RecentlyPlayed>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RecentlyPlayed _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if(_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpCreateDate;
                        if(_cursor.isNull(_cursorIndexOfCreateDate)) {
                            _tmpCreateDate = null;
                        } else {
                            _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
                        }
                        final String _tmpCreateDateGmt;
                        if(_cursor.isNull(_cursorIndexOfCreateDateGmt)) {
                            _tmpCreateDateGmt = null;
                        } else {
                            _tmpCreateDateGmt = _cursor.getString(_cursorIndexOfCreateDateGmt);
                        }
                        final String _tmpContent;
                        if(_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpTitle;
                        if(_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpPostStatus;
                        if(_cursor.isNull(_cursorIndexOfPostStatus)) {
                            _tmpPostStatus = null;
                        } else {
                            _tmpPostStatus = _cursor.getString(_cursorIndexOfPostStatus);
                        }
                        final String _tmpModifiedDate;
                        if(_cursor.isNull(_cursorIndexOfModifiedDate)) {
                            _tmpModifiedDate = null;
                        } else {
                            _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
                        }
                        final String _tmpModifiedDateGmt;
                        if(_cursor.isNull(_cursorIndexOfModifiedDateGmt)) {
                            _tmpModifiedDateGmt = null;
                        } else {
                            _tmpModifiedDateGmt = _cursor.getString(_cursorIndexOfModifiedDateGmt);
                        }
                        final String _tmpPostType;
                        if(_cursor.isNull(_cursorIndexOfPostType)) {
                            _tmpPostType = null;
                        } else {
                            _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
                        }
                        final List<Thumbnail> _tmpThumbnails;
                        final String _tmp;
                        if(_cursor.isNull(_cursorIndexOfThumbnails)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfThumbnails);
                        }
                        _tmpThumbnails = (List<Thumbnail>) new j().c(_tmp, new ThumbnailListTypeToken().getType());

                        List<String> _tmpOrator;
                        final String _tmpOrator1 = _cursor.getString(_cursorIndexOfOrator);
                        _tmpOrator = converters.toStringList(_tmpOrator1);
                        List<Long> _tmpOratorId;
                        final String _tmpOratorId1 = _cursor.getString(_cursorIndexOfOratorId);
                        _tmpOratorId = converters.toLongList(_tmpOratorId1);
                        List<String> _tmpAuthor;
                        final String _tmpAuthor1 = _cursor.getString(_cursorIndexOfAuthor);
                        _tmpAuthor = converters.toStringList(_tmpAuthor1);
                        List<Long> _tmpAuthorId;
                        final String _tmpAuthorId1 = _cursor.getString(_cursorIndexOfAuthorId);
                        _tmpAuthorId = converters.toLongList(_tmpAuthorId1);
                        List<String> _tmpLyricist;
                        final String _tmpLyricist1 = _cursor.getString(_cursorIndexOfLyricist);
                        _tmpLyricist = converters.toStringList(_tmpLyricist1);
                        List<Long> _tmpLyricistId;
                        final String _tmpLyricistId1 = _cursor.getString( _cursorIndexOfLyricistId);
                        _tmpLyricistId = converters.toLongList(_tmpLyricistId1);
                        List<String> _tmpSinger;
                        final String _tmpSinger1 = _cursor.getString(_cursorIndexOfSinger);
                        _tmpSinger = converters.toStringList(_tmpSinger1);
                        List<Long> _tmpSingerId;
                        final String _tmpSingerId1 = _cursor.getString(_cursorIndexOfSingerId);
                        _tmpSingerId = converters.toLongList(_tmpSingerId1);
                        final String _tmpVideoId;
                        if(_cursor.isNull(_cursorIndexOfVideoId)) {
                            _tmpVideoId = null;
                        } else {
                            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                        }
                        final String _tmpAudioFile;
                        if(_cursor.isNull(_cursorIndexOfAudioFile)) {
                            _tmpAudioFile = null;
                        } else {
                            _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
                        }
                        final String _tmpReleaseDate;
                        if(_cursor.isNull(_cursorIndexOfReleaseDate)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
                        }
                        final String _tmpTrackTime;
                        if(_cursor.isNull(_cursorIndexOfTrackTime)) {
                            _tmpTrackTime = null;
                        } else {
                            _tmpTrackTime = _cursor.getString(_cursorIndexOfTrackTime);
                        }
                        final String _tmpGranth;
                        if(_cursor.isNull(_cursorIndexOfGranth)) {
                            _tmpGranth = null;
                        } else {
                            _tmpGranth = _cursor.getString(_cursorIndexOfGranth);
                        }
                        final String _tmpLanguage;
                        if(_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        final String _tmpViewCount;
                        if(_cursor.isNull(_cursorIndexOfViewCount)) {
                            _tmpViewCount = null;
                        } else {
                            _tmpViewCount = _cursor.getString(_cursorIndexOfViewCount);
                        }
                        final String _tmpGujartiPostTittle;
                        if(_cursor.isNull(_cursorIndexOfGujaratiPostTitle)) {
                            _tmpGujartiPostTittle = null;
                        } else {
                            _tmpGujartiPostTittle =  _cursor.getString(_cursorIndexOfGujaratiPostTitle);
                        }
                        final String _tmpEntityType;
                        if(_cursor.isNull(_cursorIndexOfEntityType)) {
                            _tmpEntityType = null;
                        } else {
                            _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
                        }
                        final long _tmpLatestViewedTime;
                        _tmpLatestViewedTime = _cursor.getLong(_cursorIndexOfLatestViewedTime);
                        final boolean _tmpIsFavorite;
                        final int isFavorite = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = isFavorite != 0;
                        final String _tmpTrackNumber;
                        if(_cursor.isNull(_cursorIndexOfTrackNumber)) {
                            _tmpTrackNumber = null;
                        } else {
                            _tmpTrackNumber = _cursor.getString(_cursorIndexOfTrackNumber);
                        }
                        _item = new RecentlyPlayed(_tmpId,_tmpName,_tmpCreateDate,_tmpCreateDateGmt,_tmpContent,_tmpTitle,_tmpPostStatus,_tmpModifiedDate, _tmpModifiedDateGmt,_tmpPostType,_tmpThumbnails,_tmpOrator,_tmpOratorId,_tmpAuthor,_tmpAuthorId,_tmpLyricist,_tmpLyricistId,_tmpSinger,_tmpSingerId,_tmpVideoId,_tmpAudioFile,_tmpReleaseDate,_tmpTrackTime,_tmpGranth,_tmpLanguage,_tmpViewCount,_tmpGujartiPostTittle,_tmpEntityType,_tmpLatestViewedTime,_tmpIsFavorite,_tmpTrackNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Sets or clears the favourite flag on one row and returns how many rows changed, 0 when no
     * row has that id.
     */
    @Override
    public int setFavorite(long id, boolean favourite) {
        this.database.b();
        // The statement comes from the update adapter and may be its shared instance; the finally
        // block below decides whether it goes back.
        f _stmt = this.updateAdapter.a();
        int _argIndex = 1;
        // Bind order follows the SQL: index 1 is the new isFavorite value as 1 or 0, index 2 is
        // the row id.
        final int _tmp = favourite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // The update runs between database.c() and database.f(). k() is reached only after
        // executeUpdateDelete returns, so an exception skips it while f() still runs.
        this.database.c();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.database.k();
            return _result;
        } finally {
            // Runs on every path, including when the update throws, before the statement is
            // released.
            this.database.f();
            // hand the shared statement back so it can be reused
            if (_stmt == this.updateAdapter.c) {
                this.updateAdapter.a.set(false);
            }
        }
    }

    /**
     * Inserts or replaces one row through the insert adapter.
     */
    @Override
    public void insert(RecentlyPlayed played) {
        new InsertRecentlyPlayed(this, played).call();
    }
}
