/*
 * Implements the accelerometer database on top of Room's open helper, with a single table,
 * `accelerometer_data`, at schema version 1. `createOpenHelper` builds the delegate that creates,
 * drops, opens and validates that table, and hands it to the configured SQLite helper factory. The
 * delegate also writes an identity hash into `room_master_table`, so a schema that changed without
 * a version bump is detected on the next open. `createInvalidationTracker` makes the table
 * observable, `clearAllTables` empties it, and `accelerometerDao` lazily builds the single DAO
 * that every caller shares.
 */
package com.selmevio.insurance.Accelerometer;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccelerometerDatabase_Impl extends AccelerometerDatabase {
  // Volatile so that the unlocked first read in `accelerometerDao` sees a fully built instance
  // written by another thread.
  private volatile AccelerometerDao _accelerometerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The `1` is the schema version. The two strings passed after the delegate are the identity
    // hash and the legacy hash, which `RoomOpenHelper` compares with the hash stored in
    // `room_master_table` when the database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `id` is the only NOT NULL column and is filled by AUTOINCREMENT; every other column
        // accepts null. IF NOT EXISTS makes a repeated create harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accelerometer_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category` TEXT, `startTime` TEXT, `endTime` TEXT, `unique_number` INTEGER, `timeStamp` INTEGER, `sleepDate` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps exactly one hash row, however often tables are
        // created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '283b2aac72d78c36a679094034db593c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the data table, then tells every registered callback that the data was lost
        // to a destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `accelerometer_data`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is recorded and change tracking is initialised before the callbacks
        // run, so code in `onOpen` callbacks already works against a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema, which must match the CREATE statement column for column. The
        // arguments are name, type, not-null, primary-key position (`id` is key column 1 and 0
        // means not in the key), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsAccelerometerData = new HashMap<String, TableInfo.Column>(7);
        _columnsAccelerometerData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccelerometerData.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccelerometerData.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccelerometerData.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccelerometerData.put("unique_number", new TableInfo.Column("unique_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccelerometerData.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccelerometerData.put("sleepDate", new TableInfo.Column("sleepDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccelerometerData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccelerometerData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccelerometerData = new TableInfo("accelerometer_data", _columnsAccelerometerData, _foreignKeysAccelerometerData, _indicesAccelerometerData);
        final TableInfo _existingAccelerometerData = TableInfo.read(_db, "accelerometer_data");
        // Compares the expected schema with what `TableInfo.read` finds on disk. Any difference,
        // such as a missing column or a changed type, returns an invalid result carrying the
        // expected and found text, and the open then fails with that message.
        if (! _infoAccelerometerData.equals(_existingAccelerometerData)) {
          return new RoomOpenHelper.ValidationResult(false, "accelerometer_data(com.selmevio.insurance.Accelerometer.AccelerometerDatabaseTable).\n"
                  + " Expected:\n" + _infoAccelerometerData + "\n"
                  + " Found:\n" + _existingAccelerometerData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "283b2aac72d78c36a679094034db593c", "1b4c9ca5b1b0c5cd1ad0a1e53ab0c9e8");
    // The name comes from the Room configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only writes to `accelerometer_data` notify
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "accelerometer_data");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The DELETE runs in a transaction, so a failure leaves the rows in place; `endTransaction` in
    // `finally` rolls back unless `setTransactionSuccessful` was reached.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `accelerometer_data`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletion reaches the main file. The cursor is closed
      // at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so when the caller holds an outer transaction
      // the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the type converters the DAO implementation needs, keyed by the DAO interface, so that
    // Room can check they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccelerometerDao.class, AccelerometerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, as is the list that `getAutoMigrations` returns: no automatic migrations are
    // declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public AccelerometerDao accelerometerDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each creating one.
    if (_accelerometerDao != null) {
      return _accelerometerDao;
    } else {
      synchronized(this) {
        if(_accelerometerDao == null) {
          _accelerometerDao = new AccelerometerDao_Impl(this);
        }
        return _accelerometerDao;
      }
    }
  }
}
