/*
 * Room database implementation for a single `Reminder` table, opened through a `RoomOpenHelper`
 * that creates, validates and opens the SQLite file. `createOpenHelper` wires a delegate whose
 * schema text in `createAllTables` must stay in step with the expected column map in
 * `onValidateSchema`; the two are checked against each other on every open. After opening,
 * `onOpen` records the database and starts the invalidation tracker built by
 * `createInvalidationTracker`, which watches `Reminder`. The DAO is created lazily and shared, and
 * `clearAllTables` empties the table off the main thread.
 */
package org.pelletro.satsangapp.reminder.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.feature.reminder.data.dao.ReminderDao;
import app.core.feature.reminder.data.dao.ReminderDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReminderDatabase_Impl extends ReminderDatabase {
  /**
   * Volatile so the unlocked read in getReminderDao sees a fully built DAO published by another
   * thread.
   */
  public volatile ReminderDao _reminderDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version; the two hash strings after the delegate
    // are checked against the identity hash stored in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Reminder`");
        // Each registered callback entry is only checked for null here; a null entry throws
        // NullPointerException.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            if (mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            if (mCallbacks.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored and the tracker initialised before the callbacks run, so
        // queries made from a callback's onOpen already work and are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Eighteen columns; deviceAudioUri is the only nullable one, and every column name, type
        // and null rule here must match the map in onValidateSchema or validation fails on the
        // next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `startYear` INTEGER NOT NULL, `startMonth` INTEGER NOT NULL, `startDayOfMonth` INTEGER NOT NULL, `startHour` INTEGER NOT NULL, `startMinute` INTEGER NOT NULL, `startSecond` INTEGER NOT NULL, `startMilliSecond` INTEGER NOT NULL, `endYear` INTEGER NOT NULL, `endMonth` INTEGER NOT NULL, `endDayOfMonth` INTEGER NOT NULL, `repeatInterval` INTEGER NOT NULL, `downloadedAudioId` INTEGER NOT NULL, `deviceAudioUri` TEXT, `createDate` INTEGER NOT NULL, `updatedDate` INTEGER NOT NULL, `isOn` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master row always has id 42, so INSERT OR REPLACE keeps a single identity-hash row
        // however often the tables are created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27f74629131ec78aa01047505be9f43b')");
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration; removes FTS sync triggers so migrations can alter tables
        // freely.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 18 equals the column count. In each Column, true means NOT NULL and the fourth
        // argument is the primary-key position, so only id has 1.
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(18);
        _columnsReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReminder.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsReminder.put("startYear", new TableInfo.Column("startYear", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("startMonth", new TableInfo.Column("startMonth", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("startDayOfMonth", new TableInfo.Column("startDayOfMonth", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("startHour", new TableInfo.Column("startHour", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("startMinute", new TableInfo.Column("startMinute", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("startSecond", new TableInfo.Column("startSecond", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("startMilliSecond", new TableInfo.Column("startMilliSecond", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("endYear", new TableInfo.Column("endYear", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("endMonth", new TableInfo.Column("endMonth", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("endDayOfMonth", new TableInfo.Column("endDayOfMonth", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("repeatInterval", new TableInfo.Column("repeatInterval", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("downloadedAudioId", new TableInfo.Column("downloadedAudioId", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("deviceAudioUri", new TableInfo.Column("deviceAudioUri", "TEXT", false, 0, null, 1));
        _columnsReminder.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", true, 0, null, 1));
        _columnsReminder.put("isOn", new TableInfo.Column("isOn", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("Reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        // Reads the table's real columns, keys and indices from the open file and compares them to
        // the expected TableInfo; any difference, such as title becoming nullable, returns an
        // invalid result carrying both descriptions, and the open fails with that message.
        final TableInfo _existingReminder = TableInfo.read(_db, "Reminder");
        if (!_infoReminder.equals(_existingReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "Reminder(org.pelletro.satsangapp.utility.common.model.Reminder).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "27f74629131ec78aa01047505be9f43b", "f08bb8b9c3486a258887756928d7f440");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A context is required because the SQLite helper configuration builder takes it.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite open helper is used; this method
    // only supplies name and callback.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete, checkpoint and VACUUM below can
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletion runs inside a transaction so it is all-or-nothing.
      _db.execSQL("DELETE FROM `Reminder`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the deleted pages into the main file; the returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one; the table is still emptied in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views, so observers are notified only for writes to Reminder.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Reminder");
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
    // No auto-migrations are declared, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ReminderDao is registered with an empty list because it needs no type converters.
    _typeConvertersMap.put(ReminderDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ReminderDao getReminderDao() {
    // Fast path without locking once the DAO exists; the synchronized block re-checks the field so
    // two racing threads still create only one ReminderDao_Impl.
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDao_Impl(this);
        }
        return _reminderDao;
      }
    }
  }
}
