/*
 * Room implementation of the accelerometer DAO over the accelerometer_data table. Each method
 * returns through CoroutinesRoom.execute so it can suspend. The insert and the three deletes run
 * inside an explicit transaction, while the two reads map cursor rows with __entityFromCursor. The
 * delete statements are prepared once and shared, acquired and released around each call.
 * getAllData returns rows in ascending id, and getLastEntry with deleteUpToLastEntry can remove
 * exactly the rows up to an id already read.
 */
package com.selmevio.insurance.Accelerometer;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccelerometerDao_Impl implements AccelerometerDao {
  private final RoomDatabase __db;

  // Insert adapter: supplies the SQL below and binds one entity per row.
  private final EntityInsertionAdapter<AccelerometerDatabaseTable> __insertionAdapterOfAccelerometerDatabaseTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUpToLastEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldData;

  public AccelerometerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccelerometerDatabaseTable = new EntityInsertionAdapter<AccelerometerDatabaseTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; a nonzero id
        // that already exists has its row replaced.
        return "INSERT OR REPLACE INTO `accelerometer_data` (`id`,`category`,`startTime`,`endTime`,`unique_number`,`timeStamp`,`sleepDate`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccelerometerDatabaseTable value) {
        // The id is always bound; each later column binds NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategory());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
        if (value.getUnique_number() == null) {
          stmt.bindNull(5);
        } else {
          // Bound as a long here but read back with getInt in __entityFromCursor.
          stmt.bindLong(5, value.getUnique_number());
        }
        if (value.getTimeStamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTimeStamp());
        }
        if (value.getSleepDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSleepDate());
        }
      }
    };
    // Each shared statement is prepared once and handed out by acquire, and must be returned with
    // release after use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM accelerometer_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUpToLastEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with an id up to and including the bound value: 40 removes ids 1 to 40
        // and keeps 41.
        final String _query = "DELETE FROM accelerometer_data WHERE id <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes strictly older rows only: a timeStamp equal to the limit stays, and NULL
        // timeStamps never match.
        final String _query = "DELETE FROM accelerometer_data WHERE timeStamp < ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertData(final ArrayList<AccelerometerDatabaseTable> user,
      final Continuation<? super List<Long>> continuation) {
    // The explicit transaction makes the whole list atomic. If one row throws, endTransaction runs
    // without setTransactionSuccessful, and every row inserted so far is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One row id per entity, in list order; an empty list gives an empty result.
          List<Long> _result = __insertionAdapterOfAccelerometerDatabaseTable.insertAndReturnIdsList(user);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, on both success and failure.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteUpToLastEntry(final long lastId, final Continuation<? super Unit> continuation) {
    // Same pattern as deleteAll, with lastId bound before the transaction begins.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUpToLastEntry.acquire();
        int _argIndex = 1;
        // Index 1 is the only placeholder in the query.
        _stmt.bindLong(_argIndex, lastId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUpToLastEntry.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOldData(final long timestampLimit, final Continuation<? super Unit> continuation) {
    // Same pattern again, binding timestampLimit before the transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestampLimit);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOldData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllData(final Continuation<? super List<AccelerometerDatabaseTable>> continuation) {
    final String _sql = "SELECT * FROM accelerometer_data ORDER BY id ASC";
    // Zero arguments, as the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction; the cancellation signal lets cancelling the
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccelerometerDatabaseTable>>() {
      @Override
      public List<AccelerometerDatabaseTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<AccelerometerDatabaseTable> _result = new ArrayList<AccelerometerDatabaseTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
          }
          return _result;
        } finally {
          // Both the cursor and the pooled query object are released even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLastEntry(final Continuation<? super AccelerometerDatabaseTable> continuation) {
    // Takes the single row with the highest id, so this is the newest row by id, not by timeStamp.
    final String _sql = "SELECT * FROM accelerometer_data ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccelerometerDatabaseTable>() {
      @Override
      public AccelerometerDatabaseTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AccelerometerDatabaseTable _result;
          // An empty table gives null.
          if(_cursor.moveToFirst()) {
            _result = __entityFromCursor(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Column indexes are looked up by name for each row, and a missing column throws. id and
  // unique_number are read as int and timeStamp as long, and NULL in a nullable column becomes
  // null.
  private AccelerometerDatabaseTable __entityFromCursor(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
    final int _cursorIndexOfUniqueNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_number");
    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
    final int _cursorIndexOfSleepDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepDate");
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
    final String _tmpStartTime = _cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime);
    final String _tmpEndTime = _cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getString(_cursorIndexOfEndTime);
    final Integer _tmpUnique_number = _cursor.isNull(_cursorIndexOfUniqueNumber) ? null : _cursor.getInt(_cursorIndexOfUniqueNumber);
    final Long _tmpTimeStamp = _cursor.isNull(_cursorIndexOfTimeStamp) ? null : _cursor.getLong(_cursorIndexOfTimeStamp);
    final String _tmpSleepDate = _cursor.isNull(_cursorIndexOfSleepDate) ? null : _cursor.getString(_cursorIndexOfSleepDate);
    return new AccelerometerDatabaseTable(_tmpId, _tmpCategory, _tmpStartTime, _tmpEndTime, _tmpUnique_number, _tmpTimeStamp, _tmpSleepDate);
  }

  // Empty, because every column maps to a String, Integer, Long or int, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
