/*
 * Stores and reads rows of the RecentlyPlayed table. An insert binds all 31 fields of a
 * RecentlyPlayed in a fixed column order, turning its list fields into strings through
 * ListConverters. Three queries filter by entityType and turn each row back into a RecentlyPlayed,
 * parsing those strings into lists again. The queries are returned as LiveData, and a separate
 * statement sets the favorite flag by id. InsertRecentlyPlayedTask uses this class's public __db
 * and __insertionAdapterOfRecentlyPlayed fields, so changing those fields also affects that task.
 * The column order in the insert, the bind indexes and the RecentlyPlayed constructor arguments
 * must all stay in step.
 */
package app.recentlyplayed.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.audio.download.ListConverters;

import org.pelletro.satsangapp.utility.common.model.RecentlyPlayed;
import org.pelletro.satsangapp.utility.common.model.Thumbnail;

import v1.b.k.k.e;
import v1.w.s;
import v1.w.v;
import v1.y.a.f;

public final class RecentlyPlayedDaoImpl implements RecentlyPlayedDao {
  /**
   * Used in both directions: the insert adapter calls its serialize methods to turn list fields
   * into strings, and both row-mapping loops call the matching parse methods to turn those strings
   * back into lists.
   */
  public final ListConverters __converters = new ListConverters();

  /**
   * Every statement, query and transaction bracket in this class goes through this one instance,
   * which is passed in once through the constructor.
   */
  public final v1.w.k __db;

  /**
   * Holds the INSERT OR REPLACE statement and the binding code below. InsertRecentlyPlayedTask
   * calls g() on it directly, so its SQL and bind positions must stay in step with each other.
   */
  public final v1.w.e<RecentlyPlayed> __insertionAdapterOfRecentlyPlayed;

  /**
   * Holds the UPDATE statement used only by updateFavoriteById, which obtains a statement from it
   * with a() and passes that statement back to d() when it is done.
   */
  public final v __preparedStmtOfUpdateIsFavorite;

