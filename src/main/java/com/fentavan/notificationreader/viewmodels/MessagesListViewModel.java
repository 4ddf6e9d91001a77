/*
 * Exposes one conversation's messages to the UI and forwards read-marking and deletion for it.
 * Every call is passed unchanged to the shared NotificationRepository instance obtained once in
 * the constructor.
 */
package com.fentavan.notificationreader.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.fentavan.notificationreader.Repositories.NotificationRepository;
import com.fentavan.notificationreader.models.MessageModel;

import java.util.List;

public class MessagesListViewModel extends AndroidViewModel {

    NotificationRepository notificationRepository;

    public MessagesListViewModel(@NonNull Application application) {
        super(application);
        notificationRepository = NotificationRepository.getInstance();
    }

    /**
     * Argument order here is group name then package name, the reverse of the two write methods
     * below, which take the package name first.
     */
    public LiveData<List<MessageModel>> getMesssagesByPackageAndTitle(String groupName, String packageName) {
        return notificationRepository.getMesssagesByPackageAndTitle(groupName, packageName);
    }

    public void updateIsReadByPackageAndTitle(String packageName, String title) {
        notificationRepository.updateIsReadByPackageAndTitle(packageName, title);
    }

    public void deleteByPackageAndTitle(String packageName, String title) {
        notificationRepository.deleteByPackageAndTitle(packageName, title);
    }


}
