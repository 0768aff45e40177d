/*
 * Implements ErrorLogDao against a RoomDatabase, turning error_logs rows into ErrorLogEntity
 * objects and back. Inserts go through a reusable insertion adapter and run inside a transaction
 * only when the returned Single is subscribed. Two reads run at once on the calling thread and
 * return a List; the third is wrapped in a Single that queries on each subscription. Deletion
 * reuses one shared prepared statement. The adapter, the delete statement and every query share
 * the database handle passed to the constructor.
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

import com.dravatro.aktivocore.data.local.entity.ErrorLogEntity;

import io.reactivex.Single;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.Void;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ErrorLogDao_Impl implements ErrorLogDao {
  // Database handle used by every query, transaction and prepared statement in this class.
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement for one entity; the same adapter serves every insert.
  private final EntityInsertionAdapter<ErrorLogEntity> __insertionAdapterOfErrorLogEntity;

  // Compiled DELETE statement kept between calls; each delete acquires it and hands it back
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllErrorLogs;

  public ErrorLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorLogEntity = new EntityInsertionAdapter<ErrorLogEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id; any other id
        // is stored as given, and OR ABORT makes a clash with an existing id fail the insert. For
        // example, after rows 1 to 7 an entity with id 0 typically becomes row 8.
        return "INSERT OR ABORT INTO `error_logs` (`id`,`timestamp`,`message`,`appName`,`appVersion`,`environment`,`logLevel`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ErrorLogEntity value) {
        // Placeholders are numbered from 1 in the order of the column list. The id is bound as a
        // long and never as NULL, so an unset id of 0 is what nullif sees.
        stmt.bindLong(1, value.getId());
        // Each nullable text field binds SQL NULL when its getter returns null, since bindString
        // does not accept a null value.
        if (value.getTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimestamp());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAppName());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppVersion());
        }
        if (value.getEnvironment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnvironment());
        }
        if (value.getLogLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLogLevel());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
      }
    };
    // Deletes every row; there is no placeholder, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteAllErrorLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM error_logs";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final ErrorLogEntity errorLogEntity) {
    // Nothing runs until the Single is subscribed, and each subscription inserts the entity again.
    // The result is the new row id, and any exception reaches the subscriber through onError.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfErrorLogEntity.insertAndReturnId(errorLogEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<ErrorLogEntity> getErrorLogs(final String timestamp) {
    final String _sql = "SELECT * FROM error_logs WHERE timestamp <= ? ORDER BY id ASC";
    // Borrows a pooled query object with room for one argument; the finally block returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null timestamp binds SQL NULL, and "timestamp <= NULL" is never true, so the result is
    // then an empty list.
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The match is by character order, not numeric value: for example "10" counts as at or
      // before "9".
      _statement.bindString(_argIndex, timestamp);
    }
    // This read blocks the caller's thread and fails fast if called inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
      final int _cursorIndexOfLogLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "logLevel");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // getCount sizes the list to the number of matched rows, so it does not grow while being
      // filled.
      final List<ErrorLogEntity> _result = new ArrayList<ErrorLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ErrorLogEntity _item;
        final int _tmpId;
        // The id column is read with getInt and later passed to setId.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTimestamp;
        // SQL NULL in any text column becomes a Java null, not an empty string.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        final String _tmpEnvironment;
        if (_cursor.isNull(_cursorIndexOfEnvironment)) {
          _tmpEnvironment = null;
        } else {
          _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
        }
        final String _tmpLogLevel;
        if (_cursor.isNull(_cursorIndexOfLogLevel)) {
          _tmpLogLevel = null;
        } else {
          _tmpLogLevel = _cursor.getString(_cursorIndexOfLogLevel);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // The constructor takes every field except id, so the row's id is applied afterwards
        // through setId.
        _item = new ErrorLogEntity(_tmpTimestamp, _tmpMessage, _tmpAppName, _tmpAppVersion, _tmpEnvironment, _tmpLogLevel, _tmpUserId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ErrorLogEntity> getErrorLogs() {
    // Same mapping as the capped read, but with no argument to bind, so every row comes back,
    // lowest id first.
    final String _sql = "SELECT * FROM error_logs ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
      final int _cursorIndexOfLogLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "logLevel");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<ErrorLogEntity> _result = new ArrayList<ErrorLogEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ErrorLogEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        final String _tmpEnvironment;
        if (_cursor.isNull(_cursorIndexOfEnvironment)) {
          _tmpEnvironment = null;
        } else {
          _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
        }
        final String _tmpLogLevel;
        if (_cursor.isNull(_cursorIndexOfLogLevel)) {
          _tmpLogLevel = null;
        } else {
          _tmpLogLevel = _cursor.getString(_cursorIndexOfLogLevel);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item = new ErrorLogEntity(_tmpTimestamp, _tmpMessage, _tmpAppName, _tmpAppVersion, _tmpEnvironment, _tmpLogLevel, _tmpUserId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<ErrorLogEntity>> getAllErrorLogs() {
    // Newest first: ordered by descending id, the reverse of the two List reads.
    final String _sql = "SELECT * FROM error_logs ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query object is acquired once, when this method is called, and each subscription runs
    // the query again with it on whatever thread subscribes.
    return Single.fromCallable(new Callable<List<ErrorLogEntity>>() {
      @Override
      public List<ErrorLogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
          final int _cursorIndexOfLogLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "logLevel");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<ErrorLogEntity> _result = new ArrayList<ErrorLogEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ErrorLogEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final String _tmpEnvironment;
            if (_cursor.isNull(_cursorIndexOfEnvironment)) {
              _tmpEnvironment = null;
            } else {
              _tmpEnvironment = _cursor.getString(_cursorIndexOfEnvironment);
            }
            final String _tmpLogLevel;
            if (_cursor.isNull(_cursorIndexOfLogLevel)) {
              _tmpLogLevel = null;
            } else {
              _tmpLogLevel = _cursor.getString(_cursorIndexOfLogLevel);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item = new ErrorLogEntity(_tmpTimestamp, _tmpMessage, _tmpAppName, _tmpAppVersion, _tmpEnvironment, _tmpLogLevel, _tmpUserId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays usable so later subscriptions can
          // run it again.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this Callable is garbage-collected,
      // since the Single may be subscribed any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAllErrorLogs() {
    // A blocking call: it fails fast inside a suspending transaction before the shared statement
    // is taken.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the finally block hands it back after the transaction
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllErrorLogs.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, but the count is not passed on to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllErrorLogs.release(_stmt);
    }
  }

  // The list is empty: every column maps straight to an int or a String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
