/*
 * Implements GoogleFitSyncDao with Room over GoogleFitSyncTable, writing and reading an integer id
 * plus ten text columns. Writes go through an insertion adapter, a deletion adapter that matches
 * on id, and a reused DELETE-all statement. Each write runs inside a transaction that commits only
 * once setTransactionSuccessful is reached. The two read methods share the same row-to-object
 * mapping and differ only in their SQL: one returns every row, the other only rows whose
 * uploadStatus is 'N', ordered by id. Objects read with getDataToUploadById can later be passed to
 * deleteByIds, which needs only their id.
 */
package com.selmevio.insurance.wellnessDayzAndAge.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmevio.insurance.wellnessDayzAndAge.database.entity.GoogleFitSyncData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoogleFitSyncDao_Impl implements GoogleFitSyncDao {
  private final RoomDatabase __db;

  // Insert adapter. The bind order below must follow the eleven columns in its query, so adding a
  // field means changing both.
  private final EntityInsertionAdapter<GoogleFitSyncData> __insertionAdapterOfGoogleFitSyncData;

  private final EntityDeletionOrUpdateAdapter<GoogleFitSyncData> __deletionAdapterOfGoogleFitSyncData;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public GoogleFitSyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoogleFitSyncData = new EntityInsertionAdapter<GoogleFitSyncData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for an id of 0, so the database picks the key, while a nonzero
        // id combined with OR REPLACE overwrites the row it clashes with. For example, inserting
        // objects with ids 0 and 4 gives the first a new key and replaces any row already clashing
        // with id 4.
        return "INSERT OR REPLACE INTO `GoogleFitSyncTable` (`id`,`value`,`date`,`type`,`duration`,`uploadStatus`,`dataDate`,`activityType`,`sourceName`,`startTime`,`endTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoogleFitSyncData value) {
        // id is bound as a plain integer. Every other field is text and becomes NULL when its
        // getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDuration());
        }
        // uploadStatus, at position 6, is the column getDataToUploadById filters on, so a null
        // here keeps the row out of that query.
        if (value.getUploadStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUploadStatus());
        }
        if (value.getDataDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataDate());
        }
        if (value.getActivityType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActivityType());
        }
        if (value.getSourceName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSourceName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEndTime());
        }
      }
    };
    // Deletion adapter that uses only the id of each object, so the other fields of a passed
    // object need not match the stored row.
    this.__deletionAdapterOfGoogleFitSyncData = new EntityDeletionOrUpdateAdapter<GoogleFitSyncData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GoogleFitSyncTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoogleFitSyncData value) {
        // There is a single placeholder, so an id that matches no row simply deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    // Reused statement that empties the table. delete acquires it and releases it in a finally
    // block so the next call can take it again.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GoogleFitSyncTable";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<GoogleFitSyncData> googleFitSyncData) {
    __db.assertNotSuspendingTransaction();
    // All rows of the list are inserted in one transaction; if one fails, none of this call's rows
    // remain.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoogleFitSyncData.insert(googleFitSyncData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<GoogleFitSyncData> googleFitSyncData) {
    __db.assertNotSuspendingTransaction();
    // handleMultiple runs the delete once per element inside this one transaction, so a failure
    // partway rolls back the deletions already made.
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoogleFitSyncData.handleMultiple(googleFitSyncData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<GoogleFitSyncData> getAllGoogleFitData() {
    final String _sql = "SELECT * FROM GoogleFitSyncTable";
    // Pooled query with no arguments, released in the finally block together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name before the loop, so the column order of SELECT * does not
      // matter. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDataDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDate");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceName");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      // Capacity is preset from the row count. An empty table returns an empty list rather than
      // null.
      final List<GoogleFitSyncData> _result = new ArrayList<GoogleFitSyncData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoogleFitSyncData _item;
        _item = new GoogleFitSyncData();
        final int _tmpId;
        // id is read as an int with no null check, unlike the text columns below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final String _tmpUploadStatus;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUploadStatus = null;
        } else {
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpDataDate;
        if (_cursor.isNull(_cursorIndexOfDataDate)) {
          _tmpDataDate = null;
        } else {
          _tmpDataDate = _cursor.getString(_cursorIndexOfDataDate);
        }
        _item.setDataDate(_tmpDataDate);
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        _item.setActivityType(_tmpActivityType);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item.setSourceName(_tmpSourceName);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        // Each row gets a fresh GoogleFitSyncData filled through setters, so this mapping and the
        // one in getDataToUploadById must be changed together.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoogleFitSyncData> getDataToUploadById() {
    // Only rows whose uploadStatus equals 'N' come back, lowest id first. For example, rows with
    // ids 3 'N', 5 'Y', 7 'N' and 9 NULL give a list of ids 3 then 7. The NULL row is left out
    // because NULL = 'N' is not true.
    final String _sql = "SELECT * FROM GoogleFitSyncTable WHERE uploadStatus = 'N' ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based index lookup as getAllGoogleFitData; the mapping below mirrors it field
      // for field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDataDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDate");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
      final int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceName");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final List<GoogleFitSyncData> _result = new ArrayList<GoogleFitSyncData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoogleFitSyncData _item;
        _item = new GoogleFitSyncData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final String _tmpUploadStatus;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmpUploadStatus = null;
        } else {
          _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        }
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpDataDate;
        if (_cursor.isNull(_cursorIndexOfDataDate)) {
          _tmpDataDate = null;
        } else {
          _tmpDataDate = _cursor.getString(_cursorIndexOfDataDate);
        }
        _item.setDataDate(_tmpDataDate);
        final String _tmpActivityType;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmpActivityType = null;
        } else {
          _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
        }
        _item.setActivityType(_tmpActivityType);
        final String _tmpSourceName;
        if (_cursor.isNull(_cursorIndexOfSourceName)) {
          _tmpSourceName = null;
        } else {
          _tmpSourceName = _cursor.getString(_cursorIndexOfSourceName);
        }
        _item.setSourceName(_tmpSourceName);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because this class uses no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
