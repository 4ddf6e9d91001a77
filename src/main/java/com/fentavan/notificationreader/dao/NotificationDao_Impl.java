/*
 * Runs every query and write of NotificationDao against the Notification table through Room. The
 * constructor creates the insert, delete and update adapters and the shared statements once, and
 * all DAO calls reuse them. Each write method binds its arguments and runs in its own transaction,
 * which commits only when no exception escapes. Reads come in two kinds. Methods returning
 * LiveData hand a Callable to the invalidation tracker, which reruns it whenever the Notification
 * table changes. List and int methods query at once on the calling thread. Cursor columns are
 * matched by name into the result types.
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

import com.fentavan.notificationreader.entities.Notification;
import com.fentavan.notificationreader.models.MessageModel;
import com.fentavan.notificationreader.models.UnAlertedModel;
import com.fentavan.notificationreader.models.UnReadMessages;
import com.fentavan.notificationreader.models.UnreadModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * NotificationDao backed by Room. Each :name in a query becomes a ?, and the named argument is
 * bound at every position where its name stood.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Shared by every adapter and statement; its invalidation tracker drives the LiveData reads, and
  // its transactions wrap every write.
  private final RoomDatabase __db;

  // Used only by insert; because of its ABORT rule, inserting a nonzero id that already exists
  // fails instead of overwriting.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // Used only by insertAll; identical to the adapter above except for the REPLACE rule.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification_1;

  // Used only by delete; matches the row by id alone.
  private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;

  // Used only by update; rewrites every column of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  // Backs updateisAlert; its SQL has no WHERE, so it flags every row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateisAlter;

  // Each of these SharedSQLiteStatements backs the DAO method of like name. acquire hands out one
  // compiled statement for reuse, and release returns it, so every use pairs the two in a finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateisRead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateisReadById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateisReadByPackage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateisAlterByTitle;

  private final SharedSQLiteStatement __preparedStmtOfUpdateisAlterById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMsgsByPackageNameAndTitle;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // insert is a plain @Insert, so a clashing key aborts. An id of 0 becomes NULL through
        // nullif, and SQLite assigns the next key.
        return "INSERT OR ABORT INTO `Notification` (`id`,`packageName`,`title`,`text`,`time`,`isRead`,`isAlert`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Positions follow the column list in the SQL: id at 1, the four strings at 2 to 5, and
        // the two flags at 6 and 7.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL rather than left unbound, so every ? gets a value.
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the reads below turn any
        // nonzero value back into true.
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAlert() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__insertionAdapterOfNotification_1 = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // insertAll uses REPLACE: a row with the same id is overwritten.
        return "INSERT OR REPLACE INTO `Notification` (`id`,`packageName`,`title`,`text`,`time`,`isRead`,`isAlert`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // The same binding as insert. An id of 0 still becomes a fresh key through nullif, so only
        // items with a nonzero id can replace existing rows.
        stmt.bindLong(1, value.getId());
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAlert() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Only the key is bound. A row is deleted even if its other columns differ from the
        // object, and an id with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Notification` SET `id` = ?,`packageName` = ?,`title` = ?,`text` = ?,`time` = ?,`isRead` = ?,`isAlert` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Position 1 sets the id column and position 8 selects the row; both come from getId, so
        // the key never changes through update.
        stmt.bindLong(1, value.getId());
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        final int _tmp;
        _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAlert() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // An object whose id matches no row updates nothing and raises no error.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfUpdateisAlter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite reads true as 1, so every row's isAlert becomes 1, which the reads turn back into
        // true.
        final String _query = "UPDATE Notification set isAlert = true";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateisRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both packageName and title must match, and they are bound in that order at 1 and 2.
        final String _query = "UPDATE Notification set isRead = true Where `packageName`=? AND title=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateisReadById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags at most one row, since id is the key.
        final String _query = "UPDATE Notification set isRead = true Where `id`=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateisReadByPackage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags every row of the package, across all its titles.
        final String _query = "UPDATE Notification set isRead = true Where `packageName`=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateisAlterByTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on title only, so equal titles in different packages are all flagged.
        final String _query = "UPDATE Notification set isAlert = true Where title=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateisAlterById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Notification set isAlert = true Where `id`=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMsgsByPackageNameAndTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notification WHERE title=? AND packageName=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row; the table stays.
        final String _query = "DELETE FROM Notification";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Notification notification) {
    // Room checks this before any blocking write here, and every write method below repeats the
    // check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id. When the object's id is 0, that is the key SQLite just assigned; a
      // duplicate nonzero id throws before setTransactionSuccessful, so nothing is kept.
      long _result = __insertionAdapterOfNotification.insertAndReturnId(notification);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise the transaction
      // rolls back.
      __db.endTransaction();
    }
  }

  // An empty list opens and commits a transaction that writes nothing. If any item fails, the
  // items written before it roll back too.
  @Override
  public void insertAll(final List<Notification> notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction.
      __insertionAdapterOfNotification_1.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id is bound.
      __deletionAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every column is overwritten from the object, so a field that is null in the object becomes
  // NULL in the row.
  @Override
  public void update(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Flags every stored notification in one statement; nothing is bound, so the acquired statement
  // runs unchanged.
  @Override
  public void updateisAlert() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in finally after
    // endTransaction, so it returns to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateisAlter.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateisAlter.release(_stmt);
    }
  }

  @Override
  public void updateisRead(final String packageName, final String title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateisRead.acquire();
    int _argIndex = 1;
    // A null binds NULL. In SQL, NULL = NULL is not true, so no row then matches and nothing
    // changes.
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateisRead.release(_stmt);
    }
  }

  @Override
  public void updateisReadById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateisReadById.acquire();
    int _argIndex = 1;
    // The int id is bound as a long; an id with no row changes nothing.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateisReadById.release(_stmt);
    }
  }

  @Override
  public void updateisReadByPackage(final String packageName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateisReadByPackage.acquire();
    int _argIndex = 1;
    // A null package matches no row, because the comparison with NULL is never true.
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateisReadByPackage.release(_stmt);
    }
  }

  @Override
  public void updateisAlertByTitle(final String title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateisAlterByTitle.acquire();
    int _argIndex = 1;
    // A null title binds NULL and therefore flags nothing.
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateisAlterByTitle.release(_stmt);
    }
  }

  @Override
  public void updateisAlertById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateisAlterById.acquire();
    int _argIndex = 1;
    // Same pattern as updateisReadById, but it sets isAlert instead of isRead.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateisAlterById.release(_stmt);
    }
  }

  // Removes one conversation: every row with this title and package. Passing null for either
  // argument deletes nothing.
  @Override
  public void deleteMsgsByPackageNameAndTitle(final String packageName, final String title) {
    __db.assertNotSuspendingTransaction();
    // The SQL names title first, so title is bound at 1 and packageName at 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMsgsByPackageNameAndTitle.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (packageName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packageName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMsgsByPackageNameAndTitle.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound, so the statement is used exactly as compiled.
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

  // The statement is compiled here, not per run; the Callable reuses it on every rerun. finalize
  // hands it back to Room's pool when the Callable is garbage-collected.
  @Override
  public LiveData<List<Notification>> getAll() {
    final String _sql = "SELECT * FROM Notification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The second argument, false, means each rerun is not wrapped in a transaction; any write to
    // Notification triggers a rerun while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        // The false argument keeps the cursor as is instead of copying it into memory first, and
        // the null means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns every mapped column, so the OrThrow lookups only fail if the table
          // and the entity disagree.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
          // Sized from the row count so the list does not grow while rows are added.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final boolean _tmpIsAlert;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlert);
            _tmpIsAlert = _tmp_1 != 0;
            // id is not a constructor argument, so it is set on the new object afterwards.
            _item = new Notification(_tmpPackageName,_tmpTitle,_tmpText,_tmpTime,_tmpIsRead,_tmpIsAlert);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      // Runs at garbage collection, not when observers leave, so the statement returns to the pool
      // late.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getNumberOfUnreads() {
    // Counts rows whose isRead is 0. Example: three rows with one already read give 2. COUNT
    // always yields one row with a non-NULL value, so the null branches below never fire for this
    // SQL.
    final String _sql = "SELECT COUNT(id) FROM Notification where isRead=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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

  @Override
  public LiveData<Integer> getNumberOfUnreads(final String packageName) {
    // Same count as above, limited to one package; a null package binds NULL and counts 0.
    final String _sql = "SELECT COUNT(id) FROM Notification where isRead=0 and `packageName`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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

  // Gives each distinct title of the package once, sorted by title, since ORDER BY 1 names the
  // first column. Example: rows titled B, A and B give two models, A then B.
  @Override
  public LiveData<List<UnreadModel>> findUsersByPackageName(final String packageName) {
    final String _sql = "SELECT t.titles as userName FROM (SELECT title as titles  FROM Notification  where packageName=? GROUP BY title ORDER BY 1)  t";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<List<UnreadModel>>() {
      @Override
      public List<UnreadModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The sender's name comes back as userName and becomes the model's title.
          // There is no isRead column, so getIsRead reads 0.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "userName");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "isRead");
          final List<UnreadModel> _result = new ArrayList<UnreadModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UnreadModel _item;
            final String _tmpTitle;
            // getColumnIndex returns -1 rather than throwing, so a missing column reads as null
            // here instead of failing.
            if (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpIsRead;
            if (_cursorIndexOfIsRead == -1) {
              _tmpIsRead = 0;
            } else {
              _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            }
            _item = new UnreadModel(_tmpTitle,_tmpIsRead);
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
  public List<Notification> findByPackageName(final String packageName) {
    // The SQL names no parameter, so packageName is not bound and every row is returned.
    final String _sql = "SELECT * FROM Notification ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notification _item;
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        final boolean _tmpIsAlert;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlert);
        _tmpIsAlert = _tmp_1 != 0;
        _item = new Notification(_tmpPackageName,_tmpTitle,_tmpText,_tmpTime,_tmpIsRead,_tmpIsAlert);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The same SQL as the package-filtered LiveData count, but run once on the calling thread; the
  // value does not refresh afterwards.
  @Override
  public int getNumberOfUnreadsByPackageName(final String packageName) {
    final String _sql = "SELECT COUNT(id) FROM Notification where isRead=0 and `packageName`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // The 0 fallback only covers a cursor with no rows.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The same mapping as findUsersByPackageName over all packages; a title used in two packages
  // still appears once.
  @Override
  public LiveData<List<UnreadModel>> findunReadMsgByUsers() {
    final String _sql = "SELECT t.titles as userName FROM (SELECT title as titles  FROM Notification GROUP BY title ORDER BY 1)  t";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<List<UnreadModel>>() {
      @Override
      public List<UnreadModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "userName");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "isRead");
          final List<UnreadModel> _result = new ArrayList<UnreadModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UnreadModel _item;
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpIsRead;
            if (_cursorIndexOfIsRead == -1) {
              _tmpIsRead = 0;
            } else {
              _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            }
            _item = new UnreadModel(_tmpTitle,_tmpIsRead);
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

  // Gives one row per distinct title in the package, each carrying only packageName. Example: rows
  // titled A, B and A give two models.
  @Override
  public LiveData<List<UnreadModel>> findGroupsByPackageName(final String packageName) {
    final String _sql = "SELECT `packageName` FROM Notification  where packageName=? GROUP BY title ORDER BY 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<List<UnreadModel>>() {
      @Override
      public List<UnreadModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only packageName is returned, which no field of UnreadModel matches:
          // title reads null and isRead 0.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndex(_cursor, "isRead");
          final List<UnreadModel> _result = new ArrayList<UnreadModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UnreadModel _item;
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpIsRead;
            if (_cursorIndexOfIsRead == -1) {
              _tmpIsRead = 0;
            } else {
              _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
            }
            _item = new UnreadModel(_tmpTitle,_tmpIsRead);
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

  // Returns text and time for one conversation. There is no ORDER BY, so the rows come in whatever
  // order SQLite returns them.
  @Override
  public LiveData<List<MessageModel>> findMsgsByPackageNameAndTitle(final String packageName, final String title) {
    final String _sql = "SELECT `text`,`time` FROM Notification where packageName=? and title=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<List<MessageModel>>() {
      @Override
      public List<MessageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The text and time columns fill the model's body and posttime, in that order in the
          // constructor.
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfPosttime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageModel _item;
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpPosttime;
            if (_cursor.isNull(_cursorIndexOfPosttime)) {
              _tmpPosttime = null;
            } else {
              _tmpPosttime = _cursor.getString(_cursorIndexOfPosttime);
            }
            _item = new MessageModel(_tmpBody,_tmpPosttime);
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
  public LiveData<List<String>> findMsgsByTitle(final String title) {
    // Matches by title only, so messages with that title from every package are returned.
    final String _sql = "SELECT `text` FROM Notification where title=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // There is one column, so it is read by position 0.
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
  public LiveData<List<UnReadMessages>> getUnreadMessages() {
    // The inner query keeps one row per title, and the outer ORDER BY sorts those rows by time,
    // newest first. time is a string column, so the order is textual: a time of "9" sorts above
    // "10".
    final String _sql = "SELECT * FROM (SELECT * FROM Notification  group by `title` ORDER BY `time` DESC ) t ORDER BY `time` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<List<UnReadMessages>>() {
      @Override
      public List<UnReadMessages> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every Notification column is read, and UnReadMessages takes the same six constructor
          // arguments plus the id.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
          final List<UnReadMessages> _result = new ArrayList<UnReadMessages>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UnReadMessages _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final boolean _tmpIsAlert;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlert);
            _tmpIsAlert = _tmp_1 != 0;
            _item = new UnReadMessages(_tmpPackageName,_tmpTitle,_tmpText,_tmpTime,_tmpIsRead,_tmpIsAlert);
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
  public List<UnReadMessages> getUnAlertedMessagesList() {
    // Like getUnreadMessages, but it keeps only rows with isAlert 0 before grouping by title, and
    // it runs once on the calling thread.
    final String _sql = "SELECT * FROM (SELECT * FROM Notification  where isAlert=0 group by `title`ORDER BY `time` DESC ) t ORDER BY `time` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final List<UnReadMessages> _result = new ArrayList<UnReadMessages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnReadMessages _item;
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        final boolean _tmpIsAlert;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlert);
        _tmpIsAlert = _tmp_1 != 0;
        _item = new UnReadMessages(_tmpPackageName,_tmpTitle,_tmpText,_tmpTime,_tmpIsRead,_tmpIsAlert);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UnAlertedModel> findunAlertMsgByUsersList() {
    // DISTINCT applies to the package-title pair, so one title used in two packages gives two
    // rows. The model receives only the title: for the pairs (p1, Bob) and (p2, Bob), that is two
    // models, both titled Bob.
    final String _sql = "SELECT distinct `packageName`, `title` FROM Notification where isAlert = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      // The query returns no isAlerted column: getColumnIndex gives -1 and the flag reads 0.
      final int _cursorIndexOfIsAlerted = CursorUtil.getColumnIndex(_cursor, "isAlerted");
      final List<UnAlertedModel> _result = new ArrayList<UnAlertedModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UnAlertedModel _item;
        final String _tmpTitle;
        if (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpIsAlerted;
        if (_cursorIndexOfIsAlerted == -1) {
          _tmpIsAlerted = 0;
        } else {
          _tmpIsAlerted = _cursor.getInt(_cursorIndexOfIsAlerted);
        }
        _item = new UnAlertedModel(_tmpTitle,_tmpIsAlerted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // Counts all rows, read and unread alike; the result is 0 for an empty table.
    final String _sql = "SELECT count(*) FROM Notification";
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

  @Override
  public LiveData<List<Notification>> isMessageAlreadyExist(final String title, final String packageName, final String text, final int isRead, final String time) {
    // All five fields must match; LIMIT 1 makes the list either empty, meaning no such message is
    // stored, or a single row. A null argument binds NULL and never matches.
    final String _sql = "SELECT * FROM `Notification`  where title=?  and packageName=?  and text=? and isRead=? and time=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 4;
    // isRead is compared with the stored 0 or 1, so callers pass 1 to look for read rows and 0 for
    // unread ones.
    _statement.bindLong(_argIndex, isRead);
    _argIndex = 5;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final boolean _tmpIsRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp != 0;
            final boolean _tmpIsAlert;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlert);
            _tmpIsAlert = _tmp_1 != 0;
            _item = new Notification(_tmpPackageName,_tmpTitle,_tmpText,_tmpTime,_tmpIsRead,_tmpIsAlert);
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
  public List<Notification> isMessageAlreadyExistList(final String title, final String packageName, final String text, final int isRead, final String time) {
    // The same match as isMessageAlreadyExist, but answered once on the calling thread; an empty
    // list means no equal row exists.
    final String _sql = "SELECT * FROM `Notification`  where title=?  and packageName=?  and text=? and isRead=? and time=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, isRead);
    _argIndex = 5;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlert");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notification _item;
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        final boolean _tmpIsAlert;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAlert);
        _tmpIsAlert = _tmp_1 != 0;
        _item = new Notification(_tmpPackageName,_tmpTitle,_tmpText,_tmpTime,_tmpIsRead,_tmpIsAlert);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> findTitleByPackageName(final String packageName) {
    // Each title in the package appears once, in no set order; a NULL title comes back as a null
    // element.
    final String _sql = "SELECT DISTINCT `title` FROM `Notification` where packageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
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

  // Columns are strings, ints and booleans stored as 0/1, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
