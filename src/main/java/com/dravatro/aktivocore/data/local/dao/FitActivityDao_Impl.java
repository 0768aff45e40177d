/*
 * Implements FitActivityDao over a RoomDatabase. Insert and deleteAll return Singles whose
 * callables open a transaction, write and commit, so the work happens only on subscription and on
 * the subscribing thread. The two reads block the calling thread instead. Rows are rebuilt as
 * FitActivityDataEntity through its no-argument constructor and setters.
 */
package com.dravatro.aktivocore.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravatro.aktivocore.data.local.entity.FitActivityDataEntity;

import io.reactivex.Single;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FitActivityDao_Impl implements FitActivityDao {
  private final RoomDatabase __db;

  // Binds an entity to the INSERT OR REPLACE statement on every insert.
  private final EntityInsertionAdapter<FitActivityDataEntity> __insertionAdapterOfFitActivityDataEntity;

  // Reusable statement for clearing the table, acquired and released on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FitActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFitActivityDataEntity = new EntityInsertionAdapter<FitActivityDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that inserting an id already present deletes the old row and writes the
        // new one. The id is bound as given, so an id of 0 is stored as a real key.
        return "INSERT OR REPLACE INTO `fit_activity_data` (`id`,`date`,`checksum`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FitActivityDataEntity value) {
        stmt.bindLong(1, value.getId());
        // date is a primitive long and is always bound as a number; only checksum can be NULL.
        stmt.bindLong(2, value.getDate());
        if (value.getChecksum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChecksum());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fit_activity_data";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final FitActivityDataEntity entity) {
    // Deferred: the insert runs once per subscription, and any exception reaches the subscriber as
    // an error after endTransaction rolls back.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Emits the row id that SQLite reports for the written row.
          long _result = __insertionAdapterOfFitActivityDataEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAll() {
    // Each subscription clears the whole table and emits the number of rows removed.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired per call and released in finally so the compiled statement can be reused.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public List<FitActivityDataEntity> getGoogleFitActivityList() {
    // Sorted by id descending, so the highest id comes first. An empty table gives an empty list.
    final String _sql = "SELECT * FROM fit_activity_data ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final List<FitActivityDataEntity> _result = new ArrayList<FitActivityDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FitActivityDataEntity _item;
        // Built with the no-argument constructor and filled by setters, since the three-argument
        // constructor is hidden from Room.
        _item = new FitActivityDataEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _item.setId(_tmpId);
        _item.setDate(_tmpDate);
        _item.setChecksum(_tmpChecksum);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even if mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FitActivityDataEntity getGoogleFitActivity(final int id) {
    final String _sql = "SELECT * FROM fit_activity_data WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long parameter.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final FitActivityDataEntity _result;
      // id is the primary key, so at most one row matches; no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new FitActivityDataEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        _result.setId(_tmpId);
        _result.setDate(_tmpDate);
        _result.setChecksum(_tmpChecksum);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: int, long and String columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
