/*
 * Implements ExtraSensoryDataDao on a RoomDatabase. The constructor builds one insertion adapter
 * and two reusable delete statements, and every method runs its SQL through the shared database
 * handle. Reads take a pooled query, walk a cursor and rebuild each row as an
 * ExtraSensoryDataEntity through its constructor plus setId, releasing the cursor and query in
 * finally blocks. Writes run inside a transaction that commits only if setTransactionSuccessful is
 * reached, so an exception rolls the change back. Insert, the reads and the single delete block
 * the calling thread, while the clear waits until its Single is subscribed.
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

import com.dravatro.aktivocore.data.local.entity.ExtraSensoryDataEntity;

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
public final class ExtraSensoryDataDao_Impl implements ExtraSensoryDataDao {
  // Database handle shared by every method; all queries and transactions go through it.
  private final RoomDatabase __db;

  // Binds an entity's fields to the INSERT statement and is reused for every insert call.
  private final EntityInsertionAdapter<ExtraSensoryDataEntity> __insertionAdapterOfExtraSensoryDataEntity;

  // Compiled once and handed out through acquire and release, so repeated deletes by timestamp
  // reuse the statement instead of preparing the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExtraSensoryData;

  // Reusable statement for clearing the whole table, handed out the same acquire-and-release way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExtraSensoryDataSingle;

  public ExtraSensoryDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExtraSensoryDataEntity = new EntityInsertionAdapter<ExtraSensoryDataEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity whose id is still 0 gets a key
        // chosen by SQLite, while a nonzero id such as 7 is inserted as given. OR ABORT makes a
        // duplicate id fail the statement with an exception instead of overwriting the row.
        return "INSERT OR ABORT INTO `extra_sensory_data` (`id`,`timestamp`,`accelerometerData`,`gyroscopeData`,`discreteData`,`weightage`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ExtraSensoryDataEntity value) {
        // Values bind to positions 1 to 6 in the order of the column list above. Each nullable
        // field binds SQL NULL when it is absent.
        stmt.bindLong(1, value.getId());
        if (value.getTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimestamp());
        }
        if (value.getAccelerometerData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccelerometerData());
        }
        if (value.getGyroscopeData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGyroscopeData());
        }
        if (value.getDiscreteData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiscreteData());
        }
        if (value.getWeightage() == null) {
          stmt.bindNull(6);
        } else {
          // A null Integer weightage is stored as NULL and reads back as null rather than 0.
          stmt.bindLong(6, value.getWeightage());
        }
      }
    };
    this.__preparedStmtOfDeleteExtraSensoryData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM extra_sensory_data WHERE timestamp = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllExtraSensoryDataSingle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM extra_sensory_data";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ExtraSensoryDataEntity extraSensoryDataEntity) {
    // Room's guard against running this blocking call while a suspending transaction is active on
    // this thread.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExtraSensoryDataEntity.insert(extraSensoryDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ExtraSensoryDataEntity> getAlltExtraSensoryData() {
    final String _sql = "SELECT * FROM extra_sensory_data ORDER BY timestamp ASC";
    // Takes zero bind arguments. The query object comes from a pool and must be released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is neither copied into memory nor cancellable, so it stays open until it is
    // closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAccelerometerData = CursorUtil.getColumnIndexOrThrow(_cursor, "accelerometerData");
      final int _cursorIndexOfGyroscopeData = CursorUtil.getColumnIndexOrThrow(_cursor, "gyroscopeData");
      final int _cursorIndexOfDiscreteData = CursorUtil.getColumnIndexOrThrow(_cursor, "discreteData");
      final int _cursorIndexOfWeightage = CursorUtil.getColumnIndexOrThrow(_cursor, "weightage");
      // Sized to the row count. An empty table gives an empty list, never null.
      final List<ExtraSensoryDataEntity> _result = new ArrayList<ExtraSensoryDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExtraSensoryDataEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final String _tmpAccelerometerData;
        if (_cursor.isNull(_cursorIndexOfAccelerometerData)) {
          _tmpAccelerometerData = null;
        } else {
          _tmpAccelerometerData = _cursor.getString(_cursorIndexOfAccelerometerData);
        }
        final String _tmpGyroscopeData;
        if (_cursor.isNull(_cursorIndexOfGyroscopeData)) {
          _tmpGyroscopeData = null;
        } else {
          _tmpGyroscopeData = _cursor.getString(_cursorIndexOfGyroscopeData);
        }
        final String _tmpDiscreteData;
        if (_cursor.isNull(_cursorIndexOfDiscreteData)) {
          _tmpDiscreteData = null;
        } else {
          _tmpDiscreteData = _cursor.getString(_cursorIndexOfDiscreteData);
        }
        final Integer _tmpWeightage;
        if (_cursor.isNull(_cursorIndexOfWeightage)) {
          _tmpWeightage = null;
        } else {
          _tmpWeightage = _cursor.getInt(_cursorIndexOfWeightage);
        }
        // The constructor has no id parameter, so the stored id is applied afterwards with setId.
        _item = new ExtraSensoryDataEntity(_tmpTimestamp, _tmpAccelerometerData, _tmpGyroscopeData, _tmpDiscreteData, _tmpWeightage);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExtraSensoryDataEntity getExtraSensoryData(final String timestamp) {
    final String _sql = "SELECT * FROM extra_sensory_data WHERE timestamp = ? LIMIT 1";
    // Takes one bind argument, the timestamp.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null timestamp binds SQL NULL. Because NULL = NULL is never true in SQL, the query then
    // matches nothing and the method returns null.
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timestamp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAccelerometerData = CursorUtil.getColumnIndexOrThrow(_cursor, "accelerometerData");
      final int _cursorIndexOfGyroscopeData = CursorUtil.getColumnIndexOrThrow(_cursor, "gyroscopeData");
      final int _cursorIndexOfDiscreteData = CursorUtil.getColumnIndexOrThrow(_cursor, "discreteData");
      final int _cursorIndexOfWeightage = CursorUtil.getColumnIndexOrThrow(_cursor, "weightage");
      final ExtraSensoryDataEntity _result;
      // Only the first row is read. With LIMIT 1 and no ORDER BY, which row comes back when
      // several share a timestamp is not fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final String _tmpAccelerometerData;
        if (_cursor.isNull(_cursorIndexOfAccelerometerData)) {
          _tmpAccelerometerData = null;
        } else {
          _tmpAccelerometerData = _cursor.getString(_cursorIndexOfAccelerometerData);
        }
        final String _tmpGyroscopeData;
        if (_cursor.isNull(_cursorIndexOfGyroscopeData)) {
          _tmpGyroscopeData = null;
        } else {
          _tmpGyroscopeData = _cursor.getString(_cursorIndexOfGyroscopeData);
        }
        final String _tmpDiscreteData;
        if (_cursor.isNull(_cursorIndexOfDiscreteData)) {
          _tmpDiscreteData = null;
        } else {
          _tmpDiscreteData = _cursor.getString(_cursorIndexOfDiscreteData);
        }
        final Integer _tmpWeightage;
        if (_cursor.isNull(_cursorIndexOfWeightage)) {
          _tmpWeightage = null;
        } else {
          _tmpWeightage = _cursor.getInt(_cursorIndexOfWeightage);
        }
        _result = new ExtraSensoryDataEntity(_tmpTimestamp, _tmpAccelerometerData, _tmpGyroscopeData, _tmpDiscreteData, _tmpWeightage);
        _result.setId(_tmpId);
      } else {
        // No matching row yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteExtraSensoryData(final String timestamp) {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE statement is acquired before binding and released in finally, so the next
    // caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExtraSensoryData.acquire();
    int _argIndex = 1;
    // Removes every row with this timestamp, not just one. A null timestamp deletes nothing, for
    // the same NULL-comparison reason as the lookup.
    if (timestamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timestamp);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExtraSensoryData.release(_stmt);
    }
  }

  @Override
  public Single<Integer> deleteAllExtraSensoryDataSingle() {
    // Nothing runs until subscription, and each subscription repeats the delete. The Single emits
    // how many rows were removed, for example 0 on an empty table, and emits an error if the
    // delete throws.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExtraSensoryDataSingle.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllExtraSensoryDataSingle.release(_stmt);
        }
      }
    });
  }

  // Empty because every column is an int, Integer or String, which need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