  /**
   * Builds both statement holders over the same database instance. Neither holder runs SQL here:
   * c() only returns the SQL text that each holder uses later.
   */
  public RecentlyPlayedDaoImpl(v1.w.k __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentlyPlayed = new v1.w.e<RecentlyPlayed>(__db) {
      @Override
      public String c() {
        // In SQLite, OR REPLACE means a row that breaks a unique or primary-key constraint is
        // deleted and this one is written in its place, instead of the insert failing. The 31
        // column names listed here set the meaning of each bind index below.
        return "INSERT OR REPLACE INTO `RecentlyPlayed` (`id`,`name`,`createDate`,`createDateGmt`,`content`,`title`,`postStatus`,`modifiedDate`,`modifiedDateGmt`,`postType`,`thumbnails`,`orator`,`oratorId`,`author`,`authorId`,`lyricist`,`lyricistId`,`singer`,`singerId`,`videoId`,`audioFile`,`releaseDate`,`trackTime`,`granth`,`language`,`viewCount`,`gujaratiPostTitle`,`entityType`,`latestViewedTime`,`isFavorite`,`trackNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every field of value to its position in the column list above. Index n must be the
      // nth column, so adding a column means renumbering every later bind and updating both
      // readers.
      @Override
      public void e(f stmt, RecentlyPlayed value) {
        // The id is always bound as a long. Through nullif(?, 0) an id of 0 is written as NULL,
        // while an id such as 42 is written as 42.
        stmt.bindLong(1, value.getId());
        // Each nullable string field follows this pattern: a null field is bound as SQL NULL, and
        // any other value is bound as text.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateDate());
        }
        if (value.getCreateDateGmt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateDateGmt());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getPostStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostStatus());
        }
        if (value.getModifiedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getModifiedDate());
        }
        if (value.getModifiedDateGmt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModifiedDateGmt());
        }
        if (value.getPostType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPostType());
        }
        // List fields are stored as one text column each. The converter's string result is bound
        // as text, or as NULL when the converter returns null.
        final String _tmp = __converters.serializeThumbnailList(value.getThumbnails());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // String lists go through serializeStringList and id lists through serializeLongList. The
        // readers must use the matching parse method for each column, or the stored text will not
        // parse back into the same type.
        final String _tmp_1 = __converters.serializeStringList(value.getOrator());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2 = __converters.serializeLongList(value.getOratorId());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = __converters.serializeStringList(value.getAuthor());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final String _tmp_4 = __converters.serializeLongList(value.getAuthorId());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        final String _tmp_5 = __converters.serializeStringList(value.getLyricist());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final String _tmp_6 = __converters.serializeLongList(value.getLyricistId());
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_6);
        }
        final String _tmp_7 = __converters.serializeStringList(value.getSinger());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        final String _tmp_8 = __converters.serializeLongList(value.getSingerId());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_8);
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVideoId());
        }
        if (value.getAudioFile() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAudioFile());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReleaseDate());
        }
        if (value.getTrackTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTrackTime());
        }
        if (value.getGranth() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getGranth());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLanguage());
        }
        if (value.getViewCount() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getViewCount());
        }
        if (value.getGujaratiPostTitle() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getGujaratiPostTitle());
        }
        if (value.getEntityType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEntityType());
        }
        // Bound with no null check. The queries sort by this column in descending order, so the
        // row with the largest value comes first.
        stmt.bindLong(29, value.getLatestViewedTime());
        // The boolean is stored as an integer, true as 1 and false as 0. The readers treat any
        // nonzero value as true.
        final int _tmp_9 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(30, _tmp_9);
        // Position 31 is the last column in the list, so this bind completes the statement.
        if (value.getTrackNumber() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTrackNumber());
        }
      }
    };
    // The UPDATE statement has two placeholders: the first is the flag value and the second is the
    // id in the WHERE clause, and updateFavoriteById binds them in that order.
    this.__preparedStmtOfUpdateIsFavorite = new v(__db) {
      @Override
      public String c() {
        final String _query = "UPDATE RecentlyPlayed SET isFavorite = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns every row whose entityType matches the argument, newest latestViewedTime first. SQLite
   * LIKE ignores ASCII case and treats % and _ as wildcards, so "audio" also matches "Audio", and
   * "au%" matches any value that starts with "au".
   */
  public LiveData<List<RecentlyPlayed>> getRecentlyPlayedByEntityType(final String entityType) {
    final String _sql = "SELECT * FROM RecentlyPlayed WHERE entityType like ? ORDER BY latestViewedTime DESC";
    // The argument is bound here once, before the callable is built, so every later run of call()
    // uses this same entityType. To filter on another value, call the method again.
    final s _statement = s.g(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entityType);
    // The callable and the table name array are handed to __db.e_3.b, and its LiveData is returned
    // unchanged. The list itself is built only inside call().
    return __db.e_3.b(new String[] {"RecentlyPlayed"}, false, new Callable<List<RecentlyPlayed>>() {
      @Override
      public List<RecentlyPlayed> call() {
        final Cursor _cursor = v1.w.z.b.b(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop, and the same indexes are then
          // used for every row.
          final int _cursorIndexOfId = e.K(_cursor, "id");
          final int _cursorIndexOfName = e.K(_cursor, "name");
          final int _cursorIndexOfCreateDate = e.K(_cursor, "createDate");
          final int _cursorIndexOfCreateDateGmt = e.K(_cursor, "createDateGmt");
          final int _cursorIndexOfContent = e.K(_cursor, "content");
          final int _cursorIndexOfTitle = e.K(_cursor, "title");
          final int _cursorIndexOfPostStatus = e.K(_cursor, "postStatus");
          final int _cursorIndexOfModifiedDate = e.K(_cursor, "modifiedDate");
          final int _cursorIndexOfModifiedDateGmt = e.K(_cursor, "modifiedDateGmt");
          final int _cursorIndexOfPostType = e.K(_cursor, "postType");
          final int _cursorIndexOfThumbnails = e.K(_cursor, "thumbnails");
          final int _cursorIndexOfOrator = e.K(_cursor, "orator");
          final int _cursorIndexOfOratorId = e.K(_cursor, "oratorId");
          final int _cursorIndexOfAuthor = e.K(_cursor, "author");
          final int _cursorIndexOfAuthorId = e.K(_cursor, "authorId");
          final int _cursorIndexOfLyricist = e.K(_cursor, "lyricist");
          final int _cursorIndexOfLyricistId = e.K(_cursor, "lyricistId");
          final int _cursorIndexOfSinger = e.K(_cursor, "singer");
          final int _cursorIndexOfSingerId = e.K(_cursor, "singerId");
          final int _cursorIndexOfVideoId = e.K(_cursor, "videoId");
          final int _cursorIndexOfAudioFile = e.K(_cursor, "audioFile");
          final int _cursorIndexOfReleaseDate = e.K(_cursor, "releaseDate");
          final int _cursorIndexOfTrackTime = e.K(_cursor, "trackTime");
          final int _cursorIndexOfGranth = e.K(_cursor, "granth");
          final int _cursorIndexOfLanguage = e.K(_cursor, "language");
          final int _cursorIndexOfViewCount = e.K(_cursor, "viewCount");
          final int _cursorIndexOfGujaratiPostTitle = e.K(_cursor, "gujaratiPostTitle");
          final int _cursorIndexOfEntityType = e.K(_cursor, "entityType");
          final int _cursorIndexOfLatestViewedTime = e.K(_cursor, "latestViewedTime");
          final int _cursorIndexOfIsFavorite = e.K(_cursor, "isFavorite");
          final int _cursorIndexOfTrackNumber = e.K(_cursor, "trackNumber");
          // The list is sized to the cursor's row count up front, so adding rows in the loop does
          // not need to grow it.
          final List<RecentlyPlayed> _result = new ArrayList<RecentlyPlayed>(_cursor.getCount());
          // Each pass reads the current row into one RecentlyPlayed. When there are no rows, the
          // loop never runs and an empty list is returned.
          while(_cursor.moveToNext()) {
            final RecentlyPlayed _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCreateDate;
            _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            final String _tmpCreateDateGmt;
            _tmpCreateDateGmt = _cursor.getString(_cursorIndexOfCreateDateGmt);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPostStatus;
            _tmpPostStatus = _cursor.getString(_cursorIndexOfPostStatus);
            final String _tmpModifiedDate;
            _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
            final String _tmpModifiedDateGmt;
            _tmpModifiedDateGmt = _cursor.getString(_cursorIndexOfModifiedDateGmt);
            final String _tmpPostType;
            _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
            final List<Thumbnail> _tmpThumbnails;
            final String _tmp;
            // The stored text is parsed back into a list by the converter that is the counterpart
            // of serializeThumbnailList in the insert adapter.
            _tmp = _cursor.getString(_cursorIndexOfThumbnails);
            _tmpThumbnails = __converters.parseThumbnailList(_tmp);
            final List<String> _tmpOrator;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfOrator);
            _tmpOrator = __converters.parseStringList(_tmp_1);
            final List<Long> _tmpOratorId;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfOratorId);
            _tmpOratorId = __converters.parseLongList(_tmp_2);
            final List<String> _tmpAuthor;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
            _tmpAuthor = __converters.parseStringList(_tmp_3);
            final List<Long> _tmpAuthorId;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAuthorId);
            _tmpAuthorId = __converters.parseLongList(_tmp_4);
            final List<String> _tmpLyricist;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfLyricist);
            _tmpLyricist = __converters.parseStringList(_tmp_5);
            final List<Long> _tmpLyricistId;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfLyricistId);
            _tmpLyricistId = __converters.parseLongList(_tmp_6);
            final List<String> _tmpSinger;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfSinger);
            _tmpSinger = __converters.parseStringList(_tmp_7);
            final List<Long> _tmpSingerId;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSingerId);
            _tmpSingerId = __converters.parseLongList(_tmp_8);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            final String _tmpAudioFile;
            _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            final String _tmpTrackTime;
            _tmpTrackTime = _cursor.getString(_cursorIndexOfTrackTime);
            final String _tmpGranth;
            _tmpGranth = _cursor.getString(_cursorIndexOfGranth);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpViewCount;
            _tmpViewCount = _cursor.getString(_cursorIndexOfViewCount);
            final String _tmpGujaratiPostTitle;
            _tmpGujaratiPostTitle = _cursor.getString(_cursorIndexOfGujaratiPostTitle);
            final String _tmpEntityType;
            _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            final long _tmpLatestViewedTime;
            _tmpLatestViewedTime = _cursor.getLong(_cursorIndexOfLatestViewedTime);
            final boolean _tmpIsFavorite;
            final int _tmp_9;
            // An integer flag becomes a boolean here: 1 gives true, 0 gives false, and any other
            // nonzero value such as 2 also gives true.
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_9 != 0;
            final String _tmpTrackNumber;
            _tmpTrackNumber = _cursor.getString(_cursorIndexOfTrackNumber);
            // The arguments follow the same order as the insert's column list. If the constructor
            // order and this call differ, fields end up in the wrong properties.
            _item = new RecentlyPlayed(_tmpId,_tmpName,_tmpCreateDate,_tmpCreateDateGmt,_tmpContent,_tmpTitle,_tmpPostStatus,_tmpModifiedDate,_tmpModifiedDateGmt,_tmpPostType,_tmpThumbnails,_tmpOrator,_tmpOratorId,_tmpAuthor,_tmpAuthorId,_tmpLyricist,_tmpLyricistId,_tmpSinger,_tmpSingerId,_tmpVideoId,_tmpAudioFile,_tmpReleaseDate,_tmpTrackTime,_tmpGranth,_tmpLanguage,_tmpViewCount,_tmpGujaratiPostTitle,_tmpEntityType,_tmpLatestViewedTime,_tmpIsFavorite,_tmpTrackNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a read or a parse throws.
          _cursor.close();
        }
      }

      // The callable keeps _statement for every run of call(), so h() is called on it only when
      // the JVM finalizes this callable, never after a single query.
      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  /**
   * Same filter and order as getRecentlyPlayedByEntityType, but LIMIT 15 keeps only the 15 rows
   * with the largest latestViewedTime. With 40 matches, 15 come back; with 3 matches, all 3 come
   * back.
   */
  public LiveData<List<RecentlyPlayed>> getTopRecentlyPlayedByEntityType(
      final String entityType) {
    final String _sql = "SELECT * FROM RecentlyPlayed WHERE entityType like ? ORDER BY latestViewedTime DESC LIMIT 15";
    final s _statement = s.g(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entityType);
    return __db.e_3.b(new String[] {"RecentlyPlayed"}, false, new Callable<List<RecentlyPlayed>>() {
      @Override
      public List<RecentlyPlayed> call() {
        final Cursor _cursor = v1.w.z.b.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = e.K(_cursor, "id");
          final int _cursorIndexOfName = e.K(_cursor, "name");
          final int _cursorIndexOfCreateDate = e.K(_cursor, "createDate");
          final int _cursorIndexOfCreateDateGmt = e.K(_cursor, "createDateGmt");
          final int _cursorIndexOfContent = e.K(_cursor, "content");
          final int _cursorIndexOfTitle = e.K(_cursor, "title");
          final int _cursorIndexOfPostStatus = e.K(_cursor, "postStatus");
          final int _cursorIndexOfModifiedDate = e.K(_cursor, "modifiedDate");
          final int _cursorIndexOfModifiedDateGmt = e.K(_cursor, "modifiedDateGmt");
          final int _cursorIndexOfPostType = e.K(_cursor, "postType");
          final int _cursorIndexOfThumbnails = e.K(_cursor, "thumbnails");
          final int _cursorIndexOfOrator = e.K(_cursor, "orator");
          final int _cursorIndexOfOratorId = e.K(_cursor, "oratorId");
          final int _cursorIndexOfAuthor = e.K(_cursor, "author");
          final int _cursorIndexOfAuthorId = e.K(_cursor, "authorId");
          final int _cursorIndexOfLyricist = e.K(_cursor, "lyricist");
          final int _cursorIndexOfLyricistId = e.K(_cursor, "lyricistId");
          final int _cursorIndexOfSinger = e.K(_cursor, "singer");
          final int _cursorIndexOfSingerId = e.K(_cursor, "singerId");
          final int _cursorIndexOfVideoId = e.K(_cursor, "videoId");
          final int _cursorIndexOfAudioFile = e.K(_cursor, "audioFile");
          final int _cursorIndexOfReleaseDate = e.K(_cursor, "releaseDate");
          final int _cursorIndexOfTrackTime = e.K(_cursor, "trackTime");
          final int _cursorIndexOfGranth = e.K(_cursor, "granth");
          final int _cursorIndexOfLanguage = e.K(_cursor, "language");
          final int _cursorIndexOfViewCount = e.K(_cursor, "viewCount");
          final int _cursorIndexOfGujaratiPostTitle = e.K(_cursor, "gujaratiPostTitle");
          final int _cursorIndexOfEntityType = e.K(_cursor, "entityType");
          final int _cursorIndexOfLatestViewedTime = e.K(_cursor, "latestViewedTime");
          final int _cursorIndexOfIsFavorite = e.K(_cursor, "isFavorite");
          final int _cursorIndexOfTrackNumber = e.K(_cursor, "trackNumber");
          // Because of the LIMIT, the count here is at most 15.
          final List<RecentlyPlayed> _result = new ArrayList<RecentlyPlayed>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentlyPlayed _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCreateDate;
            _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            final String _tmpCreateDateGmt;
            _tmpCreateDateGmt = _cursor.getString(_cursorIndexOfCreateDateGmt);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPostStatus;
            _tmpPostStatus = _cursor.getString(_cursorIndexOfPostStatus);
            final String _tmpModifiedDate;
            _tmpModifiedDate = _cursor.getString(_cursorIndexOfModifiedDate);
            final String _tmpModifiedDateGmt;
            _tmpModifiedDateGmt = _cursor.getString(_cursorIndexOfModifiedDateGmt);
            final String _tmpPostType;
            _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
            final List<Thumbnail> _tmpThumbnails;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfThumbnails);
            _tmpThumbnails = __converters.parseThumbnailList(_tmp);
            final List<String> _tmpOrator;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfOrator);
            _tmpOrator = __converters.parseStringList(_tmp_1);
            final List<Long> _tmpOratorId;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfOratorId);
            _tmpOratorId = __converters.parseLongList(_tmp_2);
            final List<String> _tmpAuthor;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
            _tmpAuthor = __converters.parseStringList(_tmp_3);
            final List<Long> _tmpAuthorId;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfAuthorId);
            _tmpAuthorId = __converters.parseLongList(_tmp_4);
            final List<String> _tmpLyricist;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfLyricist);
            _tmpLyricist = __converters.parseStringList(_tmp_5);
            final List<Long> _tmpLyricistId;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfLyricistId);
            _tmpLyricistId = __converters.parseLongList(_tmp_6);
            final List<String> _tmpSinger;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfSinger);
            _tmpSinger = __converters.parseStringList(_tmp_7);
            final List<Long> _tmpSingerId;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfSingerId);
            _tmpSingerId = __converters.parseLongList(_tmp_8);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            final String _tmpAudioFile;
            _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            final String _tmpTrackTime;
            _tmpTrackTime = _cursor.getString(_cursorIndexOfTrackTime);
            final String _tmpGranth;
            _tmpGranth = _cursor.getString(_cursorIndexOfGranth);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpViewCount;
            _tmpViewCount = _cursor.getString(_cursorIndexOfViewCount);
            final String _tmpGujaratiPostTitle;
            _tmpGujaratiPostTitle = _cursor.getString(_cursorIndexOfGujaratiPostTitle);
            final String _tmpEntityType;
            _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
            final long _tmpLatestViewedTime;
            _tmpLatestViewedTime = _cursor.getLong(_cursorIndexOfLatestViewedTime);
            final boolean _tmpIsFavorite;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_9 != 0;
            final String _tmpTrackNumber;
            _tmpTrackNumber = _cursor.getString(_cursorIndexOfTrackNumber);
            // This mapping repeats the one in getRecentlyPlayedByEntityType line for line, so a
            // change to the columns or the constructor has to be made in both places.
            _item = new RecentlyPlayed(_tmpId,_tmpName,_tmpCreateDate,_tmpCreateDateGmt,_tmpContent,_tmpTitle,_tmpPostStatus,_tmpModifiedDate,_tmpModifiedDateGmt,_tmpPostType,_tmpThumbnails,_tmpOrator,_tmpOratorId,_tmpAuthor,_tmpAuthorId,_tmpLyricist,_tmpLyricistId,_tmpSinger,_tmpSingerId,_tmpVideoId,_tmpAudioFile,_tmpReleaseDate,_tmpTrackTime,_tmpGranth,_tmpLanguage,_tmpViewCount,_tmpGujaratiPostTitle,_tmpEntityType,_tmpLatestViewedTime,_tmpIsFavorite,_tmpTrackNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Same lifetime rule as the other queries: the bound statement stays with the callable
        // until the callable is finalized.
        _statement.h();
      }
    });
  }

  /**
   * Counts the rows whose entityType matches the argument under the same case-insensitive,
   * wildcard LIKE rules, and returns the count as LiveData that holds an Integer.
   */
  public LiveData<Integer> countByEntityType(final String entityType) {
    final String _sql = "SELECT COUNT(*) FROM RecentlyPlayed WHERE entityType like ?";
    final s _statement = s.g(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, entityType);
    return __db.e_3.b(new String[] {"RecentlyPlayed"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = v1.w.z.b.b(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, so the first row normally exists. When nothing
          // matches, it holds 0, for example 0 for an entityType that has no rows.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The count is read from column 0. The result is null only when there is no row or
            // this column is NULL, and otherwise it is the count as an Integer.
            if (_cursor.isNull(0)) {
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

      @Override
      public void finalize() {
        // The statement bound in countByEntityType stays with the callable until the callable is
        // finalized.
        _statement.h();
      }
    });
  }

  /** insertTask (suspend): the row is inserted in a transaction on Room's executor. */
  @Override
  public Object insertTask(RecentlyPlayed recentlyPlayed, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // The second argument, true, asks Room to run the block inside a transaction. The block's
    // result reaches the caller through the continuation, and the Object this method returns comes
    // straight from execute.
    return androidx.room.CoroutinesRoom.execute(__db, true, () -> {
      // The task works on this DAO's own fields, so it inserts through the same adapter and
      // database that this instance was built with.
      new InsertRecentlyPlayedTask(this, recentlyPlayed).call();
      return kotlin.Unit.INSTANCE;
    }, continuation);
  }

  /**
   * Sets isFavorite (1 or 0) on the row with this id, through the update statement built above.
   */
  public void updateFavoriteById(int isFavorite, long id) {
    // The statement is taken from the holder only after __db.b(), and the parameters are bound
    // before the bracket opened by c().
    __db.b();
    final f _stmt = __preparedStmtOfUpdateIsFavorite.a();
    // Bound in placeholder order: index 1 is the new flag and index 2 is the row id. For example,
    // (1, 42) sets isFavorite to 1 on the row whose id is 42. The value is not limited to 0 or 1.
    _stmt.bindLong(1, isFavorite);
    _stmt.bindLong(2, id);
    __db.c();
    try {
      // If no row has this id, no row changes, and the method still returns normally because the
      // affected-row count is not checked.
      _stmt.executeUpdateDelete();
      __db.k();
    } finally {
      // Both calls run on every path. k() is reached only when the update does not throw, and f()
      // and the d() hand-back follow it in this order.
      __db.f();
      __preparedStmtOfUpdateIsFavorite.d(_stmt);
    }
  }
}
