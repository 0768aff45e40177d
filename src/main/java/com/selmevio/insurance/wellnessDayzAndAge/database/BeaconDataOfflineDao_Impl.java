/*
 * Stores and reads offline beacon event rows in the beacondataoffline table through Room,
 * implementing BeaconDataOfflineDao. The constructor builds one insertion adapter and reusable
 * delete statements against the given RoomDatabase. Every write method wraps its statement in a
 * transaction that commits only once setTransactionSuccessful is reached. getAll maps every row
 * back into BeaconDataOffline objects through the six-argument constructor. All six columns are
 * handled as strings, and each is bound or read as NULL when the value is null.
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

import com.selmevio.insurance.Wellness.BeaconDataOffline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BeaconDataOfflineDao_Impl implements BeaconDataOfflineDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement. Each BeaconDataOffline is bound field by field, so the
  // placeholder order in bind must match the column list in createQuery.
  private final EntityInsertionAdapter<BeaconDataOffline> __insertionAdapterOfBeaconDataOffline;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOne;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEarnActivedayzHomeData;

  public BeaconDataOfflineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeaconDataOffline = new EntityInsertionAdapter<BeaconDataOffline>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique or primary key
        // replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `beacondataoffline` (`time`,`eventCode`,`partnerName`,`partnerBranch`,`partnerLocation`,`membershipId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconDataOffline value) {
        // Placeholder 1 is time, 2 is eventCode and so on up to 6, membershipId. A null getter
        // result is bound as SQL NULL rather than passed to bindString.
        if (value.getTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTime());
        }
        if (value.getEventCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventCode());
        }
        if (value.getPartnerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPartnerName());
        }
        if (value.getPartnerBranch() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPartnerBranch());
        }
        if (value.getPartnerLocation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPartnerLocation());
        }
        if (value.getMembershipId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMembershipId());
        }
      }
    };
    // One compiled DELETE is kept and reused across calls; deleteOne acquires it, binds the key
    // and releases it afterwards.
    this.__preparedStmtOfDeleteOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because SQL NULL never equals anything, a null key matches no row and the delete removes
        // nothing.
        final String _query = "DELETE FROM beacondataoffline WHERE time = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEarnActivedayzHomeData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM beacondataoffline WHERE statusName = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<BeaconDataOffline> beaconDataOffline) {
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row throws, endTransaction runs without
    // the success mark and every row of this call is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeaconDataOffline.insert(beaconDataOffline);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOne(final String recdId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement, which must go back through release in the finally
    // block so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOne.acquire();
    int _argIndex = 1;
    if (recdId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recdId);
    }
    try {
      __db.beginTransaction();
      try {
        // Removes every row whose time equals the bound value, so rows sharing a time are all
        // removed together.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOne.release(_stmt);
    }
  }

  @Override
  public void deleteEarnActivedayzHomeData(final String statusName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEarnActivedayzHomeData.acquire();
    int _argIndex = 1;
    if (statusName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, statusName);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEarnActivedayzHomeData.release(_stmt);
    }
  }

  @Override
  public List<BeaconDataOffline> getAll() {
    final String _sql = "SELECT * FROM beacondataoffline";
    // Takes a pooled query object with zero arguments; it goes back to the pool in the finally
    // block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so the result does not depend on the
      // column order of SELECT *. A missing column throws at this point.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCode");
      final int _cursorIndexOfPartnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerName");
      final int _cursorIndexOfPartnerBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerBranch");
      final int _cursorIndexOfPartnerLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLocation");
      final int _cursorIndexOfMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipId");
      // An empty table yields an empty list, never null; the capacity is preset from the row
      // count.
      final List<BeaconDataOffline> _result = new ArrayList<BeaconDataOffline>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BeaconDataOffline _item;
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpEventCode;
        if (_cursor.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
        }
        final String _tmpPartnerName;
        if (_cursor.isNull(_cursorIndexOfPartnerName)) {
          _tmpPartnerName = null;
        } else {
          _tmpPartnerName = _cursor.getString(_cursorIndexOfPartnerName);
        }
        final String _tmpPartnerBranch;
        if (_cursor.isNull(_cursorIndexOfPartnerBranch)) {
          _tmpPartnerBranch = null;
        } else {
          _tmpPartnerBranch = _cursor.getString(_cursorIndexOfPartnerBranch);
        }
        final String _tmpPartnerLocation;
        if (_cursor.isNull(_cursorIndexOfPartnerLocation)) {
          _tmpPartnerLocation = null;
        } else {
          _tmpPartnerLocation = _cursor.getString(_cursorIndexOfPartnerLocation);
        }
        final String _tmpMembershipId;
        if (_cursor.isNull(_cursorIndexOfMembershipId)) {
          _tmpMembershipId = null;
        } else {
          _tmpMembershipId = _cursor.getString(_cursorIndexOfMembershipId);
        }
        // Values go to the constructor in the same order the insert binds them: time, eventCode,
        // partnerName, partnerBranch, partnerLocation, membershipId.
        _item = new BeaconDataOffline(_tmpTime,_tmpEventCode,_tmpPartnerName,_tmpPartnerBranch,_tmpPartnerLocation,_tmpMembershipId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because this class calls no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
