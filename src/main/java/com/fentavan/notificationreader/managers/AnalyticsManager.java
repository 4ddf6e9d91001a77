package com.fentavan.notificationreader.managers;

import android.util.Log;

/**
 * Stand-in for the analytics service, which is not rebuilt here: events are only logged.
 */
public class AnalyticsManager {
    private static final String TAG = AnalyticsManager.class.getSimpleName();
    private static AnalyticsManager instance;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        if (instance == null)
            instance = new AnalyticsManager();
        return instance;
    }

    public void sendAnalytics(String name, String value) {
        Log.i(TAG, name + ": " + value);
    }
}
