/*
 * Gives screens access to stored notifications. Some reads and the read-flag update go through the
 * shared NotificationRepository, while inserts, single deletes and clear-all go straight to the
 * database DAO on a private single-thread executor. Because that executor has one thread, those
 * writes run one at a time in the order they were submitted. The executor lives as long as the
 * ViewModel and is shut down in onCleared.
 */
package com.fentavan.notificationreader.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.fentavan.notificationreader.Repositories.NotificationRepository;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.entities.Notification;
import com.fentavan.notificationreader.models.UnReadMessages;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NotificationsListViewModel extends AndroidViewModel {

    private NotificationRepository notificationRepository;
    /**
     * Background thread for DAO writes, so inserts and deletes do not run on the calling thread.
     */
    private final ExecutorService executorService;
    private final LiveData<List<Notification>> notificationsList;

    public NotificationsListViewModel(@NonNull Application application) {
        super(application);
        notificationRepository = NotificationRepository.getInstance();
        notificationsList = AppDatabase.getAppDatabase().notificationDao().getAll();
        executorService = Executors.newSingleThreadExecutor();
    }

    public LiveData<List<Notification>> getAllNotifications() {
        return AppDatabase.getAppDatabase().notificationDao().getAll();
    }

    public void addNotification(@NonNull Notification notification) {
        executorService.execute(() -> AppDatabase.getAppDatabase().notificationDao().insert(notification));
    }

    public LiveData<List<Notification>> MessageAlreadyExist(String packageName, String title, String text,
            int isRead, String postDate) {
        return notificationRepository.isMessageExist(packageName, title, text, isRead, postDate);
    }

    /**
     * Unlike MessageAlreadyExist, this returns a plain list from the repository rather than
     * LiveData, so the result is in hand as soon as the call returns.
     */
    public List<Notification> isMessageAlreadyExistList(String packageName, String title, String text,
            int isRead, String postDate) {
        return notificationRepository.isMessageExistList(packageName, title, text, isRead, postDate);
    }

    public LiveData<Integer> getNumberOfUnreadsMsgs(String packageName) {
        return notificationRepository.getNumberOfUnreadsMessages(packageName);
    }

    public LiveData<Integer> getNumberOfUnreadsMsgs() {
        return notificationRepository.getNumberOfUnreadsMessages();
    }

    public LiveData<List<UnReadMessages>> getUnreadMsgs() {
        return notificationRepository.getUnreadMessages();
    }

    public void deleteNotification(@NonNull Notification notification) {
        executorService.execute(() -> AppDatabase.getAppDatabase().notificationDao().delete(notification));
    }

    public void clearAllNotifications() {
        executorService.execute(() -> AppDatabase.getAppDatabase().notificationDao().deleteAll());
    }

    /**
     * Plain list from the DAO, fetched on the calling thread rather than on the executor.
     */
    public List<Notification> notificationsByPackage(String packageName) {
        return AppDatabase.getAppDatabase().notificationDao().findByPackageName(packageName);
    }

    public void updateIsReadById(int id) {
        notificationRepository.updateIsReadById(id);
    }

    @Override
    protected void onCleared() {
        // shutdown lets already queued writes finish but rejects new ones, so add, delete or clear
        // calls after this point throw RejectedExecutionException.
        executorService.shutdown();
    }

}
