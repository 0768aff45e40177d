/*
 * Builds and opens the SQLite store behind MyDatabase through Room. An open helper creates the
 * eight tables on a fresh file and drops them on destructive migration. On each open it checks
 * that every table's columns and indices still match what the DAOs expect, stopping at the first
 * table that differs. The same eight table names also appear in the invalidation tracker and in
 * clearAllTables, so a table added to one list must be added to the others. Each of the six DAO
 * getters builds its implementation once, on first use, and returns that same instance on later
 * calls from any thread.
 */
package com.selmevio.insurance.wellnessDayzAndAge.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selmevio.insurance.Database.StatusDao;
import com.selmevio.insurance.Database.StatusDao_Impl;
import com.selmevio.insurance.activdayz.restructure.room.ActivDayzDao;
import com.selmevio.insurance.activdayz.restructure.room.ActivDayzDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for the abstract MyDatabase. The DAO fields below are volatile, so the
 * unlocked first check in each getter sees a fully built DAO once another thread has stored it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  private volatile BeaconListDao _beaconListDao;

  private volatile ActiveDayzListDao _activeDayzListDao;

  private volatile ActivDayzDao _activDayzDao;

  private volatile BeaconDataOfflineDao _beaconDataOfflineDao;

  private volatile StatusDao _statusDao;

  // Backs getGoogleFitSyncData, which breaks the naming pattern of the other getters because it
  // overrides a method declared with that name in a supertype.
  private volatile GoogleFitSyncDao _googleFitSyncDao;

  // Wires the schema callbacks below into a SupportSQLiteOpenHelper built by the factory in
  // configuration. Those callbacks then run as the helper creates, migrates, validates and opens
  // the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 is the schema version. When the file on disk has another version, RoomOpenHelper
    // looks for migrations; depending on configuration it may instead fall back to dropAllTables
    // followed by createAllTables. The first hash string passed after this delegate must equal the
    // value createAllTables writes into room_master_table, or later opens report a schema
    // mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs only when the file has no schema yet. IF NOT EXISTS keeps each statement harmless if
      // the table or index is already there. The SQL text must stay in step with the TableInfo
      // values in onValidateSchema, or the next open fails validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uuid, major and minor together are unique. SQLite treats NULLs as distinct in a unique
        // index, however, so two rows with uuid U, major 1 and minor NULL can both be stored; only
        // fully non-null triples clash. id comes from AUTOINCREMENT, so a value is not reused even
        // after its row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beaconlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `lat` TEXT, `lng` TEXT, `triggerName` TEXT, `manufacturerId` INTEGER NOT NULL, `major` TEXT, `minor` TEXT, `partnerName` TEXT, `partnerLocation` TEXT, `partnerBranch` TEXT, `last_update` INTEGER)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_beaconlist_uuid_major_minor` ON `beaconlist` (`uuid`, `major`, `minor`)");
        // activeDate is the text primary key, so there is at most one row per date string: a
        // second insert with the same activeDate collides with the first. formattedDate and
        // last_update are the only integer columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activedayzlist` (`activeDate` TEXT NOT NULL, `stepscount` TEXT, `stepsSource` TEXT, `gymcheckin` TEXT, `caloriesburned` TEXT, `caloriesburnedSource` TEXT, `isScored` TEXT, `type` TEXT, `formattedDate` INTEGER, `last_update` INTEGER, PRIMARY KEY(`activeDate`))");
        // Has the same ten columns and the same key as activedayzlist, but it is a separate table,
        // so writes to one never show up in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EntityActivDayzData` (`activeDate` TEXT NOT NULL, `stepscount` TEXT, `stepsSource` TEXT, `gymcheckin` TEXT, `caloriesburned` TEXT, `caloriesburnedSource` TEXT, `isScored` TEXT, `type` TEXT, `formattedDate` INTEGER, `last_update` INTEGER, PRIMARY KEY(`activeDate`))");
        // time is both the primary key and the column of its own unique index, so a second event
        // with an equal time string is rejected. The index is also part of the expected schema, so
        // removing it here would make validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beacondataoffline` (`time` TEXT NOT NULL, `eventCode` TEXT, `partnerName` TEXT, `partnerBranch` TEXT, `partnerLocation` TEXT, `membershipId` TEXT, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_beacondataoffline_time` ON `beacondataoffline` (`time`)");
        // One row per statusMappingKey, which makes this table a text key-to-value map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Status` (`statusMappingKey` TEXT NOT NULL, `statusMappingValue` TEXT, PRIMARY KEY(`statusMappingKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentLocation` (`recentPlaces` TEXT NOT NULL, `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`recentPlaces`))");
        // A new row whose (dataDate, type) pair already exists violates the unique index. Each
        // type therefore has at most one row per dataDate, as long as both values are non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoogleFitSyncTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT, `date` TEXT, `type` TEXT, `duration` TEXT, `uploadStatus` TEXT, `dataDate` TEXT, `activityType` TEXT, `sourceName` TEXT, `startTime` TEXT, `endTime` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GoogleFitSyncTable_dataDate_type` ON `GoogleFitSyncTable` (`dataDate`, `type`)");
        // questionId is both the primary key and uniquely indexed. isAnswered and isSubmitted are
        // NOT NULL integers, so every inserted row must supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activeageanswers` (`questionId` INTEGER NOT NULL, `answerId` INTEGER, `textAnswer` TEXT, `isAnswered` INTEGER NOT NULL, `quesionnaireName` TEXT, `isSubmitted` INTEGER NOT NULL, PRIMARY KEY(`questionId`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_activeageanswers_questionId` ON `activeageanswers` (`questionId`)");
        // Room's bookkeeping table. Its single row, id 42, holds the identity hash that
        // RoomOpenHelper compares on later opens. INSERT OR REPLACE overwrites that row instead of
        // adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a74174504b7d3523f5dbbe3863c66606')");
      }

      // Drops every table that createAllTables builds, but leaves room_master_table in place. Once
      // all tables are gone, it notifies each registered callback in list order that the data was
      // destroyed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `beaconlist`");
        _db.execSQL("DROP TABLE IF EXISTS `activedayzlist`");
        _db.execSQL("DROP TABLE IF EXISTS `EntityActivDayzData`");
        _db.execSQL("DROP TABLE IF EXISTS `beacondataoffline`");
        _db.execSQL("DROP TABLE IF EXISTS `Status`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `GoogleFitSyncTable`");
        _db.execSQL("DROP TABLE IF EXISTS `activeageanswers`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards first-time creation to the registered callbacks. The tables already exist by the
      // time they run.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is stored before the invalidation tracker is set up and before any callback
      // runs, so code in those steps can already reach the open database through this instance.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops Room's FTS content sync triggers before any migration changes the schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No extra work is done after a migration finishes.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables one by one in a fixed order and returns at the first mismatch, so the
      // message names only that table even if later ones also differ. Each check builds the
      // expected TableInfo from columns, foreign keys and indices, reads the live one with
      // TableInfo.read, and compares the two with equals.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, twelve here. Each Column takes the name,
        // declared type, NOT NULL flag, position in the primary key (0 when not part of it),
        // default value and origin. id is NOT NULL and first in the key, so it reads true, 1.
        final HashMap<String, TableInfo.Column> _columnsBeaconlist = new HashMap<String, TableInfo.Column>(12);
        _columnsBeaconlist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconlist.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconlist.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconlist.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconlist.put("triggerName", new TableInfo.Column("triggerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Besides id, manufacturerId is the only NOT NULL column in this table, matching its NOT
        // NULL in createAllTables.
        _columnsBeaconlist.put("manufacturerId", new TableInfo.Column("manufacturerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconlist.put("major", new TableInfo.Column("major", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconlist.put("minor", new TableInfo.Column("minor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconlist.put("partnerName", new TableInfo.Column("partnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconlist.put("partnerLocation", new TableInfo.Column("partnerLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconlist.put("partnerBranch", new TableInfo.Column("partnerBranch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeaconlist.put("last_update", new TableInfo.Column("last_update", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeaconlist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeaconlist = new HashSet<TableInfo.Index>(1);
        // For equals to pass, the unique flag, the column order uuid, major, minor and each
        // column's sort order must all match the live index.
        _indicesBeaconlist.add(new TableInfo.Index("index_beaconlist_uuid_major_minor", true, Arrays.asList("uuid", "major", "minor"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoBeaconlist = new TableInfo("beaconlist", _columnsBeaconlist, _foreignKeysBeaconlist, _indicesBeaconlist);
        final TableInfo _existingBeaconlist = TableInfo.read(_db, "beaconlist");
        // The message pairs the table with its entity class and prints both the expected and the
        // found TableInfo. That output is where to look when an open fails with a schema mismatch.
        if (! _infoBeaconlist.equals(_existingBeaconlist)) {
          return new RoomOpenHelper.ValidationResult(false, "beaconlist(com.selmevio.insurance.wellnessDayzAndAge.database.entity.BeaconList).\n"
                  + " Expected:\n" + _infoBeaconlist + "\n"
                  + " Found:\n" + _existingBeaconlist);
        }
        // Same shape as the beaconlist check, but with no indices. The primary key is recorded
        // through the activeDate column's key position, not as an index.
        final HashMap<String, TableInfo.Column> _columnsActivedayzlist = new HashMap<String, TableInfo.Column>(10);
        _columnsActivedayzlist.put("activeDate", new TableInfo.Column("activeDate", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivedayzlist.put("stepscount", new TableInfo.Column("stepscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivedayzlist.put("stepsSource", new TableInfo.Column("stepsSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivedayzlist.put("gymcheckin", new TableInfo.Column("gymcheckin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivedayzlist.put("caloriesburned", new TableInfo.Column("caloriesburned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivedayzlist.put("caloriesburnedSource", new TableInfo.Column("caloriesburnedSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivedayzlist.put("isScored", new TableInfo.Column("isScored", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivedayzlist.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivedayzlist.put("formattedDate", new TableInfo.Column("formattedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivedayzlist.put("last_update", new TableInfo.Column("last_update", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivedayzlist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivedayzlist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivedayzlist = new TableInfo("activedayzlist", _columnsActivedayzlist, _foreignKeysActivedayzlist, _indicesActivedayzlist);
        final TableInfo _existingActivedayzlist = TableInfo.read(_db, "activedayzlist");
        if (! _infoActivedayzlist.equals(_existingActivedayzlist)) {
          return new RoomOpenHelper.ValidationResult(false, "activedayzlist(com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList).\n"
                  + " Expected:\n" + _infoActivedayzlist + "\n"
                  + " Found:\n" + _existingActivedayzlist);
        }
        // Declared the same way as activedayzlist, but checked separately, because TableInfo
        // compares the table name as well as the contents.
        final HashMap<String, TableInfo.Column> _columnsEntityActivDayzData = new HashMap<String, TableInfo.Column>(10);
        _columnsEntityActivDayzData.put("activeDate", new TableInfo.Column("activeDate", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityActivDayzData.put("stepscount", new TableInfo.Column("stepscount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityActivDayzData.put("stepsSource", new TableInfo.Column("stepsSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityActivDayzData.put("gymcheckin", new TableInfo.Column("gymcheckin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityActivDayzData.put("caloriesburned", new TableInfo.Column("caloriesburned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityActivDayzData.put("caloriesburnedSource", new TableInfo.Column("caloriesburnedSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityActivDayzData.put("isScored", new TableInfo.Column("isScored", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityActivDayzData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityActivDayzData.put("formattedDate", new TableInfo.Column("formattedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntityActivDayzData.put("last_update", new TableInfo.Column("last_update", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntityActivDayzData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntityActivDayzData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntityActivDayzData = new TableInfo("EntityActivDayzData", _columnsEntityActivDayzData, _foreignKeysEntityActivDayzData, _indicesEntityActivDayzData);
        final TableInfo _existingEntityActivDayzData = TableInfo.read(_db, "EntityActivDayzData");
        if (! _infoEntityActivDayzData.equals(_existingEntityActivDayzData)) {
          return new RoomOpenHelper.ValidationResult(false, "EntityActivDayzData(com.selmevio.insurance.activdayz.restructure.room.EntityActivDayzData).\n"
                  + " Expected:\n" + _infoEntityActivDayzData + "\n"
                  + " Found:\n" + _existingEntityActivDayzData);
        }
        // Six columns, and only the time column is NOT NULL; it is also first in the primary key.
        final HashMap<String, TableInfo.Column> _columnsBeacondataoffline = new HashMap<String, TableInfo.Column>(6);
        _columnsBeacondataoffline.put("time", new TableInfo.Column("time", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeacondataoffline.put("eventCode", new TableInfo.Column("eventCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeacondataoffline.put("partnerName", new TableInfo.Column("partnerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeacondataoffline.put("partnerBranch", new TableInfo.Column("partnerBranch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeacondataoffline.put("partnerLocation", new TableInfo.Column("partnerLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeacondataoffline.put("membershipId", new TableInfo.Column("membershipId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeacondataoffline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeacondataoffline = new HashSet<TableInfo.Index>(1);
        // Expects exactly the named unique index on time that createAllTables creates.
        _indicesBeacondataoffline.add(new TableInfo.Index("index_beacondataoffline_time", true, Arrays.asList("time"), Arrays.asList("ASC")));
        final TableInfo _infoBeacondataoffline = new TableInfo("beacondataoffline", _columnsBeacondataoffline, _foreignKeysBeacondataoffline, _indicesBeacondataoffline);
        final TableInfo _existingBeacondataoffline = TableInfo.read(_db, "beacondataoffline");
        if (! _infoBeacondataoffline.equals(_existingBeacondataoffline)) {
          return new RoomOpenHelper.ValidationResult(false, "beacondataoffline(com.selmevio.insurance.Wellness.BeaconDataOffline).\n"
                  + " Expected:\n" + _infoBeacondataoffline + "\n"
                  + " Found:\n" + _existingBeacondataoffline);
        }
        // Two columns: the text key, first in the primary key, and a nullable value.
        final HashMap<String, TableInfo.Column> _columnsStatus = new HashMap<String, TableInfo.Column>(2);
        _columnsStatus.put("statusMappingKey", new TableInfo.Column("statusMappingKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatus.put("statusMappingValue", new TableInfo.Column("statusMappingValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatus = new TableInfo("Status", _columnsStatus, _foreignKeysStatus, _indicesStatus);
        final TableInfo _existingStatus = TableInfo.read(_db, "Status");
        if (! _infoStatus.equals(_existingStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "Status(com.selmevio.insurance.Database.Status).\n"
                  + " Expected:\n" + _infoStatus + "\n"
                  + " Found:\n" + _existingStatus);
        }
        // Keyed by recentPlaces; latitude and longitude are stored as nullable text, not as
        // numbers.
        final HashMap<String, TableInfo.Column> _columnsRecentLocation = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentLocation.put("recentPlaces", new TableInfo.Column("recentPlaces", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocation.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocation.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentLocation = new TableInfo("RecentLocation", _columnsRecentLocation, _foreignKeysRecentLocation, _indicesRecentLocation);
        final TableInfo _existingRecentLocation = TableInfo.read(_db, "RecentLocation");
        if (! _infoRecentLocation.equals(_existingRecentLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentLocation(com.selmevio.insurance.Database.RecentLocation).\n"
                  + " Expected:\n" + _infoRecentLocation + "\n"
                  + " Found:\n" + _existingRecentLocation);
        }
        // id is the only NOT NULL column here; every other column is nullable text, including the
        // dataDate and type pair that the unique index covers.
        final HashMap<String, TableInfo.Column> _columnsGoogleFitSyncTable = new HashMap<String, TableInfo.Column>(11);
        _columnsGoogleFitSyncTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleFitSyncTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleFitSyncTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleFitSyncTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleFitSyncTable.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleFitSyncTable.put("uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleFitSyncTable.put("dataDate", new TableInfo.Column("dataDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleFitSyncTable.put("activityType", new TableInfo.Column("activityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleFitSyncTable.put("sourceName", new TableInfo.Column("sourceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleFitSyncTable.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoogleFitSyncTable.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoogleFitSyncTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoogleFitSyncTable = new HashSet<TableInfo.Index>(1);
        // The live unique index must list dataDate and then type, both ascending, in that order.
        _indicesGoogleFitSyncTable.add(new TableInfo.Index("index_GoogleFitSyncTable_dataDate_type", true, Arrays.asList("dataDate", "type"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoGoogleFitSyncTable = new TableInfo("GoogleFitSyncTable", _columnsGoogleFitSyncTable, _foreignKeysGoogleFitSyncTable, _indicesGoogleFitSyncTable);
        final TableInfo _existingGoogleFitSyncTable = TableInfo.read(_db, "GoogleFitSyncTable");
        if (! _infoGoogleFitSyncTable.equals(_existingGoogleFitSyncTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GoogleFitSyncTable(com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData).\n"
                  + " Expected:\n" + _infoGoogleFitSyncTable + "\n"
                  + " Found:\n" + _existingGoogleFitSyncTable);
        }
        final HashMap<String, TableInfo.Column> _columnsActiveageanswers = new HashMap<String, TableInfo.Column>(6);
        _columnsActiveageanswers.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveageanswers.put("answerId", new TableInfo.Column("answerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveageanswers.put("textAnswer", new TableInfo.Column("textAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Besides questionId, isAnswered and isSubmitted are the only NOT NULL columns, so a live
        // table created without those constraints fails this check.
        _columnsActiveageanswers.put("isAnswered", new TableInfo.Column("isAnswered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveageanswers.put("quesionnaireName", new TableInfo.Column("quesionnaireName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveageanswers.put("isSubmitted", new TableInfo.Column("isSubmitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActiveageanswers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveageanswers = new HashSet<TableInfo.Index>(1);
        _indicesActiveageanswers.add(new TableInfo.Index("index_activeageanswers_questionId", true, Arrays.asList("questionId"), Arrays.asList("ASC")));
        final TableInfo _infoActiveageanswers = new TableInfo("activeageanswers", _columnsActiveageanswers, _foreignKeysActiveageanswers, _indicesActiveageanswers);
        final TableInfo _existingActiveageanswers = TableInfo.read(_db, "activeageanswers");
        if (! _infoActiveageanswers.equals(_existingActiveageanswers)) {
          return new RoomOpenHelper.ValidationResult(false, "activeageanswers(com.selmevio.insurance.Database.entity.ActiveAgeAnswersList).\n"
                  + " Expected:\n" + _infoActiveageanswers + "\n"
                  + " Found:\n" + _existingActiveageanswers);
        }
        // Reached only when all eight tables matched, which lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a74174504b7d3523f5dbbe3863c66606", "e7060f104cac52d65458f64a66089301");
    // The helper takes the context and database name from configuration, with the RoomOpenHelper
    // above as its callback. That callback is how the create, migrate, validate and open steps get
    // invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in configuration picks the helper implementation; this method only builds the
    // configuration and returns the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table is treated as an FTS shadow table, and no view is mapped to
    // underlying tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the eight tables whose changes the tracker reports to observers. A table missing from
    // this list would change without notifying anyone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "beaconlist","activedayzlist","EntityActivDayzData","beacondataoffline","Status","RecentLocation","GoogleFitSyncTable","activeageanswers");
  }

  // Deletes every row from the eight tables in one transaction, then reclaims file space. It
  // checks the thread first and throws if called on the main thread, unless main-thread queries
  // were allowed.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the DELETEs commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `beaconlist`");
      _db.execSQL("DELETE FROM `activedayzlist`");
      _db.execSQL("DELETE FROM `EntityActivDayzData`");
      _db.execSQL("DELETE FROM `beacondataoffline`");
      _db.execSQL("DELETE FROM `Status`");
      _db.execSQL("DELETE FROM `RecentLocation`");
      _db.execSQL("DELETE FROM `GoogleFitSyncTable`");
      _db.execSQL("DELETE FROM `activeageanswers`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so the transaction is always closed before the checkpoint
      // and VACUUM.
      super.endTransaction();
      // A full WAL checkpoint writes pending changes into the main file. The cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped while a caller's outer transaction
      // is still open, for example when clearAllTables is called from inside runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the six DAO interfaces to the converter classes its implementation reports, so
  // Room can check that every required converter was supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BeaconListDao.class, BeaconListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActiveDayzListDao.class, ActiveDayzListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivDayzDao.class, ActivDayzDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BeaconDataOfflineDao.class, BeaconDataOfflineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatusDao.class, StatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoogleFitSyncDao.class, GoogleFitSyncDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared; the returned list is always empty, whatever specs are passed
  // in.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The unlocked read returns the cached DAO cheaply. The second null
  // check under the lock stops two threads that both saw null from each building a DAO. Because
  // the field is volatile, the first read never sees a half-built object.
  @Override
  public BeaconListDao beaconListDao() {
    if (_beaconListDao != null) {
      return _beaconListDao;
    } else {
      synchronized(this) {
        if(_beaconListDao == null) {
          _beaconListDao = new BeaconListDao_Impl(this);
        }
        return _beaconListDao;
      }
    }
  }

  // Same double-checked pattern as beaconListDao: one ActiveDayzListDao_Impl is built and then
  // shared.
  @Override
  public ActiveDayzListDao activeDayzListDao() {
    if (_activeDayzListDao != null) {
      return _activeDayzListDao;
    } else {
      synchronized(this) {
        if(_activeDayzListDao == null) {
          _activeDayzListDao = new ActiveDayzListDao_Impl(this);
        }
        return _activeDayzListDao;
      }
    }
  }

  // Same pattern again; every caller gets the one ActivDayzDao_Impl bound to this database.
  @Override
  public ActivDayzDao activDayzDao() {
    if (_activDayzDao != null) {
      return _activDayzDao;
    } else {
      synchronized(this) {
        if(_activDayzDao == null) {
          _activDayzDao = new ActivDayzDao_Impl(this);
        }
        return _activDayzDao;
      }
    }
  }

  // Same pattern; the BeaconDataOfflineDao_Impl is created on first call and cached in its
  // volatile field.
  @Override
  public BeaconDataOfflineDao beaconDataOfflineDao() {
    if (_beaconDataOfflineDao != null) {
      return _beaconDataOfflineDao;
    } else {
      synchronized(this) {
        if(_beaconDataOfflineDao == null) {
          _beaconDataOfflineDao = new BeaconDataOfflineDao_Impl(this);
        }
        return _beaconDataOfflineDao;
      }
    }
  }

  // Same pattern; the StatusDao_Impl is built once, under the lock on this instance.
  @Override
  public StatusDao statusDao() {
    if (_statusDao != null) {
      return _statusDao;
    } else {
      synchronized(this) {
        if(_statusDao == null) {
          _statusDao = new StatusDao_Impl(this);
        }
        return _statusDao;
      }
    }
  }

  // Same pattern as the other getters, despite the different method name; it caches a single
  // GoogleFitSyncDao_Impl.
  @Override
  public GoogleFitSyncDao getGoogleFitSyncData() {
    if (_googleFitSyncDao != null) {
      return _googleFitSyncDao;
    } else {
      synchronized(this) {
        if(_googleFitSyncDao == null) {
          _googleFitSyncDao = new GoogleFitSyncDao_Impl(this);
        }
        return _googleFitSyncDao;
      }
    }
  }
}
