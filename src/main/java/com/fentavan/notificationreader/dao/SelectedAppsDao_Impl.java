/*
 * Room implementation of SelectedAppsDao that maps SelectedApps objects to SQL rows and back.
 * Writes go through reusable prepared statements, each inside a transaction that commits only
 * after setTransactionSuccessful. Synchronous reads open a cursor, copy each row into a new object
 * and close the cursor. LiveData reads wrap the same cursor work in a Callable that the
 * invalidation tracker runs again after every change to SelectedApps. The database passed to the
 * constructor is shared by all of these paths.
 */
package com.fentavan.notificationreader.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fentavan.notificationreader.entities.SelectedApps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedAppsDao_Impl implements SelectedAppsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectedApps> __insertionAdapterOfSelectedApps;

  // Compiled once and reused: acquire hands out the statement, and release must follow so the next
  // call can use it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPackageName;

  public SelectedAppsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedApps = new EntityInsertionAdapter<SelectedApps>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which SQLite replaces with a generated key for
        // an integer primary key column, so new objects leave id at 0.
        return "INSERT OR REPLACE INTO `SelectedApps` (`id`,`appname`,`pname`,`isAdded`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedApps value) {
        stmt.bindLong(1, value.getId());
        if (value.getAppname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppname());
        }
        if (value.getPname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPname());
        }
        final int _tmp;
        // SQLite has no boolean type, so isAdded is stored as 1 or 0.
        _tmp = value.isAdded() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteByPackageName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SelectedApps WHERE pname=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SelectedApps selectedApps) {
    // Throws if called inside a coroutine-based transaction, where this blocking call must not
    // run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside a transaction so the insert commits only when setTransactionSuccessful has
      // been reached; otherwise endTransaction rolls it back.
      long _result = __insertionAdapterOfSelectedApps.insertAndReturnId(selectedApps);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPackageName(final String pname) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackageName.acquire();
    // A null pname binds SQL NULL, and pname=NULL is never true in SQL, so a null argument deletes
    // no rows.
    if (pname == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, pname);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release stays in finally so the shared statement is returned even if the delete throws.
      __preparedStmtOfDeleteByPackageName.release(_stmt);
    }
  }

  @Override
  public List<SelectedApps> getAll() {
    final String _sql = "SELECT * FROM SelectedApps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than position, so a reordered schema still maps
      // correctly, while a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppname = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
      final int _cursorIndexOfPname = CursorUtil.getColumnIndexOrThrow(_cursor, "pname");
      final int _cursorIndexOfIsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdded");
      final List<SelectedApps> _result = new ArrayList<SelectedApps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SelectedApps _item;
        final String _tmpAppname;
        if (_cursor.isNull(_cursorIndexOfAppname)) {
          _tmpAppname = null;
        } else {
          _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
        }
        final String _tmpPname;
        if (_cursor.isNull(_cursorIndexOfPname)) {
          _tmpPname = null;
        } else {
          _tmpPname = _cursor.getString(_cursorIndexOfPname);
        }
        final boolean _tmpIsAdded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAdded);
        // Any nonzero stored value reads as true, which reverses the 1/0 encoding used by bind.
        _tmpIsAdded = _tmp != 0;
        _item = new SelectedApps(_tmpAppname,_tmpPname,_tmpIsAdded);
        // The constructor takes no id, so it is set afterwards from the row.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query happen even when mapping throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SelectedApps>> getAllLive() {
    final String _sql = "SELECT * FROM SelectedApps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the SelectedApps table and runs call again after each change, delivering
    // the new list to active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SelectedApps"}, false, new Callable<List<SelectedApps>>() {
      @Override
      public List<SelectedApps> call() throws Exception {
        // The same _statement is reused on every re-run, so it is released only in finalize, once
        // the Callable is collected, and not after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppname = CursorUtil.getColumnIndexOrThrow(_cursor, "appname");
          final int _cursorIndexOfPname = CursorUtil.getColumnIndexOrThrow(_cursor, "pname");
          final int _cursorIndexOfIsAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdded");
          final List<SelectedApps> _result = new ArrayList<SelectedApps>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SelectedApps _item;
            final String _tmpAppname;
            if (_cursor.isNull(_cursorIndexOfAppname)) {
              _tmpAppname = null;
            } else {
              _tmpAppname = _cursor.getString(_cursorIndexOfAppname);
            }
            final String _tmpPname;
            if (_cursor.isNull(_cursorIndexOfPname)) {
              _tmpPname = null;
            } else {
              _tmpPname = _cursor.getString(_cursorIndexOfPname);
            }
            final boolean _tmpIsAdded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdded);
            _tmpIsAdded = _tmp != 0;
            _item = new SelectedApps(_tmpAppname,_tmpPname,_tmpIsAdded);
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

  @Override
  public LiveData<List<String>> getAllSelectedPackagesLive() {
    final String _sql = "SELECT pname FROM SelectedApps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SelectedApps"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is pname, the only selected column, so a null package name is kept as a
            // null list entry.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  @Override
  public List<String> getAllSelectedPackages() {
    final String _sql = "SELECT pname FROM SelectedApps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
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
  public LiveData<Integer> getAllSelectedAppsCount() {
    final String _sql = "SELECT Count(*) FROM SelectedApps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SelectedApps"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns one row, even on an empty table, so the result is 0 there; the
          // null branches only cover a missing row or a NULL value.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  // Room asks for type converters here; none are needed because every column is a string, integer
  // or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
