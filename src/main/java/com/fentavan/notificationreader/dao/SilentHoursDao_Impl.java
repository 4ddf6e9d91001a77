/*
 * Stores and reads silent-hour schedules in the SilentHours table through Room. The constructor
 * builds one reusable statement object per write kind, and each write method runs it inside its
 * own transaction that is marked successful only after the statement returns, so a thrown error
 * rolls the write back. Read methods turn cursor rows back into SilentHours objects, or into
 * SilentHoursModel objects holding only the two time strings. Each day flag is written as 1 or 0
 * and read back as true for any nonzero value. The time strings pass through as nullable text.
 * getAllLive wraps the full-table query in LiveData that reruns whenever the table changes.
 */
package com.fentavan.notificationreader.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fentavan.notificationreader.entities.SilentHours;
import com.fentavan.notificationreader.models.SilentHoursModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SilentHoursDao_Impl implements SilentHoursDao {
  // Database shared by every adapter, statement and query here; all transactions and cursors in
  // this class are opened on it.
  private final RoomDatabase __db;

  // Used by both insert and insertAll, so single and bulk inserts follow the same INSERT OR
  // REPLACE conflict rule.
  private final EntityInsertionAdapter<SilentHours> __insertionAdapterOfSilentHours;

  // Deletes by id alone; the other fields of the passed object play no part in which row is
  // removed.
  private final EntityDeletionOrUpdateAdapter<SilentHours> __deletionAdapterOfSilentHours;

  // Update path used by update(); on a constraint conflict it replaces the conflicting row instead
  // of failing.
  private final EntityDeletionOrUpdateAdapter<SilentHours> __updateAdapterOfSilentHours;

  // Update path used by updateAll(). It has the same SQL and bindings as the adapter above, but
  // uses OR ABORT, so a conflict throws instead of replacing.
  private final EntityDeletionOrUpdateAdapter<SilentHours> __updateAdapterOfSilentHours_1;

  // Reusable DELETE statement for deleteAll; callers must pair each acquire with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All adapters are built once here and hold the database; the SQL each returns from createQuery
  // is what the DAO methods run.
  public SilentHoursDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSilentHours = new EntityInsertionAdapter<SilentHours>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose id was never set is not
        // stored under id 0. If the id column is an integer primary key, the database then picks
        // the id. A nonzero id that already exists makes OR REPLACE delete the old row and insert
        // this one.
        return "INSERT OR REPLACE INTO `SilentHours` (`id`,`time_from`,`time_to`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SilentHours value) {
        // Bind positions must follow the column list above: 1 is id, 2 and 3 are time_from and
        // time_to, and 4 to 10 are monday through sunday.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so a missing time is bound as SQL NULL and read back as
        // null by the queries below.
        if (value.getTime_from() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime_from());
        }
        if (value.getTime_to() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime_to());
        }
        final int _tmp;
        // Each day flag becomes an integer: true is stored as 1 and false as 0. The per-day
        // queries match on exactly 1.
        _tmp = value.isMonday() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTuesday() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isWednesday() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isThursday() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFriday() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isSaturday() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isSunday() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
      }
    };
    this.__deletionAdapterOfSilentHours = new EntityDeletionOrUpdateAdapter<SilentHours>(__db) {
      @Override
      public String createQuery() {
        // Only parameter 1 is bound; a row with no matching id makes the delete a no-op.
        return "DELETE FROM `SilentHours` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SilentHours value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSilentHours = new EntityDeletionOrUpdateAdapter<SilentHours>(__db) {
      @Override
      public String createQuery() {
        // SET id and WHERE id both receive getId(), so the row keeps its key. OR REPLACE resolves
        // a uniqueness conflict by deleting the other row.
        return "UPDATE OR REPLACE `SilentHours` SET `id` = ?,`time_from` = ?,`time_to` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SilentHours value) {
        // Parameters 1 to 10 mirror the insert binding order exactly, with the same null and 1/0
        // handling.
        stmt.bindLong(1, value.getId());
        if (value.getTime_from() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime_from());
        }
        if (value.getTime_to() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime_to());
        }
        final int _tmp;
        _tmp = value.isMonday() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTuesday() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isWednesday() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isThursday() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFriday() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isSaturday() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isSunday() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        // Parameter 11 is the WHERE id. If no row has this id, nothing is changed and no error is
        // raised.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__updateAdapterOfSilentHours_1 = new EntityDeletionOrUpdateAdapter<SilentHours>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation throws out of handleMultiple. updateAll then skips
        // setTransactionSuccessful, so updates already applied to earlier list items are rolled
        // back too.
        return "UPDATE OR ABORT `SilentHours` SET `id` = ?,`time_from` = ?,`time_to` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SilentHours value) {
        // Same eleven bindings as the OR REPLACE adapter; only the conflict clause in the SQL
        // differs.
        stmt.bindLong(1, value.getId());
        if (value.getTime_from() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime_from());
        }
        if (value.getTime_to() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime_to());
        }
        final int _tmp;
        _tmp = value.isMonday() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTuesday() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isWednesday() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isThursday() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFriday() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isSaturday() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isSunday() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM SilentHours";
        return _query;
      }
    };
  }

  // Returns the row id reported for the inserted row. When the object's id was 0, that value is
  // the only way the caller learns the id the database chose.
  @Override
  public long insert(final SilentHours silentHours) {
    // Room requires that this blocking call is not made from inside a suspending transaction; the
    // check throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSilentHours.insertAndReturnId(silentHours);
      // Marked successful only after the insert returns. If binding or the insert throws,
      // endTransaction in finally rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list runs in one transaction. For example, if the third of five items fails, the
  // first two are rolled back as well, and nothing from the list is kept.
  @Override
  public void insertAll(final List<SilentHours> silentHours) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSilentHours.insert(silentHours);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The returned count of deleted rows is discarded, so callers cannot tell whether a row matched.
  @Override
  public void delete(final SilentHours silentHours) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSilentHours.handle(silentHours);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-object update uses the OR REPLACE adapter, unlike updateAll, which aborts on conflict.
  @Override
  public void update(final SilentHours silentHours) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSilentHours.handle(silentHours);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All items share one transaction, and any conflict aborts the whole batch.
  @Override
  public void updateAll(final List<SilentHours> silentHoursList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSilentHours_1.handleMultiple(silentHoursList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so the shared statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Counts rows synchronously. The moveToFirst check falls back to 0 if the cursor holds no row.
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM SilentHours";
    // Zero bound arguments; the pooled query object is released in finally together with the
    // cursor close.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The query object is acquired once and reused every time the Callable reruns. It is released
  // only in finalize, when the Callable is garbage collected, not after each run.
  @Override
  public LiveData<List<SilentHours>> getAllLive() {
    final String _sql = "SELECT * FROM SilentHours";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's invalidation tracker reruns the Callable whenever SilentHours is written through this
    // database. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SilentHours"}, false, new Callable<List<SilentHours>>() {
      @Override
      public List<SilentHours> call() throws Exception {
        // Each rerun opens and closes its own cursor over the shared query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
          final int _cursorIndexOfTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
          final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
          final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
          final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
          final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
          final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
          final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
          final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
          // The list is presized to the row count and stays empty when the table has no rows.
          final List<SilentHours> _result = new ArrayList<SilentHours>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SilentHours _item;
            final String _tmpTime_from;
            // A NULL column gives a null string, matching how the writers bind a null time.
            if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
              _tmpTime_from = null;
            } else {
              _tmpTime_from = _cursor.getString(_cursorIndexOfTimeFrom);
            }
            final String _tmpTime_to;
            if (_cursor.isNull(_cursorIndexOfTimeTo)) {
              _tmpTime_to = null;
            } else {
              _tmpTime_to = _cursor.getString(_cursorIndexOfTimeTo);
            }
            final boolean _tmpMonday;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMonday);
            // Any nonzero integer reads as true. For example, a stored 1 gives true and a stored 0
            // gives false.
            _tmpMonday = _tmp != 0;
            final boolean _tmpTuesday;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTuesday);
            _tmpTuesday = _tmp_1 != 0;
            final boolean _tmpWednesday;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWednesday);
            _tmpWednesday = _tmp_2 != 0;
            final boolean _tmpThursday;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfThursday);
            _tmpThursday = _tmp_3 != 0;
            final boolean _tmpFriday;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFriday);
            _tmpFriday = _tmp_4 != 0;
            final boolean _tmpSaturday;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSaturday);
            _tmpSaturday = _tmp_5 != 0;
            final boolean _tmpSunday;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSunday);
            _tmpSunday = _tmp_6 != 0;
            // The constructor takes no id, so the id is read as an int and set after construction.
            _item = new SilentHours(_tmpTime_from,_tmpTime_to,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same row mapping as getAllLive, but run once on the calling thread with the query released in
  // finally. The result is an empty list when the table is empty.
  @Override
  public List<SilentHours> getAll() {
    final String _sql = "SELECT * FROM SilentHours";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
      final int _cursorIndexOfTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
      final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
      final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
      final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
      final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
      final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
      final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
      final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
      final List<SilentHours> _result = new ArrayList<SilentHours>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SilentHours _item;
        final String _tmpTime_from;
        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
          _tmpTime_from = null;
        } else {
          _tmpTime_from = _cursor.getString(_cursorIndexOfTimeFrom);
        }
        final String _tmpTime_to;
        if (_cursor.isNull(_cursorIndexOfTimeTo)) {
          _tmpTime_to = null;
        } else {
          _tmpTime_to = _cursor.getString(_cursorIndexOfTimeTo);
        }
        final boolean _tmpMonday;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMonday);
        _tmpMonday = _tmp != 0;
        final boolean _tmpTuesday;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTuesday);
        _tmpTuesday = _tmp_1 != 0;
        final boolean _tmpWednesday;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWednesday);
        _tmpWednesday = _tmp_2 != 0;
        final boolean _tmpThursday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfThursday);
        _tmpThursday = _tmp_3 != 0;
        final boolean _tmpFriday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFriday);
        _tmpFriday = _tmp_4 != 0;
        final boolean _tmpSaturday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSaturday);
        _tmpSaturday = _tmp_5 != 0;
        final boolean _tmpSunday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSunday);
        _tmpSunday = _tmp_6 != 0;
        _item = new SilentHours(_tmpTime_from,_tmpTime_to,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a list rather than one object: it is empty when no row has this id and holds every
  // matching row otherwise.
  @Override
  public List<SilentHours> findById(final int idd) {
    final String _sql = "SELECT * FROM SilentHours WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is at index 1, as the 1 passed to acquire declares.
    _statement.bindLong(_argIndex, idd);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
      final int _cursorIndexOfTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
      final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
      final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
      final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
      final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
      final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
      final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
      final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
      final List<SilentHours> _result = new ArrayList<SilentHours>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SilentHours _item;
        final String _tmpTime_from;
        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
          _tmpTime_from = null;
        } else {
          _tmpTime_from = _cursor.getString(_cursorIndexOfTimeFrom);
        }
        final String _tmpTime_to;
        if (_cursor.isNull(_cursorIndexOfTimeTo)) {
          _tmpTime_to = null;
        } else {
          _tmpTime_to = _cursor.getString(_cursorIndexOfTimeTo);
        }
        final boolean _tmpMonday;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMonday);
        _tmpMonday = _tmp != 0;
        final boolean _tmpTuesday;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTuesday);
        _tmpTuesday = _tmp_1 != 0;
        final boolean _tmpWednesday;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWednesday);
        _tmpWednesday = _tmp_2 != 0;
        final boolean _tmpThursday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfThursday);
        _tmpThursday = _tmp_3 != 0;
        final boolean _tmpFriday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFriday);
        _tmpFriday = _tmp_4 != 0;
        final boolean _tmpSaturday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSaturday);
        _tmpSaturday = _tmp_5 != 0;
        final boolean _tmpSunday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSunday);
        _tmpSunday = _tmp_6 != 0;
        _item = new SilentHours(_tmpTime_from,_tmpTime_to,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only the two time columns for rows whose monday flag is exactly 1, the value writers
  // store for true. The result is an empty list when no row applies to Monday.
  @Override
  public List<SilentHoursModel> silentHoursOnMonday() {
    final String _sql = "SELECT time_from,time_to FROM SilentHours WHERE monday = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
      final int _cursorIndexOfTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
      final List<SilentHoursModel> _result = new ArrayList<SilentHoursModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SilentHoursModel _item;
        // The model is filled through setters and carries only the time range, not the id or the
        // day flags.
        _item = new SilentHoursModel();
        final String _tmpTime_from;
        // A NULL time column is passed through to the model as null.
        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
          _tmpTime_from = null;
        } else {
          _tmpTime_from = _cursor.getString(_cursorIndexOfTimeFrom);
        }
        _item.setTime_from(_tmpTime_from);
        final String _tmpTime_to;
        if (_cursor.isNull(_cursorIndexOfTimeTo)) {
          _tmpTime_to = null;
        } else {
          _tmpTime_to = _cursor.getString(_cursorIndexOfTimeTo);
        }
        _item.setTime_to(_tmpTime_to);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as the Monday query, filtered on tuesday = 1.
  @Override
  public List<SilentHoursModel> silentHoursOnTuesday() {
    final String _sql = "SELECT time_from,time_to FROM SilentHours WHERE tuesday = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
      final int _cursorIndexOfTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
      final List<SilentHoursModel> _result = new ArrayList<SilentHoursModel>(_cursor.getCount());
      // One model is built per matching row, in cursor order.
      while(_cursor.moveToNext()) {
        final SilentHoursModel _item;
        _item = new SilentHoursModel();
        final String _tmpTime_from;
        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
          _tmpTime_from = null;
        } else {
          _tmpTime_from = _cursor.getString(_cursorIndexOfTimeFrom);
        }
        _item.setTime_from(_tmpTime_from);
        final String _tmpTime_to;
        if (_cursor.isNull(_cursorIndexOfTimeTo)) {
          _tmpTime_to = null;
        } else {
          _tmpTime_to = _cursor.getString(_cursorIndexOfTimeTo);
        }
        _item.setTime_to(_tmpTime_to);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as the Monday query, filtered on wednesday = 1.
  @Override
  public List<SilentHoursModel> silentHoursOnWednesday() {
    final String _sql = "SELECT time_from,time_to FROM SilentHours WHERE wednesday = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
      final int _cursorIndexOfTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
      final List<SilentHoursModel> _result = new ArrayList<SilentHoursModel>(_cursor.getCount());
      // The loop ends when moveToNext returns false; with no matching rows the list is returned
      // empty.
      while(_cursor.moveToNext()) {
        final SilentHoursModel _item;
        _item = new SilentHoursModel();
        final String _tmpTime_from;
        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
          _tmpTime_from = null;
        } else {
          _tmpTime_from = _cursor.getString(_cursorIndexOfTimeFrom);
        }
        _item.setTime_from(_tmpTime_from);
        final String _tmpTime_to;
        if (_cursor.isNull(_cursorIndexOfTimeTo)) {
          _tmpTime_to = null;
        } else {
          _tmpTime_to = _cursor.getString(_cursorIndexOfTimeTo);
        }
        _item.setTime_to(_tmpTime_to);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as the Monday query, filtered on thursday = 1.
  @Override
  public List<SilentHoursModel> silentHoursOnThursday() {
    final String _sql = "SELECT time_from,time_to FROM SilentHours WHERE thursday = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
      final int _cursorIndexOfTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
      final List<SilentHoursModel> _result = new ArrayList<SilentHoursModel>(_cursor.getCount());
      // The time strings are copied as stored; no parsing or validation happens here.
      while(_cursor.moveToNext()) {
        final SilentHoursModel _item;
        _item = new SilentHoursModel();
        final String _tmpTime_from;
        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
          _tmpTime_from = null;
        } else {
          _tmpTime_from = _cursor.getString(_cursorIndexOfTimeFrom);
        }
        _item.setTime_from(_tmpTime_from);
        final String _tmpTime_to;
        if (_cursor.isNull(_cursorIndexOfTimeTo)) {
          _tmpTime_to = null;
        } else {
          _tmpTime_to = _cursor.getString(_cursorIndexOfTimeTo);
        }
        _item.setTime_to(_tmpTime_to);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as the Monday query, filtered on friday = 1.
  @Override
  public List<SilentHoursModel> silentHoursOnFriday() {
    final String _sql = "SELECT time_from,time_to FROM SilentHours WHERE friday = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
      final int _cursorIndexOfTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
      final List<SilentHoursModel> _result = new ArrayList<SilentHoursModel>(_cursor.getCount());
      // Rows whose friday value is 0 are excluded by the SQL, so every model here belongs to a
      // Friday range.
      while(_cursor.moveToNext()) {
        final SilentHoursModel _item;
        _item = new SilentHoursModel();
        final String _tmpTime_from;
        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
          _tmpTime_from = null;
        } else {
          _tmpTime_from = _cursor.getString(_cursorIndexOfTimeFrom);
        }
        _item.setTime_from(_tmpTime_from);
        final String _tmpTime_to;
        if (_cursor.isNull(_cursorIndexOfTimeTo)) {
          _tmpTime_to = null;
        } else {
          _tmpTime_to = _cursor.getString(_cursorIndexOfTimeTo);
        }
        _item.setTime_to(_tmpTime_to);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as the Monday query, filtered on saturday = 1.
  @Override
  public List<SilentHoursModel> silentHoursOnSaturday() {
    final String _sql = "SELECT time_from,time_to FROM SilentHours WHERE saturday = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
      final int _cursorIndexOfTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
      final List<SilentHoursModel> _result = new ArrayList<SilentHoursModel>(_cursor.getCount());
      // A row flagged for several days appears in each of those days' queries, once per day.
      while(_cursor.moveToNext()) {
        final SilentHoursModel _item;
        _item = new SilentHoursModel();
        final String _tmpTime_from;
        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
          _tmpTime_from = null;
        } else {
          _tmpTime_from = _cursor.getString(_cursorIndexOfTimeFrom);
        }
        _item.setTime_from(_tmpTime_from);
        final String _tmpTime_to;
        if (_cursor.isNull(_cursorIndexOfTimeTo)) {
          _tmpTime_to = null;
        } else {
          _tmpTime_to = _cursor.getString(_cursorIndexOfTimeTo);
        }
        _item.setTime_to(_tmpTime_to);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as the Monday query, filtered on sunday = 1.
  @Override
  public List<SilentHoursModel> silentHoursOnSunday() {
    final String _sql = "SELECT time_from,time_to FROM SilentHours WHERE sunday = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "time_from");
      final int _cursorIndexOfTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to");
      final List<SilentHoursModel> _result = new ArrayList<SilentHoursModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SilentHoursModel _item;
        _item = new SilentHoursModel();
        final String _tmpTime_from;
        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
          _tmpTime_from = null;
        } else {
          _tmpTime_from = _cursor.getString(_cursorIndexOfTimeFrom);
        }
        _item.setTime_from(_tmpTime_from);
        final String _tmpTime_to;
        if (_cursor.isNull(_cursorIndexOfTimeTo)) {
          _tmpTime_to = null;
        } else {
          _tmpTime_to = _cursor.getString(_cursorIndexOfTimeTo);
        }
        _item.setTime_to(_tmpTime_to);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps straight to a long, int or string binding
  // with no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
