/*
 * Implements the activedayzlist data access on top of one RoomDatabase, turning ActiveDayzList
 * objects into bound SQL parameters and cursor rows back into objects. The constructor prepares
 * three reusable write helpers: a replace-on-conflict insert, an update matched on activeDate, and
 * a shared delete-all statement. The write methods run these inside a transaction. The three
 * readers acquire a pooled query, bind any Date arguments through DateTypeConverter.toLong, copy
 * each column into a new ActiveDayzList with SQL NULL kept as null, and release the cursor and
 * query in a finally block. Both Date columns pass through DateTypeConverter when written, read
 * and queried, so stored values and query bounds use the same encoding.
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

import com.selmevio.insurance.wellnessDayzAndAge.database.entity.ActiveDayzList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Each instance is bound to the database passed to its constructor, and the helpers built there
 * are reused on every call instead of being rebuilt per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActiveDayzListDao_Impl implements ActiveDayzListDao {
  // Every statement and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Writes rows with INSERT OR REPLACE; its bind method fills placeholders 1 to 10 in the same
  // column order as its SQL text.
  private final EntityInsertionAdapter<ActiveDayzList> __insertionAdapterOfActiveDayzList;

  // Writes the UPDATE statement; the bind method also fills an eleventh placeholder used by the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ActiveDayzList> __updateAdapterOfActiveDayzList;

  // A single reusable DELETE statement that delete() acquires and must release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the helper objects; no SQL is executed until one of the DAO methods is called.
  public ActiveDayzListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActiveDayzList = new EntityInsertionAdapter<ActiveDayzList>(__db) {
      @Override
      protected String createQuery() {
        // On a conflict SQLite deletes the existing row and inserts the new one, so all ten
        // columns are replaced. For example, re-inserting a day whose only non-null field is
        // stepscount leaves gymcheckin NULL rather than keeping its old value.
        return "INSERT OR REPLACE INTO `activedayzlist` (`activeDate`,`stepscount`,`stepsSource`,`gymcheckin`,`caloriesburned`,`caloriesburnedSource`,`isScored`,`type`,`formattedDate`,`last_update`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ActiveDayzList value) {
        // Every String column follows this pattern, because bindString is not meant to receive
        // null; a null field is bound as SQL NULL instead.
        if (value.getActiveDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getActiveDate());
        }
        if (value.getStepscount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStepscount());
        }
        if (value.getStepsSource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStepsSource());
        }
        if (value.getGymcheckin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGymcheckin());
        }
        if (value.getCaloriesburned() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCaloriesburned());
        }
        if (value.getCaloriesburnedSource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCaloriesburnedSource());
        }
        if (value.getIsScored() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsScored());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        final Long _tmp;
        // formattedDate is stored as a Long from DateTypeConverter, and a null result is bound as
        // NULL. The range and equality queries below convert their Date arguments the same way,
        // which is what lets them compare against this column.
        _tmp = DateTypeConverter.toLong(value.getFormattedDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateTypeConverter.toLong(value.getLast_update());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfActiveDayzList = new EntityDeletionOrUpdateAdapter<ActiveDayzList>(__db) {
      @Override
      protected String createQuery() {
        // The row is found by its current activeDate. If no row has that value, nothing changes
        // and no error is raised. UPDATE OR ABORT makes a constraint violation throw, and the
        // surrounding transaction then rolls back.
        return "UPDATE OR ABORT `activedayzlist` SET `activeDate` = ?,`stepscount` = ?,`stepsSource` = ?,`gymcheckin` = ?,`caloriesburned` = ?,`caloriesburnedSource` = ?,`isScored` = ?,`type` = ?,`formattedDate` = ?,`last_update` = ? WHERE `activeDate` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ActiveDayzList value) {
        // Placeholders 1 to 10 are the SET values, in the same order as the insert adapter.
        if (value.getActiveDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getActiveDate());
        }
        if (value.getStepscount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStepscount());
        }
        if (value.getStepsSource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStepsSource());
        }
        if (value.getGymcheckin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGymcheckin());
        }
        if (value.getCaloriesburned() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCaloriesburned());
        }
        if (value.getCaloriesburnedSource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCaloriesburnedSource());
        }
        if (value.getIsScored() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsScored());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.getFormattedDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateTypeConverter.toLong(value.getLast_update());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // Placeholder 11 feeds WHERE activeDate = ?. Because the same activeDate also goes into
        // SET, an update can change every other column but cannot move the row to a different
        // activeDate.
        if (value.getActiveDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActiveDate());
        }
      }
    };
    // Shared across calls: acquire hands out this compiled statement, and release makes it
    // available to the next delete() call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM activedayzlist";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ActiveDayzList> users) {
    // This is Room's guard against running a blocking call while a suspending transaction is in
    // progress; it throws instead of running the statement.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If the third of three rows throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first two as well.
    __db.beginTransaction();
    try {
      // An empty list writes nothing, and the transaction still commits cleanly.
      __insertionAdapterOfActiveDayzList.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ActiveDayzList activedayzlist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count returned by handle is ignored, so the caller cannot tell whether any row
      // matched.
      __updateAdapterOfActiveDayzList.handle(activedayzlist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction so that the outer finally can release it
    // whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // This removes every row, including rows whose activeDate contains +05:30, which the read
        // methods never return.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Skipping this release would leave the shared statement marked as in use.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ActiveDayzList> getAll() {
    // The NOT LIKE filter drops every row whose activeDate text contains +05:30 anywhere. A row
    // with a NULL activeDate is also dropped, because NULL NOT LIKE gives NULL and not true.
    final String _sql = "SELECT * FROM activedayzlist where activeDate not like '%+05:30%'";
    // The second argument is the placeholder count, which must match the SQL: 0 here, 2 in
    // getweekData and 1 in getDayData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query cannot be cancelled once it has started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop. A missing column throws here, before
      // any row is read.
      final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
      final int _cursorIndexOfStepscount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepscount");
      final int _cursorIndexOfStepsSource = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsSource");
      final int _cursorIndexOfGymcheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "gymcheckin");
      final int _cursorIndexOfCaloriesburned = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesburned");
      final int _cursorIndexOfCaloriesburnedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesburnedSource");
      final int _cursorIndexOfIsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "isScored");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFormattedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedDate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      // The list is presized to the row count; with zero rows the loop body never runs and an
      // empty list is returned, never null.
      final List<ActiveDayzList> _result = new ArrayList<ActiveDayzList>(_cursor.getCount());
      // This query has no ORDER BY, so the rows keep whatever order SQLite returns them in.
      while (_cursor.moveToNext()) {
        final ActiveDayzList _item;
        _item = new ActiveDayzList();
        final String _tmpActiveDate;
        // The cursor is checked for NULL first so that a NULL column becomes a null field rather
        // than being read through getString.
        if (_cursor.isNull(_cursorIndexOfActiveDate)) {
          _tmpActiveDate = null;
        } else {
          _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
        }
        _item.setActiveDate(_tmpActiveDate);
        final String _tmpStepscount;
        if (_cursor.isNull(_cursorIndexOfStepscount)) {
          _tmpStepscount = null;
        } else {
          _tmpStepscount = _cursor.getString(_cursorIndexOfStepscount);
        }
        _item.setStepscount(_tmpStepscount);
        final String _tmpStepsSource;
        if (_cursor.isNull(_cursorIndexOfStepsSource)) {
          _tmpStepsSource = null;
        } else {
          _tmpStepsSource = _cursor.getString(_cursorIndexOfStepsSource);
        }
        _item.setStepsSource(_tmpStepsSource);
        final String _tmpGymcheckin;
        if (_cursor.isNull(_cursorIndexOfGymcheckin)) {
          _tmpGymcheckin = null;
        } else {
          _tmpGymcheckin = _cursor.getString(_cursorIndexOfGymcheckin);
        }
        _item.setGymcheckin(_tmpGymcheckin);
        final String _tmpCaloriesburned;
        if (_cursor.isNull(_cursorIndexOfCaloriesburned)) {
          _tmpCaloriesburned = null;
        } else {
          _tmpCaloriesburned = _cursor.getString(_cursorIndexOfCaloriesburned);
        }
        _item.setCaloriesburned(_tmpCaloriesburned);
        final String _tmpCaloriesburnedSource;
        if (_cursor.isNull(_cursorIndexOfCaloriesburnedSource)) {
          _tmpCaloriesburnedSource = null;
        } else {
          _tmpCaloriesburnedSource = _cursor.getString(_cursorIndexOfCaloriesburnedSource);
        }
        _item.setCaloriesburnedSource(_tmpCaloriesburnedSource);
        final String _tmpIsScored;
        if (_cursor.isNull(_cursorIndexOfIsScored)) {
          _tmpIsScored = null;
        } else {
          _tmpIsScored = _cursor.getString(_cursorIndexOfIsScored);
        }
        _item.setIsScored(_tmpIsScored);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Date _tmpFormattedDate;
        final Long _tmp;
        // The cursor's getLong returns 0 for a NULL cell, so without this check a missing date
        // would reach toDate as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfFormattedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfFormattedDate);
        }
        // The stored Long is turned back into a Date by the same converter that encoded it on
        // write.
        _tmpFormattedDate = DateTypeConverter.toDate(_tmp);
        _item.setFormattedDate(_tmpFormattedDate);
        final Date _tmpLast_update;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        _tmpLast_update = DateTypeConverter.toDate(_tmp_1);
        _item.setLast_update(_tmpLast_update);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActiveDayzList> getweekData(final Date startDate, final Date endDate) {
    // SQLite reads BETWEEN a AND b as value >= a AND value <= b. If startDate encodes to a larger
    // value than endDate, no rows match.
    final String _sql = "SELECT * FROM activedayzlist where activeDate not like '%+05:30%' and formattedDate between ? AND ? ORDER BY formattedDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    // If a bound converts to null it is bound as NULL, and any comparison with NULL is not true,
    // so the list comes back empty.
    _tmp = DateTypeConverter.toLong(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The index moves to 2 for the second placeholder, endDate.
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = DateTypeConverter.toLong(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
      final int _cursorIndexOfStepscount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepscount");
      final int _cursorIndexOfStepsSource = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsSource");
      final int _cursorIndexOfGymcheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "gymcheckin");
      final int _cursorIndexOfCaloriesburned = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesburned");
      final int _cursorIndexOfCaloriesburnedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesburnedSource");
      final int _cursorIndexOfIsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "isScored");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFormattedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedDate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final List<ActiveDayzList> _result = new ArrayList<ActiveDayzList>(_cursor.getCount());
      // Rows arrive in ascending formattedDate order, so the list runs from the earliest date in
      // the range to the latest.
      while (_cursor.moveToNext()) {
        final ActiveDayzList _item;
        _item = new ActiveDayzList();
        final String _tmpActiveDate;
        if (_cursor.isNull(_cursorIndexOfActiveDate)) {
          _tmpActiveDate = null;
        } else {
          _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
        }
        _item.setActiveDate(_tmpActiveDate);
        final String _tmpStepscount;
        if (_cursor.isNull(_cursorIndexOfStepscount)) {
          _tmpStepscount = null;
        } else {
          _tmpStepscount = _cursor.getString(_cursorIndexOfStepscount);
        }
        _item.setStepscount(_tmpStepscount);
        final String _tmpStepsSource;
        if (_cursor.isNull(_cursorIndexOfStepsSource)) {
          _tmpStepsSource = null;
        } else {
          _tmpStepsSource = _cursor.getString(_cursorIndexOfStepsSource);
        }
        _item.setStepsSource(_tmpStepsSource);
        final String _tmpGymcheckin;
        if (_cursor.isNull(_cursorIndexOfGymcheckin)) {
          _tmpGymcheckin = null;
        } else {
          _tmpGymcheckin = _cursor.getString(_cursorIndexOfGymcheckin);
        }
        _item.setGymcheckin(_tmpGymcheckin);
        final String _tmpCaloriesburned;
        if (_cursor.isNull(_cursorIndexOfCaloriesburned)) {
          _tmpCaloriesburned = null;
        } else {
          _tmpCaloriesburned = _cursor.getString(_cursorIndexOfCaloriesburned);
        }
        _item.setCaloriesburned(_tmpCaloriesburned);
        final String _tmpCaloriesburnedSource;
        if (_cursor.isNull(_cursorIndexOfCaloriesburnedSource)) {
          _tmpCaloriesburnedSource = null;
        } else {
          _tmpCaloriesburnedSource = _cursor.getString(_cursorIndexOfCaloriesburnedSource);
        }
        _item.setCaloriesburnedSource(_tmpCaloriesburnedSource);
        final String _tmpIsScored;
        if (_cursor.isNull(_cursorIndexOfIsScored)) {
          _tmpIsScored = null;
        } else {
          _tmpIsScored = _cursor.getString(_cursorIndexOfIsScored);
        }
        _item.setIsScored(_tmpIsScored);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Date _tmpFormattedDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFormattedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfFormattedDate);
        }
        _tmpFormattedDate = DateTypeConverter.toDate(_tmp_2);
        _item.setFormattedDate(_tmpFormattedDate);
        final Date _tmpLast_update;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        _tmpLast_update = DateTypeConverter.toDate(_tmp_3);
        _item.setLast_update(_tmpLast_update);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActiveDayzList getDayData(final Date date) {
    final String _sql = "SELECT * FROM activedayzlist where activeDate not like '%+05:30%' and formattedDate = ?  ORDER BY formattedDate ASC";
    // There is one placeholder, for the exact formattedDate match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    // This must encode the date exactly as it was stored on insert, because a value differing in
    // any unit will not be equal to the stored one.
    _tmp = DateTypeConverter.toLong(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
      final int _cursorIndexOfStepscount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepscount");
      final int _cursorIndexOfStepsSource = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsSource");
      final int _cursorIndexOfGymcheckin = CursorUtil.getColumnIndexOrThrow(_cursor, "gymcheckin");
      final int _cursorIndexOfCaloriesburned = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesburned");
      final int _cursorIndexOfCaloriesburnedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesburnedSource");
      final int _cursorIndexOfIsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "isScored");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFormattedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedDate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update");
      final ActiveDayzList _result;
      // Only the first matching row is mapped; any further rows with the same formattedDate are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new ActiveDayzList();
        final String _tmpActiveDate;
        if (_cursor.isNull(_cursorIndexOfActiveDate)) {
          _tmpActiveDate = null;
        } else {
          _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
        }
        _result.setActiveDate(_tmpActiveDate);
        final String _tmpStepscount;
        if (_cursor.isNull(_cursorIndexOfStepscount)) {
          _tmpStepscount = null;
        } else {
          _tmpStepscount = _cursor.getString(_cursorIndexOfStepscount);
        }
        _result.setStepscount(_tmpStepscount);
        final String _tmpStepsSource;
        if (_cursor.isNull(_cursorIndexOfStepsSource)) {
          _tmpStepsSource = null;
        } else {
          _tmpStepsSource = _cursor.getString(_cursorIndexOfStepsSource);
        }
        _result.setStepsSource(_tmpStepsSource);
        final String _tmpGymcheckin;
        if (_cursor.isNull(_cursorIndexOfGymcheckin)) {
          _tmpGymcheckin = null;
        } else {
          _tmpGymcheckin = _cursor.getString(_cursorIndexOfGymcheckin);
        }
        _result.setGymcheckin(_tmpGymcheckin);
        final String _tmpCaloriesburned;
        if (_cursor.isNull(_cursorIndexOfCaloriesburned)) {
          _tmpCaloriesburned = null;
        } else {
          _tmpCaloriesburned = _cursor.getString(_cursorIndexOfCaloriesburned);
        }
        _result.setCaloriesburned(_tmpCaloriesburned);
        final String _tmpCaloriesburnedSource;
        if (_cursor.isNull(_cursorIndexOfCaloriesburnedSource)) {
          _tmpCaloriesburnedSource = null;
        } else {
          _tmpCaloriesburnedSource = _cursor.getString(_cursorIndexOfCaloriesburnedSource);
        }
        _result.setCaloriesburnedSource(_tmpCaloriesburnedSource);
        final String _tmpIsScored;
        if (_cursor.isNull(_cursorIndexOfIsScored)) {
          _tmpIsScored = null;
        } else {
          _tmpIsScored = _cursor.getString(_cursorIndexOfIsScored);
        }
        _result.setIsScored(_tmpIsScored);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final Date _tmpFormattedDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFormattedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfFormattedDate);
        }
        _tmpFormattedDate = DateTypeConverter.toDate(_tmp_1);
        _result.setFormattedDate(_tmpFormattedDate);
        final Date _tmpLast_update;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        _tmpLast_update = DateTypeConverter.toDate(_tmp_2);
        _result.setLast_update(_tmpLast_update);
      } else {
        // When no row matches, the method returns null rather than an empty object, so callers
        // must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converter instances have to be supplied to the database, because DateTypeConverter is only
  // called through static methods in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
