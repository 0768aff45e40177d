/*
 * Implements EventsDao against a RoomDatabase, mapping events rows to EventsEntity objects and
 * back. Both reads and the delete use the same cutoff, occurredAt <= the given string. A caller
 * that reads with one cutoff and then deletes with the same value removes the rows it read,
 * provided none were added or removed in between. The insert and one read are deferred Singles,
 * while the other read and the delete block the calling thread.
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

import com.dravatro.aktivocore.data.local.entity.EventsEntity;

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
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventsEntity> __insertionAdapterOfEventsEntity;

  // Compiled DELETE with one placeholder for the cutoff; each call acquires it, binds it and
  // releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvents;

  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventsEntity = new EntityInsertionAdapter<EventsEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) lets an id of 0 receive a fresh row id, while a nonzero id that already
        // exists fails under OR ABORT.
        return "INSERT OR ABORT INTO `events` (`id`,`eventType`,`eventSubType`,`source`,`occurredAt`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EventsEntity value) {
        // Placeholders 1 to 5 follow the column list; nullable strings bind SQL NULL because
        // bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getEventType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventType());
        }
        if (value.getEventSubType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventSubType());
        }
        if (value.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSource());
        }
        if (value.getOccurredAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOccurredAt());
        }
      }
    };
    this.__preparedStmtOfDeleteAllEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM events WHERE occurredAt <= ?";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final EventsEntity eventsEntity) {
    // Deferred: each subscription inserts the entity again inside its own transaction and emits
    // the new row id. A failure rolls the insert back and reaches onError.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfEventsEntity.insertAndReturnId(eventsEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<EventsEntity>> getAllEvents(final String deviceTime) {
    final String _sql = "SELECT * FROM events WHERE occurredAt <= ? ORDER BY occurredAt ASC";
    // The cutoff is bound once, here when the method is called rather than on subscription, so
    // every later subscription reuses this value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cutoff makes "occurredAt <= NULL" unknown for every row, so the list comes back
    // empty.
    if (deviceTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceTime);
    }
    return Single.fromCallable(new Callable<List<EventsEntity>>() {
      @Override
      public List<EventsEntity> call() throws Exception {
        // Rows are sorted by occurredAt as text, so "10" sorts before "9". Rows with equal
        // occurredAt have no fixed order among themselves.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name once per run; a missing column throws instead of being
          // read wrongly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfEventSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSubType");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfOccurredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "occurredAt");
          final List<EventsEntity> _result = new ArrayList<EventsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventsEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final String _tmpEventSubType;
            if (_cursor.isNull(_cursorIndexOfEventSubType)) {
              _tmpEventSubType = null;
            } else {
              _tmpEventSubType = _cursor.getString(_cursorIndexOfEventSubType);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpOccurredAt;
            if (_cursor.isNull(_cursorIndexOfOccurredAt)) {
              _tmpOccurredAt = null;
            } else {
              _tmpOccurredAt = _cursor.getString(_cursorIndexOfOccurredAt);
            }
            // id is not a constructor argument, so it is set afterwards from the row.
            _item = new EventsEntity(_tmpEventType, _tmpEventSubType, _tmpSource, _tmpOccurredAt);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the bound statement is kept for further subscriptions.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<EventsEntity> getEvents(final String timestamp) {
    final String _sql = "SELECT * FROM events WHERE occurredAt <= ? ORDER BY occurredAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (timestamp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timestamp);
    }
    // Same query and mapping as getAllEvents, but run at once on the caller's thread; it fails
    // fast inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfEventSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventSubType");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfOccurredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "occurredAt");
      final List<EventsEntity> _result = new ArrayList<EventsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventsEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        final String _tmpEventSubType;
        if (_cursor.isNull(_cursorIndexOfEventSubType)) {
          _tmpEventSubType = null;
        } else {
          _tmpEventSubType = _cursor.getString(_cursorIndexOfEventSubType);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpOccurredAt;
        if (_cursor.isNull(_cursorIndexOfOccurredAt)) {
          _tmpOccurredAt = null;
        } else {
          _tmpOccurredAt = _cursor.getString(_cursorIndexOfOccurredAt);
        }
        _item = new EventsEntity(_tmpEventType, _tmpEventSubType, _tmpSource, _tmpOccurredAt);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled statement are both freed even if mapping a row throws.
      _statement.release();
    }
  }

  @Override
  public void deleteAllEvents(final String timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvents.acquire();
    int _argIndex = 1;
    // A null cutoff matches no row, so nothing is deleted.
    if (timestamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timestamp);
    }
    // If the delete throws, the transaction ends without being marked successful, so no rows are
    // removed; the statement is released either way.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEvents.release(_stmt);
    }
  }

  // The list is empty: every column maps straight to an int or a String without a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
