/*
 * Implements StatusDao against a RoomDatabase. The constructor builds one insertion adapter per
 * table and one reusable delete statement per table. Writes run inside a transaction that is
 * marked successful only after the statement finishes, so a thrown exception rolls the write back.
 * Reads bind their arguments into a pooled query and map the cursor row by row into new entity
 * objects. The cursor is always closed and the query released in a finally block. No type
 * converters are needed, because every column is read and bound as text.
 */
package com.selmevio.insurance.Database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatusDao_Impl implements StatusDao {
  // Every adapter and statement is bound to this database, which also runs the transactions and
  // queries.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement for Status and binds each object's fields to it.
  private final EntityInsertionAdapter<Status> __insertionAdapterOfStatus;

  private final EntityInsertionAdapter<RecentLocation> __insertionAdapterOfRecentLocation;

  // A compiled DELETE for status that is shared across calls. Each use is bracketed by acquire and
  // release so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLocation;

  public StatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatus = new EntityInsertionAdapter<Status>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below: 1 is the key and 2 is the value.
        return "INSERT OR REPLACE INTO `Status` (`statusMappingKey`,`statusMappingValue`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Status value) {
        // Each field maps to one parameter. Null fields go through bindNull, because bindString
        // expects a non-null value.
        if (value.statusMappingKey == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.statusMappingKey);
        }
        if (value.statusMappingValue == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.statusMappingValue);
        }
      }
    };
    this.__insertionAdapterOfRecentLocation = new EntityInsertionAdapter<RecentLocation>(__db) {
      @Override
      public String createQuery() {
        // Location rows bind 1 to the place, 2 to latitude and 3 to longitude, all stored as
        // strings.
        return "INSERT OR REPLACE INTO `RecentLocation` (`recentPlaces`,`latitude`,`longitude`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentLocation value) {
        if (value.recentPlaces == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.recentPlaces);
        }
        if (value.latitude == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.longitude);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM status";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recentlocation";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(Status... status) {
    // Fails fast when called from within a suspending transaction's context, which these blocking
    // calls must not use.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given rows are written in this single transaction, so either every row lands or none
      // does. An empty array commits nothing.
      __insertionAdapterOfStatus.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllLocation(RecentLocation... location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentLocation.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every status row; the affected-row count it returns is discarded.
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
  public void deleteAllLocation() {
    __db.assertNotSuspendingTransaction();
    // Same pattern as delete(), applied to the recentlocation table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLocation.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllLocation.release(_stmt);
    }
  }

  @Override
  public List<Status> getAllStatus() {
    final String _sql = "SELECT * FROM status";
    // The query takes zero bind arguments. The query object is pooled and is handed back by
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs as a plain cursor with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once. A missing column throws rather than letting
      // the code read the wrong data.
      final int _cursorIndexOfStatusMappingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMappingKey");
      final int _cursorIndexOfStatusMappingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMappingValue");
      // Sizing the list by getCount avoids regrowing it. An empty table gives an empty list, never
      // null.
      final List<Status> _result = new ArrayList<Status>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Status _item;
        _item = new Status();
        // NULL cells stay null instead of being read as strings.
        if (_cursor.isNull(_cursorIndexOfStatusMappingKey)) {
          _item.statusMappingKey = null;
        } else {
          _item.statusMappingKey = _cursor.getString(_cursorIndexOfStatusMappingKey);
        }
        if (_cursor.isNull(_cursorIndexOfStatusMappingValue)) {
          _item.statusMappingValue = null;
        } else {
          _item.statusMappingValue = _cursor.getString(_cursorIndexOfStatusMappingValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released here, so both are freed even when the mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Status> findStatusMapping(String userStatus) {
    final String _sql = "SELECT * FROM status WHERE statusMappingKey= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null makes the WHERE clause compare with NULL, which SQL never treats as equal. For
    // example, findStatusMapping(null) returns an empty list.
    if (userStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStatusMappingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMappingKey");
      final int _cursorIndexOfStatusMappingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMappingValue");
      final List<Status> _result = new ArrayList<Status>(_cursor.getCount());
      // Rows map exactly as in getAllStatus. Since the key is the primary key, at most one item is
      // added.
      while(_cursor.moveToNext()) {
        final Status _item;
        _item = new Status();
        if (_cursor.isNull(_cursorIndexOfStatusMappingKey)) {
          _item.statusMappingKey = null;
        } else {
          _item.statusMappingKey = _cursor.getString(_cursorIndexOfStatusMappingKey);
        }
        if (_cursor.isNull(_cursorIndexOfStatusMappingValue)) {
          _item.statusMappingValue = null;
        } else {
          _item.statusMappingValue = _cursor.getString(_cursorIndexOfStatusMappingValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentLocation> getAllLocations() {
    final String _sql = "SELECT * FROM recentlocation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The three text columns map by name onto RecentLocation's public fields.
      final int _cursorIndexOfRecentPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "recentPlaces");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final List<RecentLocation> _result = new ArrayList<RecentLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentLocation _item;
        _item = new RecentLocation();
        if (_cursor.isNull(_cursorIndexOfRecentPlaces)) {
          _item.recentPlaces = null;
        } else {
          _item.recentPlaces = _cursor.getString(_cursorIndexOfRecentPlaces);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no column needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
