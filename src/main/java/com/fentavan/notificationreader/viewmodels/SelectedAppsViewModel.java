/*
 * Lets the UI manage which apps are selected, forwarding every call to the SelectedAppsRepository
 * singleton taken in the constructor. Writes take either an entity or a package name, and reads
 * come back as LiveData.
 */
package com.fentavan.notificationreader.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.fentavan.notificationreader.Repositories.SelectedAppsRepository;
import com.fentavan.notificationreader.entities.SelectedApps;

import java.util.List;

public class SelectedAppsViewModel extends AndroidViewModel {

    private SelectedAppsRepository selectedAppsRepository;

    public SelectedAppsViewModel(@NonNull Application application) {
        super(application);
        selectedAppsRepository = SelectedAppsRepository.getInstance();
    }

    /**
     * Two overloads exist: this one passes the whole entity and the one below passes only its
     * package name. Both reach a repository method of the same name.
     */
    public void deleteByPackage(SelectedApps selectedApps) {
        selectedAppsRepository.deleteByPackage(selectedApps);
    }

    public void deleteByPackage(String packageName) {
        selectedAppsRepository.deleteByPackage(packageName);
    }

    public void insertSelectedApp(SelectedApps selectedApps) {
        selectedAppsRepository.insertSelectedApp(selectedApps);
    }

    public LiveData<List<SelectedApps>> getAllLive() {
        return selectedAppsRepository.getAllLive();
    }

    public LiveData<List<String>> getAllSelectedPackages() {
        return selectedAppsRepository.getAllSelectedPackages();
    }

    public LiveData<Integer> getSelectedAppsCount() {
        return selectedAppsRepository.getSelectedAppsCount();
    }


}
