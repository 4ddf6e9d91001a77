package com.fentavan.notificationreader.managers;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens one screen from another.
 */
public class ActivityManager {
    private static ActivityManager instance;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (instance == null)
            instance = new ActivityManager();
        return instance;
    }

    /**
     * Starts {@code to}; finishes {@code from} when finishCurrent is true.
     */
    public void openNewActivity(Activity from, Class<?> to, boolean finishCurrent) {
        from.startActivity(new Intent(from, to));
        if (finishCurrent)
            from.finish();
    }
}
