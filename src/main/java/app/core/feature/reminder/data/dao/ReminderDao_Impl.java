/*
 * Implements ReminderDao over a RoomDatabase with SQL statements and cursor mapping. Both writes
 * go through Room adapters that share one binder, bindReminder, so insert and update put the same
 * 18 fields into the same positions. Each write runs in its own transaction. Reads take pooled
 * RoomSQLiteQuery statements and map rows with readReminder, which finds columns by name. getAll
 * wraps its query in invalidation-tracker LiveData, so the list is queried again whenever the
 * Reminder table changes.
 */
package app.core.feature.reminder.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.pelletro.satsangapp.utility.common.model.Reminder;

public final class ReminderDao_Impl implements ReminderDao {
  /**
   * Every method runs against this database. The two adapters are built from it once, in the
   * constructor, and then reused.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  private final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfReminder;

  public ReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database assigns the key. Any other id
        // replaces the row with that id. Example: a new Reminder with id 0 is stored under the
        // next free id, which insert returns, while saving one with id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `Reminder` (`id`,`title`,`startYear`,`startMonth`,`startDayOfMonth`,`startHour`,`startMinute`,`startSecond`,`startMilliSecond`,`endYear`,`endMonth`,`endDayOfMonth`,`repeatInterval`,`downloadedAudioId`,`deviceAudioUri`,`createDate`,`updatedDate`,`isOn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        bindReminder(stmt, value);
      }
    };
    this.__updateAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, id included, using the insert's binder. UPDATE OR
        // ABORT aborts this statement on a constraint conflict instead of replacing rows.
        return "UPDATE OR ABORT `Reminder` SET `id` = ?,`title` = ?,`startYear` = ?,`startMonth` = ?,`startDayOfMonth` = ?,`startHour` = ?,`startMinute` = ?,`startSecond` = ?,`startMilliSecond` = ?,`endYear` = ?,`endMonth` = ?,`endDayOfMonth` = ?,`repeatInterval` = ?,`downloadedAudioId` = ?,`deviceAudioUri` = ?,`createDate` = ?,`updatedDate` = ?,`isOn` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        bindReminder(stmt, value);
        // Slot 19 is the WHERE id and gets the same value as slot 1. The row is therefore found by
        // the reminder's own id and its id stays unchanged. A reminder with no stored row updates
        // nothing and raises no error.
        stmt.bindLong(19, value.getId());
      }
    };
  }

  /**
   * Positions 1 to 18 must follow the column order of both statements above. Only deviceAudioUri
   * is null-checked; every other field is bound with no check.
   */
  private static void bindReminder(SupportSQLiteStatement stmt, Reminder value) {
    stmt.bindLong(1, value.getId());
    stmt.bindString(2, value.getTitle());
    stmt.bindLong(3, value.getStartYear());
    stmt.bindLong(4, value.getStartMonth());
    stmt.bindLong(5, value.getStartDayOfMonth());
    stmt.bindLong(6, value.getStartHour());
    stmt.bindLong(7, value.getStartMinute());
    stmt.bindLong(8, value.getStartSecond());
    stmt.bindLong(9, value.getStartMilliSecond());
    stmt.bindLong(10, value.getEndYear());
    stmt.bindLong(11, value.getEndMonth());
    stmt.bindLong(12, value.getEndDayOfMonth());
    stmt.bindLong(13, value.getRepeatInterval());
    stmt.bindLong(14, value.getDownloadedAudioId());
    if (value.getDeviceAudioUri() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getDeviceAudioUri());
    }
    stmt.bindLong(16, value.getCreateDate());
    stmt.bindLong(17, value.getUpdatedDate());
    // isOn is stored as 1 or 0, and readReminder turns it back into a boolean with != 0.
    stmt.bindLong(18, value.isOn() ? 1 : 0);
  }

  @Override
  public long insert(final Reminder reminder) {
    // This runs before the transaction opens. Room uses it to reject a blocking call made inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert returns. If the insert throws,
    // endTransaction in the finally rolls it back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReminder.insertAndReturnId(reminder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and executes the UPDATE. The changed-row count it reports is not passed on to
      // the caller.
      __updateAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Reminder getReminderById(final long id) {
    // The statement comes from Room's pool and must be released. The finally does this after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Reminder WHERE id = ?", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No matching row leaves the cursor empty, so moveToFirst fails and null is returned.
      return _cursor.moveToFirst() ? readReminder(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Reminder>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Reminder ORDER BY id DESC", 0);
    // The LiveData runs the Callable again whenever the invalidation tracker sees a write to the
    // Reminder table while there are active observers. The false means the query does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Reminder"}, false, new Callable<List<Reminder>>() {
      @Override
      public List<Reminder> call() throws Exception {
        // readReminders closes each cursor, but every rerun reuses the statement, so it is not
        // released here.
        return readReminders(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Reminder> getReminderList() {
    // Same query as getAll, but executed once on the calling thread with nothing observing the
    // table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Reminder ORDER BY id DESC", 0);
    __db.assertNotSuspendingTransaction();
    try {
      // readReminders closes the cursor, and the finally releases the statement even if mapping a
      // row throws.
      return readReminders(DBUtil.query(__db, _statement, false, null));
    } finally {
      _statement.release();
    }
  }

  private static List<Reminder> readReminders(Cursor _cursor) {
    try {
      // The row count sizes the list up front. The finally closes the cursor even when a row fails
      // to map.
      final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readReminder(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private static Reminder readReminder(Cursor _cursor) {
    // This index is looked up once because it is used twice below, for the null check and the
    // read. The other columns are found by name for each row, so the column order of SELECT * does
    // not matter, and a missing column throws.
    final int _cursorIndexOfDeviceAudioUri = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceAudioUri");
    // The arguments follow Reminder's constructor order. Date and time parts are read as ints; id,
    // downloadedAudioId and the two timestamps are read as longs.
    return new Reminder(
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "startYear")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "startMonth")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "startDayOfMonth")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "startHour")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "startMinute")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "startSecond")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "startMilliSecond")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "endYear")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "endMonth")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "endDayOfMonth")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "repeatInterval")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedAudioId")),
        _cursor.isNull(_cursorIndexOfDeviceAudioUri) ? null : _cursor.getString(_cursorIndexOfDeviceAudioUri),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "createDate")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isOn")) != 0);
  }
}
