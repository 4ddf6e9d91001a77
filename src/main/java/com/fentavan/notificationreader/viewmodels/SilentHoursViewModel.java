/*
 * Gives the UI access to stored silent-hour entries through the SilentHoursRepository singleton.
 * It offers single-entry insert and delete, a list read as LiveData, and updates made in bulk.
 */
package com.fentavan.notificationreader.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.fentavan.notificationreader.Repositories.SilentHoursRepository;
import com.fentavan.notificationreader.entities.SilentHours;

import java.util.List;

public class SilentHoursViewModel extends AndroidViewModel {

    private SilentHoursRepository silentHoursRepository;

    public SilentHoursViewModel(@NonNull Application application) {
        super(application);
        silentHoursRepository = SilentHoursRepository.getInstance();
    }

    public void delete(SilentHours silentHours) {
        silentHoursRepository.delete(silentHours);
    }

    public void insert(SilentHours silentHours) {
        silentHoursRepository.insert(silentHours);
    }

    /**
     * Takes the whole list so several entries can be changed in one repository call.
     */
    public void update(List<SilentHours> silentHours) {
        silentHoursRepository.update(silentHours);
    }

    public LiveData<List<SilentHours>> getAllLive() {
        return silentHoursRepository.getAllSilentHoursLive();
    }

}
