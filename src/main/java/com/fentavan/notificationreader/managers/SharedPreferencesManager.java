/*
 * Wraps one private SharedPreferences file shared by the whole app. The lazily created singleton
 * gets its context from Application.getContext(), so that context must exist before the first
 * getInstance call.
 */
package com.fentavan.notificationreader.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentavan.notificationreader.Application;

/**
 * The app's one preferences file. An int that was never set reads -1.
 */
public class SharedPreferencesManager {
    private static final String PREFS_NAME = "notification_reader_prefs";
    /**
     * Built on first use and then reused, so every caller reads and writes the same file.
     */
    private static SharedPreferencesManager instance;
    private final SharedPreferences preferences;

    private SharedPreferencesManager(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesManager getInstance() {
        if (instance == null)
            instance = new SharedPreferencesManager(Application.getContext());
        return instance;
    }

    /**
     * An unset key reads false.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * A stored -1 reads the same as a missing key. Use contains() to tell them apart.
     */
    public int getInt(String key) {
        return preferences.getInt(key, -1);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }
}
