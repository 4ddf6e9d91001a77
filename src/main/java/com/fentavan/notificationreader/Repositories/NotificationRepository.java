/*
 * Gives the app one shared entry point to the notification table. Reads go straight to
 * NotificationDao and come back as LiveData, or in one case as a plain list. Writes are handed to
 * small one-shot background tasks. getInstance builds the single instance lazily from
 * AppDatabase.getAppDatabase(), and every write task gets that instance's DAO. Write methods
 * return at once with no completion callback, so a caller that needs the new state should observe
 * a LiveData read rather than query right after.
 */
package com.fentavan.notificationreader.Repositories;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.fentavan.notificationreader.Application;
import com.fentavan.notificationreader.dao.NotificationDao;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.entities.Notification;
import com.fentavan.notificationreader.models.MessageModel;
import com.fentavan.notificationreader.models.UnReadMessages;
import com.fentavan.notificationreader.models.UnreadModel;

import java.util.List;

public class NotificationRepository {
    private NotificationDao notificationDao;
    /**
     * Stays null until the first getInstance call creates it.
     */
    private static NotificationRepository instance;

    public NotificationRepository(Context application){
        AppDatabase appDatabase=AppDatabase.getAppDatabase();
        notificationDao=appDatabase.notificationDao();
    }

    /**
     * The first call builds the repository with Application.getContext(), and later calls return
     * that same object.
     */
    public static NotificationRepository getInstance(){
        if (instance==null)
            instance= new NotificationRepository(Application.getContext());
        return instance;
    }

    /**
     * Parameters arrive package first, but the DAO takes title first, so the first two are swapped
     * when passed on; the other three keep their order.
     */
    public LiveData<List<Notification>> isMessageExist(String packagename,String Msgtitle,String text,int isRead,String postdate){
         return notificationDao.isMessageAlreadyExist(Msgtitle,packagename,text,isRead,postdate);
    }

    /**
     * Uses the same swapped argument order as isMessageExist, but the result is returned directly,
     * so the query runs on whichever thread calls this.
     */
    public List<Notification> isMessageExistList(String packagename,String Msgtitle,String text,int isRead,String postdate){
        return notificationDao.isMessageAlreadyExistList(Msgtitle,packagename,text,isRead,postdate);
    }
    /**
     * Passes one package name to the DAO count; the overload below calls the DAO with no package
     * at all.
     */
    public LiveData<Integer> getNumberOfUnreadsMessages(String package_name){
        return notificationDao.getNumberOfUnreads(package_name);
    }
    public LiveData<Integer> getNumberOfUnreadsMessages(){
        return notificationDao.getNumberOfUnreads();
    }
    public LiveData<List<UnReadMessages>> getUnreadMessages(){
        return notificationDao.getUnreadMessages();
    }
    /**
     * Each call creates a new task because an AsyncTask instance can execute only once. The int is
     * boxed into the task's Integer varargs and read back as integers[0].
     */
    public void updateIsReadById(int id) { new UpdateIsReadById(notificationDao).execute(id);}
    public void updateIsReadByPackage(String pack) { new UpdateIsReadByPackage(notificationDao).execute(pack);}

    public LiveData<List<UnreadModel>> getUsersTitleByPackage(String packagename){
        return notificationDao.findUsersByPackageName(packagename);
    }
    public LiveData<List<UnreadModel>> getGroupTitleByPackage(String packagename){
        return notificationDao.findGroupsByPackageName(packagename);
    }
    /**
     * Title comes before package here, the reverse of the other package-and-title methods. The DAO
     * takes package first.
     */
    public LiveData<List<MessageModel>> getMesssagesByPackageAndTitle(String title,String package_name){
        return notificationDao.findMsgsByPackageNameAndTitle(package_name,title);
    }
    /**
     * Package and title go into the task in that order and are read back as strings[0] and
     * strings[1], which matches the DAO's package-then-title order.
     */
    public void updateIsReadByPackageAndTitle(String toFindPackage,String toFindTitle){
        new UpdateNotificationIsReadData(notificationDao).execute(toFindPackage,toFindTitle);
    }
    public void deleteByPackageAndTitle(String toFindPackage,String toFindTitle){
        new DeleteMsgsByPackageAndTitle(notificationDao).execute(toFindPackage,toFindTitle);
    }

    /**
     * This is a static nested class, so it holds only the DAO and no reference to the repository.
     */
    private static class UpdateNotificationIsReadData extends AsyncTask<String, String,Void>{
        private NotificationDao notificationDao;
        private UpdateNotificationIsReadData(NotificationDao notificationDaotemp){
            notificationDao=notificationDaotemp;
        }
        @Override
        protected Void doInBackground(String... strings) {
            notificationDao.updateisRead(strings[0],strings[1]);
            return null;
        }
    }
    private static class DeleteMsgsByPackageAndTitle extends AsyncTask<String, String,Void>{
        private NotificationDao notificationDao;
        private DeleteMsgsByPackageAndTitle(NotificationDao notificationDaotemp){
            notificationDao=notificationDaotemp;
        }
        @Override
        protected Void doInBackground(String... strings) {
            // strings[0] is the package and strings[1] the title, as deleteByPackageAndTitle puts
            // them; swapping them would delete by the wrong pair.
            notificationDao.deleteMsgsByPackageNameAndTitle(strings[0],strings[1]);
            return null;
        }
    }
    private static class UpdateIsReadById extends AsyncTask<Integer, Void,Void>{
        private NotificationDao notificationDao;
        private UpdateIsReadById(NotificationDao notificationDaotemp){
            notificationDao=notificationDaotemp;
        }

        @Override
        protected Void doInBackground(Integer... integers) {
            notificationDao.updateisReadById(integers[0]);
            return null;
        }
    }
    private static class UpdateIsReadByPackage extends AsyncTask<String, Void,Void>{
        private NotificationDao notificationDao;
        private UpdateIsReadByPackage(NotificationDao notificationDaotemp){
            notificationDao=notificationDaotemp;
        }

        @Override
        protected Void doInBackground(String... params) {
            notificationDao.updateisReadByPackage(params[0]);
            return null;
        }
    }

}
