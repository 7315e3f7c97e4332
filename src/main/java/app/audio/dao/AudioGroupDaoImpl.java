/*
 * Turns an AudioGroupInfo into one row of the AudioGroupInfo table through an insertion adapter
 * that the constructor builds around the database handle k. The id binds directly, each nullable
 * string binds as SQL NULL when absent, and the thumbnail list goes through the ListConverters
 * instance held in the field.
 */
package app.audio.dao;

import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.download.ListConverters;

import org.pelletro.satsangapp.audio.model.custom.AudioGroupInfo;

import v1.w.e;
import v1.w.k;
import v1.y.a.f;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioGroupDaoImpl implements AudioGroupDao {
  public final k __db;

  public final e<AudioGroupInfo> __insertionAdapterOfAudioGroupInfo;

  public final ListConverters __listConverters = new ListConverters();

  public AudioGroupDaoImpl(k __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioGroupInfo = new e<AudioGroupInfo>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE makes a group whose row clashes on a unique key overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `AudioGroupInfo` (`id`,`name`,`postType`,`entityType`,`thumbnails`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void e(f stmt, AudioGroupInfo value) {
        // Bind indices 1 to 5 follow the column order in the SQL above, so reordering one without
        // the other puts values in the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPostType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPostType());
        }
        if (value.getEntityType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEntityType());
        }
        // Thumbnails are stored as a serialized string
        final String _tmp;
        _tmp = __listConverters.serializeThumbnailList(value.getThumbnails());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    // Allocated but never kept
    new AtomicBoolean(false);
  }
}
