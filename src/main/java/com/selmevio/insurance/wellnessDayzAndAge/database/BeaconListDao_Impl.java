/*
 * Implements BeaconListDao on Room for the beaconlist table, writing and reading twelve columns
 * that include an integer id. insertAll binds each BeaconList field by field inside one
 * transaction. delete empties the table with a reused statement. getUniqueBeconData reads back at
 * most one row into a BeaconList through its setters. last_update is stored as a millisecond count
 * through DateTypeConverter on the way in and turned back into a Date on the way out.
 */
package com.selmevio.insurance.wellnessDayzAndAge.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmevio.insurance.wellnessDayzAndAge.database.entity.BeaconList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BeaconListDao_Impl implements BeaconListDao {
  private final RoomDatabase __db;

  // Insert adapter for BeaconList. The placeholder positions in bind must line up with the twelve
  // columns named in its query.
  private final EntityInsertionAdapter<BeaconList> __insertionAdapterOfBeaconList;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BeaconListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeaconList = new EntityInsertionAdapter<BeaconList>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a BeaconList whose id is still 0 gets a key
        // chosen by the database. A nonzero id, combined with OR REPLACE, overwrites any row it
        // clashes with.
        return "INSERT OR REPLACE INTO `beaconlist` (`id`,`uuid`,`lat`,`lng`,`triggerName`,`manufacturerId`,`major`,`minor`,`partnerName`,`partnerLocation`,`partnerBranch`,`last_update`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconList value) {
        // id and manufacturerId are bound as plain integers with no null check. The text fields
        // bind NULL when their getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getLat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLng());
        }
        if (value.getTriggerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTriggerName());
        }
        stmt.bindLong(6, value.getManufacturerId());
        if (value.getMajor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMajor());
        }
        if (value.getMinor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMinor());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPartnerName());
        }
        if (value.getPartnerLocation() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPartnerLocation());
        }
        if (value.getPartnerBranch() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPartnerBranch());
        }
        final Long _tmp;
        // The Date is turned into epoch milliseconds, so a Date 1000 ms after the epoch is stored
        // as 1000. A null Date gives a null Long, and the column gets NULL.
        _tmp = DateTypeConverter.toLong(value.getLast_update());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
      }
    };
    // Reused statement that removes every row of beaconlist; delete acquires and releases it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM beaconlist";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<BeaconList> beaconLists) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any element rolls back all rows
    // written by this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeaconList.insert(beaconLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally even if the delete or the transaction
    // throws.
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
  public BeaconList getUniqueBeconData(final String uuid, final String major, final String minor) {
    final String _sql = "SELECT * FROM beaconlist WHERE uuid = ? AND major = ? AND minor = ?";
    // Pooled query object sized for three arguments, bound in the order uuid, major, minor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as NULL. Since NULL = NULL is not true in SQL, any null argument
    // makes the lookup return null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (major == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, major);
    }
    _argIndex = 3;
    if (minor == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, minor);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookups by name run once; a column absent from the result throws here, before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTriggerName = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerName");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerId");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfPartnerLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLocation");
      final int _cursorIndexOfPartnerBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerBranch");
      final int _cursorIndexOfLastupdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final BeaconList _result;
      // Only the first matching row is used. If several rows share the same uuid, major and minor,
      // the rest are ignored, and with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new BeaconList();
        final int _tmpId;
        // id is read with getInt, so its value is taken as a 32-bit int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _result.setLat(_tmpLat);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _result.setLng(_tmpLng);
        final String _tmpTriggerName;
        if (_cursor.isNull(_cursorIndexOfTriggerName)) {
          _tmpTriggerName = null;
        } else {
          _tmpTriggerName = _cursor.getString(_cursorIndexOfTriggerName);
        }
        _result.setTriggerName(_tmpTriggerName);
        final int _tmpManufacturerId;
        _tmpManufacturerId = _cursor.getInt(_cursorIndexOfManufacturerId);
        _result.setManufacturerId(_tmpManufacturerId);
        final String _tmpMajor;
        if (_cursor.isNull(_cursorIndexOfMajor)) {
          _tmpMajor = null;
        } else {
          _tmpMajor = _cursor.getString(_cursorIndexOfMajor);
        }
        _result.setMajor(_tmpMajor);
        final String _tmpMinor;
        if (_cursor.isNull(_cursorIndexOfMinor)) {
          _tmpMinor = null;
        } else {
          _tmpMinor = _cursor.getString(_cursorIndexOfMinor);
        }
        _result.setMinor(_tmpMinor);
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        _result.setPartnerName(_tmpPartnerName);
        final String _tmpPartnerLocation;
        if (_cursor.isNull(_cursorIndexOfPartnerLocation)) {
          _tmpPartnerLocation = null;
        } else {
          _tmpPartnerLocation = _cursor.getString(_cursorIndexOfPartnerLocation);
        }
        _result.setPartnerLocation(_tmpPartnerLocation);
        final String _tmpPartnerBranch;
        if (_cursor.isNull(_cursorIndexOfPartnerBranch)) {
          _tmpPartnerBranch = null;
        } else {
          _tmpPartnerBranch = _cursor.getString(_cursorIndexOfPartnerBranch);
        }
        _result.setPartnerBranch(_tmpPartnerBranch);
        final Date _tmpLast_update;
        final Long _tmp;
        // last_update is read as a Long only when it is not NULL, then converted. For example, a
        // stored 1000 becomes new Date(1000), and NULL stays a null Date.
        if (_cursor.isNull(_cursorIndexOfLastupdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastupdate);
        }
        _tmpLast_update = DateTypeConverter.toDate(_tmp);
        _result.setLast_update(_tmpLast_update);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because DateTypeConverter is called through its static methods, so no converter instance
  // has to be provided.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
