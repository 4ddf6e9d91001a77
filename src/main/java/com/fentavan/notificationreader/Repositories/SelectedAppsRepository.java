/*
 * Keeps the chosen apps, keyed by package name, behind one shared repository. Reads come from
 * SelectedAppsDao as LiveData, while inserts and deletes run in one-shot background tasks created
 * per call. getInstance lazily builds the single instance from AppDatabase.getAppDatabase(), and
 * both task types receive that instance's DAO. Writes return before the database changes and give
 * no callback.
 */
package com.fentavan.notificationreader.Repositories;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.fentavan.notificationreader.Application;
import com.fentavan.notificationreader.dao.SelectedAppsDao;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.entities.SelectedApps;

import java.util.List;

public class SelectedAppsRepository {
    private SelectedAppsDao selectedAppsDao;
    private static SelectedAppsRepository instance;

    public SelectedAppsRepository(Context application){
        AppDatabase appDatabase=AppDatabase.getAppDatabase();
        selectedAppsDao=appDatabase.selectedAppsDao();
    }

    public static SelectedAppsRepository getInstance(){
        if (instance==null)
            instance= new SelectedAppsRepository(Application.getContext());
        return instance;
    }


    /**
     * Deletes by the entity's package name, not by the entity itself, so it ends in the same task
     * as the String overload. A null argument fails here on the calling thread, before any task
     * starts.
     */
    public void deleteByPackage(SelectedApps selectedApps){
        new SelectedAppsDataDeletion(selectedAppsDao).execute(selectedApps.getPname());
    }
    public void deleteByPackage(String package_name){
        new SelectedAppsDataDeletion(selectedAppsDao).execute(package_name);
    }
    /**
     * The task inserts only the first element of its varargs, which is the one object this method
     * passes.
     */
    public void insertSelectedApp(SelectedApps selectedApps){
        new SelectedAppsDataInsertion(selectedAppsDao).execute(selectedApps);
    }
    public LiveData<List<SelectedApps>> getAllLive(){
        return selectedAppsDao.getAllLive();
    }
    /**
     * Returns package names alone as strings, rather than whole entities as getAllLive does.
     */
    public LiveData<List<String>> getAllSelectedPackages(){
        return selectedAppsDao.getAllSelectedPackagesLive();
    }
    public LiveData<Integer> getSelectedAppsCount()
    {
        return selectedAppsDao.getAllSelectedAppsCount();
    }


    private static class SelectedAppsDataInsertion extends AsyncTask<SelectedApps, Void, Void> {
        private SelectedAppsDao selectedAppsDao;
        private SelectedAppsDataInsertion(SelectedAppsDao selectedAppsDaotemp){
            selectedAppsDao=selectedAppsDaotemp;
        }
        @Override
        protected Void doInBackground(SelectedApps... selectedApps) {
            selectedAppsDao.insert(selectedApps[0]);
            return null;
        }
    }
    /**
     * The varargs parameter holds package names despite its name, and only the first is deleted.
     */
    private static class SelectedAppsDataDeletion extends AsyncTask<String, Void, Void> {
        private SelectedAppsDao selectedAppsDao;
        private SelectedAppsDataDeletion(SelectedAppsDao selectedAppsDaotemp){
            selectedAppsDao=selectedAppsDaotemp;
        }
        @Override
        protected Void doInBackground(String... selectedApps) {
            selectedAppsDao.deleteByPackageName(selectedApps[0]);
            return null;
        }
    }
}
