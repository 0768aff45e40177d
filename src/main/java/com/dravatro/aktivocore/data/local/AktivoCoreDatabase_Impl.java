/*
 * Implements the abstract Room database declared in AktivoCoreDatabase. It tells Room how to
 * create, drop, validate and open the five tables, which tables to watch for changes, how to empty
 * them, and how to build each DAO on first use. Room calls createOpenHelper with the builder's
 * configuration. The helper's callback creates the tables in a new file, drops and recreates them
 * on a version change with no migration, and checks the schema against the entities. Table and
 * column definitions appear in createAllTables, onValidateSchema, the invalidation tracker and
 * clearAllTables, so a change to an entity must be kept in step across all of them.
 */
package com.dravatro.aktivocore.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dravatro.aktivocore.data.local.dao.ErrorLogDao;
import com.dravatro.aktivocore.data.local.dao.ErrorLogDao_Impl;
import com.dravatro.aktivocore.data.local.dao.EventsDao;
import com.dravatro.aktivocore.data.local.dao.EventsDao_Impl;
import com.dravatro.aktivocore.data.local.dao.ExtraSensoryDataDao;
import com.dravatro.aktivocore.data.local.dao.ExtraSensoryDataDao_Impl;
import com.dravatro.aktivocore.data.local.dao.FitActivityDao;
import com.dravatro.aktivocore.data.local.dao.FitActivityDao_Impl;
import com.dravatro.aktivocore.data.local.dao.FitStepDao;
import com.dravatro.aktivocore.data.local.dao.FitStepDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AktivoCoreDatabase_Impl extends AktivoCoreDatabase {
  // Each DAO field starts null and is filled once by its getter. volatile lets the getter's
  // unlocked check see a DAO written by another thread.
  private volatile ErrorLogDao _errorLogDao;

  private volatile EventsDao _eventsDao;

  private volatile ExtraSensoryDataDao _extraSensoryDataDao;

  private volatile FitActivityDao _fitActivityDao;

  private volatile FitStepDao _fitStepDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version and has to match version = 1 on AktivoCoreDatabase.
    // The two strings after the delegate are the identity hashes that Room checks against the one
    // stored in room_master_table when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These three tables use AUTOINCREMENT ids, so SQLite gives each insert a new id and never
        // reuses the id of a deleted row. Every column other than id may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `error_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT, `message` TEXT, `appName` TEXT, `appVersion` TEXT, `environment` TEXT, `logLevel` TEXT, `userId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT, `eventSubType` TEXT, `source` TEXT, `occurredAt` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `extra_sensory_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT, `accelerometerData` TEXT, `gyroscopeData` TEXT, `discreteData` TEXT, `weightage` INTEGER)");
        // Here the id is a plain primary key that the inserted entity supplies, and date may not
        // be NULL. The step table below has the same three columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fit_activity_data` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `checksum` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fit_step_data` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `checksum` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity hash written on the next line. INSERT OR REPLACE
        // lets a recreate overwrite the old row instead of failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb048e38dafc4aefaf5423534d855c3d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables. room_master_table stays and gets its hash rewritten
        // when createAllTables runs again after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `error_logs`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `extra_sensory_data`");
        _db.execSQL("DROP TABLE IF EXISTS `fit_activity_data`");
        _db.execSQL("DROP TABLE IF EXISTS `fit_step_data`");
        // The null check covers a builder with no callbacks. AktivoCoreDatabase's builder adds
        // none, so these loops do no work for this database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a new file, after the tables and the identity hash have been written.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open connection and lets the invalidation tracker prepare on it, so that
        // writes to the five tables can be reported to observers.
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
        // Runs before migrations. No table here uses full-text search, so there are no FTS
        // triggers for it to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table in the file with what its entity declares. The first mismatch ends the
      // check with an invalid result naming the entity and showing both the expected and the found
      // form, and Room turns that into an error.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsErrorLogs = new HashMap<String, TableInfo.Column>(8);
        // After name and type, the arguments are: not null, position in the primary key (1 for id,
        // 0 elsewhere), default value (none), and where the column came from. In this table only
        // id is not null.
        _columnsErrorLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLogs.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLogs.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLogs.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLogs.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLogs.put("environment", new TableInfo.Column("environment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLogs.put("logLevel", new TableInfo.Column("logLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrorLogs.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign key and index sets are empty, so a table with either one added to
        // the file no longer matches.
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrorLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrorLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrorLogs = new TableInfo("error_logs", _columnsErrorLogs, _foreignKeysErrorLogs, _indicesErrorLogs);
        final TableInfo _existingErrorLogs = TableInfo.read(_db, "error_logs");
        // Equality covers the name and the full column map, so a column that is missing, extra,
        // retyped or has changed nullability in the file fails the check.
        if (! _infoErrorLogs.equals(_existingErrorLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "error_logs(com.dravatro.aktivocore.data.local.entity.ErrorLogEntity).\n"
                  + " Expected:\n" + _infoErrorLogs + "\n"
                  + " Found:\n" + _existingErrorLogs);
        }
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(5);
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventSubType", new TableInfo.Column("eventSubType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("occurredAt", new TableInfo.Column("occurredAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.dravatro.aktivocore.data.local.entity.EventsEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsExtraSensoryData = new HashMap<String, TableInfo.Column>(6);
        _columnsExtraSensoryData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraSensoryData.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraSensoryData.put("accelerometerData", new TableInfo.Column("accelerometerData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraSensoryData.put("gyroscopeData", new TableInfo.Column("gyroscopeData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraSensoryData.put("discreteData", new TableInfo.Column("discreteData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraSensoryData.put("weightage", new TableInfo.Column("weightage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtraSensoryData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExtraSensoryData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExtraSensoryData = new TableInfo("extra_sensory_data", _columnsExtraSensoryData, _foreignKeysExtraSensoryData, _indicesExtraSensoryData);
        final TableInfo _existingExtraSensoryData = TableInfo.read(_db, "extra_sensory_data");
        if (! _infoExtraSensoryData.equals(_existingExtraSensoryData)) {
          return new RoomOpenHelper.ValidationResult(false, "extra_sensory_data(com.dravatro.aktivocore.data.local.entity.ExtraSensoryDataEntity).\n"
                  + " Expected:\n" + _infoExtraSensoryData + "\n"
                  + " Found:\n" + _existingExtraSensoryData);
        }
        final HashMap<String, TableInfo.Column> _columnsFitActivityData = new HashMap<String, TableInfo.Column>(3);
        _columnsFitActivityData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // date is the only not-null column apart from id in the five tables. The same holds for
        // fit_step_data below.
        _columnsFitActivityData.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitActivityData.put("checksum", new TableInfo.Column("checksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFitActivityData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFitActivityData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFitActivityData = new TableInfo("fit_activity_data", _columnsFitActivityData, _foreignKeysFitActivityData, _indicesFitActivityData);
        final TableInfo _existingFitActivityData = TableInfo.read(_db, "fit_activity_data");
        if (! _infoFitActivityData.equals(_existingFitActivityData)) {
          return new RoomOpenHelper.ValidationResult(false, "fit_activity_data(com.dravatro.aktivocore.data.local.entity.FitActivityDataEntity).\n"
                  + " Expected:\n" + _infoFitActivityData + "\n"
                  + " Found:\n" + _existingFitActivityData);
        }
        final HashMap<String, TableInfo.Column> _columnsFitStepData = new HashMap<String, TableInfo.Column>(3);
        _columnsFitStepData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitStepData.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitStepData.put("checksum", new TableInfo.Column("checksum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFitStepData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFitStepData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFitStepData = new TableInfo("fit_step_data", _columnsFitStepData, _foreignKeysFitStepData, _indicesFitStepData);
        final TableInfo _existingFitStepData = TableInfo.read(_db, "fit_step_data");
        if (! _infoFitStepData.equals(_existingFitStepData)) {
          return new RoomOpenHelper.ValidationResult(false, "fit_step_data(com.dravatro.aktivocore.data.local.entity.FitStepDataEntity).\n"
                  + " Expected:\n" + _infoFitStepData + "\n"
                  + " Found:\n" + _existingFitStepData);
        }
        // Reached only when all five tables matched their entities.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cb048e38dafc4aefaf5423534d855c3d", "c11a58d2dc9cb5a5e258aba90f79d5b2");
    // Opens the file named by the builder, aktivo_core_database, through the configured SQLite
    // helper factory, with the callback above handling create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The five names are the
    // tables whose changes observers can be told about.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "error_logs","events","extra_sensory_data","fit_activity_data","fit_step_data");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread returns at once when the builder allowed main-thread queries, as
    // AktivoCoreDatabase's builder does, so this database can be cleared from the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes share one transaction. If any delete throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `error_logs`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `extra_sensory_data`");
      _db.execSQL("DELETE FROM `fit_activity_data`");
      _db.execSQL("DELETE FROM `fit_step_data`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw. The checkpoint and VACUUM below still run before the
      // exception leaves the method.
      super.endTransaction();
      // A full checkpoint writes the write-ahead log back into the database file before the file
      // is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so a caller holding an outer transaction gets
      // the rows deleted without the file shrinking.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, for each DAO, the type converter classes it requires, so Room can check them against
    // the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ErrorLogDao.class, ErrorLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExtraSensoryDataDao.class, ExtraSensoryDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FitActivityDao.class, FitActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FitStepDao.class, FitStepDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both the spec set and the migration list are empty. With
    // no migrations on the builder either, a version change falls back to dropping and recreating
    // the tables.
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
  public ErrorLogDao errorLogDao() {
    // Double-checked creation: once the DAO exists, the fast path returns it without locking, and
    // the second null check under the lock stops two threads from each building one.
    if (_errorLogDao != null) {
      return _errorLogDao;
    } else {
      synchronized(this) {
        if(_errorLogDao == null) {
          // Each DAO gets this database instance and runs its queries through it, so all five DAOs
          // share the same open helper and transactions.
          _errorLogDao = new ErrorLogDao_Impl(this);
        }
        return _errorLogDao;
      }
    }
  }

  @Override
  public EventsDao eventsDao() {
    // Same lazy, locked, build-once pattern as errorLogDao, using the same lock on this instance.
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  @Override
  public ExtraSensoryDataDao extraSensoryDataDao() {
    if (_extraSensoryDataDao != null) {
      return _extraSensoryDataDao;
    } else {
      synchronized(this) {
        if(_extraSensoryDataDao == null) {
          _extraSensoryDataDao = new ExtraSensoryDataDao_Impl(this);
        }
        return _extraSensoryDataDao;
      }
    }
  }

  @Override
  public FitActivityDao fitActivityDao() {
    if (_fitActivityDao != null) {
      return _fitActivityDao;
    } else {
      synchronized(this) {
        if(_fitActivityDao == null) {
          _fitActivityDao = new FitActivityDao_Impl(this);
        }
        return _fitActivityDao;
      }
    }
  }

  @Override
  public FitStepDao fitStepDao() {
    // The step DAO is created on first use like the others, and every later call returns that same
    // instance.
    if (_fitStepDao != null) {
      return _fitStepDao;
    } else {
      synchronized(this) {
        if(_fitStepDao == null) {
          _fitStepDao = new FitStepDao_Impl(this);
        }
        return _fitStepDao;
      }
    }
  }

}
