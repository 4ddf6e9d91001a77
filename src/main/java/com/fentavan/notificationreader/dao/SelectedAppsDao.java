/*
 * Room data-access interface for the SelectedApps table of chosen apps keyed by pname;
 * SelectedAppsDao_Impl holds the SQL and cursor mapping behind each method.
 */
package com.fentavan.notificationreader.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fentavan.notificationreader.entities.SelectedApps;

import java.util.List;

@Dao
public interface SelectedAppsDao
{
        /**
         * REPLACE removes any row that conflicts on a unique key before inserting, so saving an
         * existing app again updates it rather than throwing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        long insert(SelectedApps selectedApps);

        @Query("DELETE FROM SelectedApps WHERE pname=:pname")
        void deleteByPackageName(String pname);

        @Query("SELECT * FROM SelectedApps")
        List<SelectedApps> getAll();

        @Query("SELECT * FROM SelectedApps")
        LiveData<List<SelectedApps>> getAllLive();


        @Query("SELECT pname FROM SelectedApps")
        LiveData<List<String>> getAllSelectedPackagesLive();


        @Query("SELECT pname FROM SelectedApps")
        List<String> getAllSelectedPackages();

        @Query("SELECT Count(*) FROM SelectedApps")
        LiveData<Integer> getAllSelectedAppsCount();
}
