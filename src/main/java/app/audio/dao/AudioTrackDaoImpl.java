/*
 * Stores and reads rows of the AudioTrackDownloadedInfo table through the database handle k given
 * to the constructor. The constructor builds an insertion adapter that binds all 29 columns, and a
 * prepared delete keyed on audioId. insert runs that adapter between calls on the handle, with f()
 * in a finally block. Each read builds a statement, passes it with the handle to b.b, and walks
 * the returned Cursor by column name to rebuild objects. Serialized list columns are turned back
 * into lists by the same ListConverters that wrote them. findByTypeAndEntity returns a list,
 * possibly empty, while findOne serves both single-row reads and returns null when nothing
 * matches.
 */
package app.audio.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.download.ListConverters;

import org.pelletro.satsangapp.audio.model.custom.AudioTrackDownloadedInfo;
import org.pelletro.satsangapp.utility.common.model.Thumbnail;

import v1.b.k.k.e;
import v1.w.k;
import v1.w.s;
import v1.w.v;
import v1.w.z.b;
import v1.y.a.f;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioTrackDaoImpl implements AudioTrackDao {
  // The one handle given to the constructor: the adapter, the prepared delete and every read all
  // use it.
  public final k __db;

  public final v1.w.e<AudioTrackDownloadedInfo> __insertionAdapterOfAudioTrackDownloadedInfo;

  public final v __preparedStmtOfDelete;

  // One converter serves both directions, serialize methods while binding and parse methods while
  // reading, so each column's stored string must round-trip through its matching pair.
  public final ListConverters __listConverters = new ListConverters();

  public AudioTrackDaoImpl(k __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioTrackDownloadedInfo = new v1.w.e<AudioTrackDownloadedInfo>(__db) {
      @Override
      public String c() {
        // nullif(?, 0) turns an id of 0 into NULL: an object with id 0 is sent with a NULL id,
        // while id 42 is sent as 42. INSERT OR REPLACE then replaces any existing row that clashes
        // on a unique key instead of rejecting the insert.
        return "INSERT OR REPLACE INTO `AudioTrackDownloadedInfo` (`id`,`audioId`,`name`,`createDate`,`createDateGmt`,`content`,`title`,`postStatus`,`modifiedDate`,`modifiedDateGmt`,`postType`,`thumbnails`,`orator`,`oratorId`,`author`,`authorId`,`lyricist`,`lyricistId`,`singer`,`singerId`,`audioFile`,`releaseDate`,`trackTime`,`granth`,`language`,`viewCount`,`gujaratiPostTitle`,`entityType`,`entityTypeId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(f stmt, AudioTrackDownloadedInfo value) {
        // Each bind index is the position of its placeholder in the SQL above. For example,
        // audioFile is the 21st column name, so it binds at 21. Adding a column means adding a
        // name, a placeholder and a bind at the next index, here 30.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAudioId());
        // Every nullable String getter is checked first, so an absent value is stored as SQL NULL
        // rather than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateDate());
        }
        if (value.getCreateDateGmt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateDateGmt());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getPostStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostStatus());
        }
        if (value.getModifiedDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getModifiedDate());
        }
        if (value.getModifiedDateGmt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getModifiedDateGmt());
        }
        if (value.getPostType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPostType());
        }
        // List fields are stored as strings: thumbnails through serializeThumbnailList, name lists
        // through serializeStringList and id lists through serializeLongList. A null serialized
        // result stores NULL.
        final String _tmp;
        _tmp = __listConverters.serializeThumbnailList(value.getThumbnails());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __listConverters.serializeStringList(value.getOrator());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __listConverters.serializeLongList(value.getOratorId());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __listConverters.serializeStringList(value.getAuthor());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __listConverters.serializeLongList(value.getAuthorId());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __listConverters.serializeStringList(value.getLyricist());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = __listConverters.serializeLongList(value.getLyricistId());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __listConverters.serializeStringList(value.getSinger());
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_7);
        }
        final String _tmp_8;
        _tmp_8 = __listConverters.serializeLongList(value.getSingerId());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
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
        // entityTypeId is a boxed Long, and this check keeps an absent value stored as NULL rather
        // than as a number.
        if (value.getEntityTypeId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getEntityTypeId());
        }
      }
    };
    // The delete statement is built once with the handle. Its single placeholder takes the
    // audioId.
    this.__preparedStmtOfDelete = new v(__db) {
      @Override
      public String c() {
        // There is no LIMIT, so every row with the bound audioId matches, not just the first.
        final String _query = "DELETE FROM AudioTrackDownloadedInfo WHERE audioId = ?";
        return _query;
      }
    };
    // Allocated but never kept
    new AtomicBoolean(false);
  }

  // g is called inside try, and k() is reached only if g returns normally. f() sits in finally, so
  // it runs on both the success path and the throwing path.
  public void insert(final AudioTrackDownloadedInfo audioInfo) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfAudioTrackDownloadedInfo.g(audioInfo);
      __db.k();
    } finally {
      __db.f();
    }
  }

  public List<AudioTrackDownloadedInfo> findByTypeAndEntity(String postType, String entityType,
      long entityTypeId) {
    // With LIKE, any % or _ in postType or entityType acts as a wildcard, and SQLite compares
    // ASCII letters case-insensitively, so "Audio" also matches "audio". entityTypeId uses =, so
    // rows whose entityTypeId is NULL never match.
    final String _sql = "SELECT * FROM AudioTrackDownloadedInfo WHERE postType LIKE ? AND entityType LIKE ? AND entityTypeId = ?";
    // The statement is created for 3 arguments, one per placeholder, and they are bound at indices
    // 1 to 3 below.
    final s _statement = s.g(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, postType);
    _argIndex = 2;
    _statement.bindString(_argIndex, entityType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, entityTypeId);
    __db.b();
    // The Cursor is obtained before try, and the finally block below closes it on every path once
    // it exists.
    final Cursor _cursor = b.b(__db, _statement, false, null);
    try {
      // Each int that e.K returns is used as the Cursor column index. It is looked up once by name
      // before the loop rather than per row, so the mapping does not depend on the column order
      // that SELECT * yields.
      final int _cursorIndexOfId = e.K(_cursor, "id");
      final int _cursorIndexOfAudioId = e.K(_cursor, "audioId");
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
      final int _cursorIndexOfAudioFile = e.K(_cursor, "audioFile");
      final int _cursorIndexOfReleaseDate = e.K(_cursor, "releaseDate");
      final int _cursorIndexOfTrackTime = e.K(_cursor, "trackTime");
      final int _cursorIndexOfGranth = e.K(_cursor, "granth");
      final int _cursorIndexOfLanguage = e.K(_cursor, "language");
      final int _cursorIndexOfViewCount = e.K(_cursor, "viewCount");
      final int _cursorIndexOfGujaratiPostTitle = e.K(_cursor, "gujaratiPostTitle");
      final int _cursorIndexOfEntityType = e.K(_cursor, "entityType");
      final int _cursorIndexOfEntityTypeId = e.K(_cursor, "entityTypeId");
      // The list is presized to the row count. When no row matches, the loop never runs and an
      // empty list is returned, never null.
      final List<AudioTrackDownloadedInfo> _result = new ArrayList<AudioTrackDownloadedInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioTrackDownloadedInfo _item;
        final long _tmpAudioId;
        _tmpAudioId = _cursor.getLong(_cursorIndexOfAudioId);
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
        // Each list column is read as a string and handed to the parse method that pairs with the
        // serialize method insert used for that column.
        _tmpThumbnails = __listConverters.parseThumbnailList(_tmp);
        final List<String> _tmpOrator;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfOrator);
        _tmpOrator = __listConverters.parseStringList(_tmp_1);
        final List<Long> _tmpOratorId;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfOratorId);
        _tmpOratorId = __listConverters.parseLongList(_tmp_2);
        final List<String> _tmpAuthor;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfAuthor);
        _tmpAuthor = __listConverters.parseStringList(_tmp_3);
        final List<Long> _tmpAuthorId;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfAuthorId);
        _tmpAuthorId = __listConverters.parseLongList(_tmp_4);
        final List<String> _tmpLyricist;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfLyricist);
        _tmpLyricist = __listConverters.parseStringList(_tmp_5);
        final List<Long> _tmpLyricistId;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfLyricistId);
        _tmpLyricistId = __listConverters.parseLongList(_tmp_6);
        final List<String> _tmpSinger;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfSinger);
        _tmpSinger = __listConverters.parseStringList(_tmp_7);
        final List<Long> _tmpSingerId;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfSingerId);
        _tmpSingerId = __listConverters.parseLongList(_tmp_8);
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
        final Long _tmpEntityTypeId;
        // getLong cannot report NULL, so isNull is checked first to keep an absent entityTypeId as
        // null instead of a number.
        if (_cursor.isNull(_cursorIndexOfEntityTypeId)) {
          _tmpEntityTypeId = null;
        } else {
          _tmpEntityTypeId = _cursor.getLong(_cursorIndexOfEntityTypeId);
        }
        // The constructor takes every column except id, in this order. A swap of two adjacent
        // String arguments would still compile but would put the values in the wrong fields.
        _item = new AudioTrackDownloadedInfo(_tmpAudioId,_tmpName,_tmpCreateDate,_tmpCreateDateGmt,_tmpContent,_tmpTitle,_tmpPostStatus,_tmpModifiedDate,_tmpModifiedDateGmt,_tmpPostType,_tmpThumbnails,_tmpOrator,_tmpOratorId,_tmpAuthor,_tmpAuthorId,_tmpLyricist,_tmpLyricistId,_tmpSinger,_tmpSingerId,_tmpAudioFile,_tmpReleaseDate,_tmpTrackTime,_tmpGranth,_tmpLanguage,_tmpViewCount,_tmpGujaratiPostTitle,_tmpEntityType,_tmpEntityTypeId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // id is not a constructor parameter, so it is read separately and applied here. Without
        // this step the object would lack its stored row id.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and calling h() on the statement sit in finally, so they run after a
      // normal return and after an exception while parsing.
      _cursor.close();
      _statement.h();
    }
  }

  // Single-row reads the reminder screens call: the downloaded row with this row id, or with this
  // audio id; null when there is none.
  public AudioTrackDownloadedInfo getDownloadedAudio(long id) {
    // This query has no LIMIT, but findOne reads only the first row it returns.
    return findOne("SELECT * FROM AudioTrackDownloadedInfo WHERE id = ?", id);
  }

  public AudioTrackDownloadedInfo getByAudioId(long audioId) {
    // LIMIT 1 has no ORDER BY, so when several rows share an audioId the query does not fix which
    // one comes back.
    return findOne("SELECT * FROM AudioTrackDownloadedInfo WHERE audioId = ? LIMIT 1", audioId);
  }

  // Runs a query that takes one long argument, bound at index 1, and builds at most one object.
  // For example, getByAudioId(5) binds 5, and when no row has audioId 5 the result is null.
  private AudioTrackDownloadedInfo findOne(String sql, long arg) {
    final s _statement = s.g(sql, 1);
    _statement.bindLong(1, arg);
    __db.b();
    final Cursor c = b.b(__db, _statement, false, null);
    try {
      // An empty result makes moveToFirst false, so callers must handle null here, unlike
      // findByTypeAndEntity, which returns an empty list.
      if (!c.moveToFirst()) {
        return null;
      }
      // This index is looked up once because it is used twice below, once for isNull and once for
      // getLong.
      final int entityTypeId = e.K(c, "entityTypeId");
      // The arguments follow the same constructor order as in findByTypeAndEntity, but each column
      // index is looked up by name inline because only one row is read.
      final AudioTrackDownloadedInfo item = new AudioTrackDownloadedInfo(c.getLong(e.K(c, "audioId")),
          c.getString(e.K(c, "name")), c.getString(e.K(c, "createDate")), c.getString(e.K(c, "createDateGmt")),
          c.getString(e.K(c, "content")), c.getString(e.K(c, "title")), c.getString(e.K(c, "postStatus")),
          c.getString(e.K(c, "modifiedDate")), c.getString(e.K(c, "modifiedDateGmt")), c.getString(e.K(c, "postType")),
          __listConverters.parseThumbnailList(c.getString(e.K(c, "thumbnails"))),
          __listConverters.parseStringList(c.getString(e.K(c, "orator"))), __listConverters.parseLongList(c.getString(e.K(c, "oratorId"))),
          __listConverters.parseStringList(c.getString(e.K(c, "author"))), __listConverters.parseLongList(c.getString(e.K(c, "authorId"))),
          __listConverters.parseStringList(c.getString(e.K(c, "lyricist"))), __listConverters.parseLongList(c.getString(e.K(c, "lyricistId"))),
          __listConverters.parseStringList(c.getString(e.K(c, "singer"))), __listConverters.parseLongList(c.getString(e.K(c, "singerId"))),
          c.getString(e.K(c, "audioFile")), c.getString(e.K(c, "releaseDate")), c.getString(e.K(c, "trackTime")),
          c.getString(e.K(c, "granth")), c.getString(e.K(c, "language")), c.getString(e.K(c, "viewCount")),
          c.getString(e.K(c, "gujaratiPostTitle")), c.getString(e.K(c, "entityType")),
          c.isNull(entityTypeId) ? null : c.getLong(entityTypeId));
      // As in the list read, id is set after construction because the constructor does not take
      // it.
      item.setId(c.getLong(e.K(c, "id")));
      return item;
    } finally {
      // This finally block also runs on the early null return, so the cursor is closed and h() is
      // called on every path.
      c.close();
      _statement.h();
    }
  }
}
