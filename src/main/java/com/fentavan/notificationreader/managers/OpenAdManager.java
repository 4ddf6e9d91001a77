package com.fentavan.notificationreader.managers;

import android.app.Activity;

/**
 * Stand-in for the ad service's app-open ad, which is not rebuilt here: no ad is ever available.
 */
public class OpenAdManager {
    private static OpenAdManager instance;

    private OpenAdManager() {
    }

    public static OpenAdManager getInstance() {
        if (instance == null)
            instance = new OpenAdManager();
        return instance;
    }

    public boolean isAdAvailable() {
        return false;
    }

    public void showAdIfAvailable(Activity activity) {
    }
}
