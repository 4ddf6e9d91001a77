/*
 * Stores silent-hour ranges through SilentHoursDao on one shared repository. getAllSilentHoursLive
 * exposes them as LiveData, while insert, delete and update each hand work to background tasks
 * that return nothing to the caller. update sends each range in a list through its own task, and
 * that task changes the caller's object from a background thread. getInstance lazily creates the
 * instance from AppDatabase.getAppDatabase().
 */
package com.fentavan.notificationreader.Repositories;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.fentavan.notificationreader.Application;
import com.fentavan.notificationreader.dao.SilentHoursDao;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.entities.SilentHours;

import java.util.List;

public class SilentHoursRepository {
    private SilentHoursDao silentHoursDao;
    private static SilentHoursRepository instance;
    public List<SilentHours> silentHoursList;

    public SilentHoursRepository(Context application){
        AppDatabase appDatabase=AppDatabase.getAppDatabase();
        silentHoursDao=appDatabase.silentHoursDao();
    }

    public static SilentHoursRepository getInstance(){
        if (instance==null)
            instance= new SilentHoursRepository(Application.getContext());
        return instance;
    }

    /**
     * Returns before the row is removed; a read made right after may still see it.
     */
    public void delete(SilentHours silentHours){
        new SilentHoursDataDeletion(silentHoursDao).execute(silentHours);
    }
    public LiveData<List<SilentHours>> getAllSilentHoursLive(){
        return silentHoursDao.getAllLive();
    }
    public void insert(SilentHours silentHours){
        new SilentHoursDataInsertion(silentHoursDao).execute(silentHours);
    }
    /**
     * The parameter hides the public field of the same name, so only the list passed in is walked.
     */
    public void update(List<SilentHours> silentHoursList){
        // A null list or a null DAO makes this a silent no-op, and an empty list starts no task. A
        // list of three ranges starts three tasks, which execute() queues on AsyncTask's default
        // serial executor in list order.
        if (silentHoursList!=null&&silentHoursDao!=null) {
            for (SilentHours element : silentHoursList) {
                new SilentHoursDataUpdation(silentHoursDao).execute(element);
            }
        }
    }

    private static class SilentHoursDataInsertion extends AsyncTask<SilentHours, Void, Void> {
        private SilentHoursDao silentHoursDao;
        private SilentHoursDataInsertion(SilentHoursDao silentHoursDao){
            this.silentHoursDao=silentHoursDao;
        }
        @Override
        protected Void doInBackground(SilentHours... silentHours) {
            silentHoursDao.insert(silentHours[0]);
            return null;
        }
    }
    private static class SilentHoursDataDeletion extends AsyncTask<SilentHours, Void, Void> {
        private SilentHoursDao silentHoursDao;
        private SilentHoursDataDeletion(SilentHoursDao silentHoursDao){
            this.silentHoursDao=silentHoursDao;
        }
        @Override
        protected Void doInBackground(SilentHours... silentHours) {
            silentHoursDao.delete(silentHours[0]);
            return null;
        }
    }
    /**
     * update() uses this, one element per task. A new range gets the rowid it was given, so that
     * saving it again replaces it instead of adding a copy.
     */
    private static class SilentHoursDataUpdation extends AsyncTask<SilentHours, Void, Void> {
        private SilentHoursDao silentHoursDao;
        private SilentHoursDataUpdation(SilentHoursDao silentHoursDao){
            this.silentHoursDao=silentHoursDao;
        }
        @Override
        protected Void doInBackground(SilentHours... silentHours) {
            // insert returns a long, which is narrowed to int before setId; for example, a
            // returned 7 sets the object's id to 7. The setter runs on the background thread while
            // the caller may still hold the same object.
            silentHours[0].setId((int) silentHoursDao.insert(silentHours[0]));
            return null;
        }
    }
}
