/*
 * Builds the Room open helper and invalidation tracker for the three tables, and hands out their
 * DAOs. createOpenHelper gives RoomOpenHelper a delegate that creates, drops, validates and
 * reports the opening of the schema, then builds the helper from the caller's
 * DatabaseConfiguration. createInvalidationTracker registers the same three table names so
 * observers can learn of writes to them. clearAllTables empties all three tables in one
 * transaction and then reclaims file space. Each DAO accessor creates its implementation lazily
 * under this object's lock and passes this database to it, so every DAO shares the connection
 * state held by the superclass.
 */
package com.fentavan.notificationreader.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fentavan.notificationreader.dao.NotificationDao;
import com.fentavan.notificationreader.dao.NotificationDao_Impl;
import com.fentavan.notificationreader.dao.SelectedAppsDao;
import com.fentavan.notificationreader.dao.SelectedAppsDao_Impl;
import com.fentavan.notificationreader.dao.SilentHoursDao;
import com.fentavan.notificationreader.dao.SilentHoursDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDatabase backed by Room, schema version 2: the Notification, SelectedApps and SilentHours
 * tables. Each DAO is built once, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, volatile so that a thread reading it outside the lock in notificationDao sees a
  // fully built instance once another thread has assigned it.
  private volatile NotificationDao _notificationDao;

  // Cached DAO, published the same way as _notificationDao.
  private volatile SelectedAppsDao _selectedAppsDao;

  // Cached DAO, published the same way as _notificationDao.
  private volatile SilentHoursDao _silentHoursDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string passed after the delegate must equal the one createAllTables inserts,
    // since RoomOpenHelper reads the stored value back from room_master_table on open and compares
    // it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The nullable TEXT columns and NOT NULL INTEGER columns here must agree exactly with the
        // expectations in onValidateSchema; changing one without the other makes validation fail
        // on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `packageName` TEXT, `title` TEXT, `text` TEXT, `time` TEXT, `isRead` INTEGER NOT NULL, `isAlert` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedApps` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `appname` TEXT, `pname` TEXT, `isAdded` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SilentHours` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, `time_from` TEXT, `time_to` TEXT, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL)");
        // room_master_table must exist before the INSERT that follows, so this line has to stay
        // ahead of it.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The identity hash lets RoomOpenHelper notice a schema change made without a new version.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb6c732c7db6ba0f75cd44d255042edc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper uses this when no migration path applies and destructive fallback is
        // allowed, then calls createAllTables to rebuild the schema; room_master_table is not
        // dropped here.
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `SelectedApps`");
        _db.execSQL("DROP TABLE IF EXISTS `SilentHours`");
        // mCallbacks is the superclass's list of registered RoomDatabase.Callback objects and is
        // null when none were added, hence the check before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the database file is first created, after createAllTables, so callbacks
        // see the new, empty tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts so that the tracker and later
        // queries use this connection; user callbacks run last and so see a fully set-up database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because the schema declares no FTS tables or views that would need rebuilding
      // after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column is (name, type affinity, notNull, primary-key position, default, origin);
        // position 1 marks id as the only key column and 0 means a column is not part of the key.
        // The map's initial size 7 matches the column count.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(7);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isAlert", new TableInfo.Column("isAlert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        // TableInfo.read takes the columns, foreign keys and indices from the open database, so
        // the comparison checks what migrations actually produced.
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        // A table that differs from the entity (for example after a migration that left a column
        // out) makes Room refuse to open the database with this message.
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.fentavan.notificationreader.entities.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Tables are checked one after another and the first mismatch is returned, so a faulty
        // SelectedApps table is reported only once Notification passes.
        final HashMap<String, TableInfo.Column> _columnsSelectedApps = new HashMap<String, TableInfo.Column>(4);
        _columnsSelectedApps.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedApps.put("appname", new TableInfo.Column("appname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedApps.put("pname", new TableInfo.Column("pname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedApps.put("isAdded", new TableInfo.Column("isAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedApps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedApps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedApps = new TableInfo("SelectedApps", _columnsSelectedApps, _foreignKeysSelectedApps, _indicesSelectedApps);
        final TableInfo _existingSelectedApps = TableInfo.read(_db, "SelectedApps");
        if (! _infoSelectedApps.equals(_existingSelectedApps)) {
          return new RoomOpenHelper.ValidationResult(false, "SelectedApps(com.fentavan.notificationreader.entities.SelectedApps).\n"
                  + " Expected:\n" + _infoSelectedApps + "\n"
                  + " Found:\n" + _existingSelectedApps);
        }
        // All seven weekday columns are NOT NULL INTEGER; a migration that adds one of them
        // without NOT NULL fails validation even if every row holds a value.
        final HashMap<String, TableInfo.Column> _columnsSilentHours = new HashMap<String, TableInfo.Column>(10);
        _columnsSilentHours.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSilentHours.put("time_from", new TableInfo.Column("time_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSilentHours.put("time_to", new TableInfo.Column("time_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSilentHours.put("monday", new TableInfo.Column("monday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSilentHours.put("tuesday", new TableInfo.Column("tuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSilentHours.put("wednesday", new TableInfo.Column("wednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSilentHours.put("thursday", new TableInfo.Column("thursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSilentHours.put("friday", new TableInfo.Column("friday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSilentHours.put("saturday", new TableInfo.Column("saturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSilentHours.put("sunday", new TableInfo.Column("sunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSilentHours = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSilentHours = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSilentHours = new TableInfo("SilentHours", _columnsSilentHours, _foreignKeysSilentHours, _indicesSilentHours);
        final TableInfo _existingSilentHours = TableInfo.read(_db, "SilentHours");
        if (! _infoSilentHours.equals(_existingSilentHours)) {
          return new RoomOpenHelper.ValidationResult(false, "SilentHours(com.fentavan.notificationreader.entities.SilentHours).\n"
                  + " Expected:\n" + _infoSilentHours + "\n"
                  + " Found:\n" + _existingSilentHours);
        }
        // Reached only when all three tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eb6c732c7db6ba0f75cd44d255042edc", "33864ca7b8c17d542067c9857dd46132");
    // configuration.name becomes the database file name; with SupportSQLiteOpenHelper a null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder chooses the concrete SQLite implementation; this method
    // supplies only the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so each observed name maps
    // only to its own table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can subscribe only to the table names listed here, so a new table has to be added
    // to this call as well as to the schema.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Notification","SelectedApps","SilentHours");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed in the
    // builder, before any row is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs commit together; if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `SelectedApps`");
      _db.execSQL("DELETE FROM `SilentHours`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies logged changes into the main file so that VACUUM can shrink
      // it; the cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this method was called
      // within an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports as required,
    // which Room checks against the converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectedAppsDao.class, SelectedAppsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SilentHoursDao.class, SilentHoursDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations: the step from version 1 is AppDatabase.MIGRATION_1_2, added in the builder.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public NotificationDao notificationDao() {
    // Double-checked locking: the read without the lock serves the usual case, and the second null
    // check inside the lock stops two threads that both saw null from building two instances.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public SelectedAppsDao selectedAppsDao() {
    // Same double-checked pattern as notificationDao, locking the same database object that all
    // three accessors share.
    if (_selectedAppsDao != null) {
      return _selectedAppsDao;
    } else {
      synchronized(this) {
        if(_selectedAppsDao == null) {
          _selectedAppsDao = new SelectedAppsDao_Impl(this);
        }
        return _selectedAppsDao;
      }
    }
  }

  @Override
  public SilentHoursDao silentHoursDao() {
    // Same double-checked pattern as notificationDao; a thread may briefly wait here while another
    // accessor holds the shared lock.
    if (_silentHoursDao != null) {
      return _silentHoursDao;
    } else {
      synchronized(this) {
        if(_silentHoursDao == null) {
          _silentHoursDao = new SilentHoursDao_Impl(this);
        }
        return _silentHoursDao;
      }
    }
  }
}
