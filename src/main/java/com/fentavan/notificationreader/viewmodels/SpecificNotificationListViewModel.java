/*
 * Supplies title lists (UnreadModel) for one package and marks that package's messages read, all
 * through the NotificationRepository singleton. Users and groups come from separate repository
 * queries, so a screen picks one of the two getters depending on which list it shows.
 */
package com.fentavan.notificationreader.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.fentavan.notificationreader.Repositories.NotificationRepository;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.models.UnreadModel;

import java.util.List;

public class SpecificNotificationListViewModel extends AndroidViewModel {

    private LiveData<List<UnreadModel>> messagesList;
    private NotificationRepository notificationRepository;

    public SpecificNotificationListViewModel(@NonNull Application application) {
        super(application);
        messagesList = AppDatabase.getAppDatabase().notificationDao().findUsersByPackageName("");
        notificationRepository = NotificationRepository.getInstance();
    }


    public LiveData<List<UnreadModel>> getUsersTitleByPackage(String packageName) {
        return notificationRepository.getUsersTitleByPackage(packageName);
    }
    /**
     * Same shape as the getter above, but delegates to the repository's group query instead of the
     * user query.
     */
    public LiveData<List<UnreadModel>> getGroupdTitleByPackage(String packageName) {
        return notificationRepository.getGroupTitleByPackage(packageName);
    }


    public void updateIsReadByPackage(String packageName) {
        notificationRepository.updateIsReadByPackage(packageName);
    }

}
