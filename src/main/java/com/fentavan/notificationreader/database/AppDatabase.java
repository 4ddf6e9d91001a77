/*
 * Builds one Room database over the Notification, SelectedApps and SilentHours tables on first
 * request and returns that same instance on later calls, with one DAO accessor per table. Opening
 * a version 1 file runs MIGRATION_1_2 to reach schema version 2.
 */
package com.fentavan.notificationreader.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.fentavan.notificationreader.Application;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.dao.NotificationDao;
import com.fentavan.notificationreader.dao.SelectedAppsDao;
import com.fentavan.notificationreader.dao.SilentHoursDao;
import com.fentavan.notificationreader.entities.Notification;
import com.fentavan.notificationreader.entities.SelectedApps;
import com.fentavan.notificationreader.entities.SilentHours;

@Database(entities = {Notification.class, SelectedApps.class, SilentHours.class}, version = 2)
public abstract class AppDatabase extends RoomDatabase {
    
    public abstract NotificationDao notificationDao();
    public abstract SelectedAppsDao selectedAppsDao();
    public abstract SilentHoursDao silentHoursDao();

    private static AppDatabase appDatabase;

    // Adds isAlerted to existing Notification rows; the DEFAULT 1 is what allows NOT NULL on a
    // table that already has rows, and each such row reads 1 after the upgrade.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE Notification  ADD COLUMN isAlerted INTEGER DEFAULT 1 NOT NULL");
        }
    };

    public static AppDatabase getAppDatabase() {
        if (appDatabase == null) {
            Context context = Application.getContext();
            // The database file name comes from the app_name string resource, so changing that
            // string opens a new, empty file instead of the old one.
            appDatabase = Room
                    .databaseBuilder(context, AppDatabase.class, context.getString(R.string.app_name))
                    .addMigrations(MIGRATION_1_2)
                    .build();
        }
        return appDatabase;
    }
}
