/*
 * Shows a splash screen for 4 seconds and then routes to the next screen. On create it stores the
 * default SMS app's package in shared preferences. After the delay it either shows an app-open ad
 * or opens a screen chosen by a first-run flag and by whether this app is listed as a notification
 * listener. On the first run it also records the default messaging app as a selected app. The
 * isDestroyed flag, set in onDestroy, keeps the delayed step from acting on an activity that has
 * already closed.
 */
package com.fentavan.notificationreader.views.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.provider.Telephony;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.fentavan.notificationreader.Application;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.entities.SelectedApps;
import com.fentavan.notificationreader.managers.ActivityManager;
import com.fentavan.notificationreader.managers.OpenAdManager;
import com.fentavan.notificationreader.managers.SharedPreferencesManager;
import com.fentavan.notificationreader.managers.TTSManager;
import com.fentavan.notificationreader.viewmodels.SelectedAppsViewModel;

public class SplashActivity extends AppCompatActivity {

    private final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Set in onDestroy and checked when the delay ends, because the posted lambda still runs after
     * the activity is gone.
     */
    private boolean isDestroyed = false;

    private SelectedAppsViewModel selectedAppsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Stored now so the first-run branch can read it back after the delay.
        SharedPreferencesManager.getInstance().setString("default_messgageing_app", getDefaultMessageingAppPackageName());
        selectedAppsViewModel = ViewModelProviders.of(this).get(SelectedAppsViewModel.class);

        TTSManager.getInstance().play(this, "");
        new Handler().postDelayed(() -> {
            if(!isDestroyed) {
                // When an ad is available, this branch neither inserts, navigates nor finishes the
                // activity.
                if(OpenAdManager.getInstance().isAdAvailable())
                    OpenAdManager.getInstance().showAdIfAvailable(this);
                else {
                    // A missing key counts as a first run. The flag is cleared before the insert,
                    // so the Messages entry is added only once.
                    if(SharedPreferencesManager.getInstance().getBoolean("is_app_first_run", true)) {
                        SharedPreferencesManager.getInstance().setBoolean("is_app_first_run", false);
                        // Falls back to a fixed messaging package when no default was stored. The
                        // final true is passed to the new SelectedApps entry.
                        selectedAppsViewModel.insertSelectedApp(new SelectedApps("Messages", SharedPreferencesManager.getInstance().getString("default_messgageing_app", "com.google.android.apps.messaging"), true));

                        ActivityManager.getInstance().openNewActivity(this, OnBoardingActivity.class, false);
                    } else if(isNotificationServiceRunning()) {
                        ActivityManager.getInstance().openNewActivity(this, MainActivity.class, false);
                    } else
                        ActivityManager.getInstance().openNewActivity(this, PermissionActivity.class, false);

                    // Runs after each of the three routes, which removes the splash from the back
                    // stack so Back from the next screen does not return here.
                    finish();
                }
            }
        }, 4000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
    }

    public String getDefaultMessageingAppPackageName() {

        String defaultMessageingAppPackageName = "";

        // On API 19 and up the platform call gives the package directly. Older versions read the
        // secure setting, resolve that app's launch activity and take its package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            defaultMessageingAppPackageName = Telephony.Sms.getDefaultSmsPackage(this);

        else {
            String defaultSmsApp = Settings.Secure.getString(getContentResolver(), "sms_default_application");

            PackageManager pm = getApplicationContext().getPackageManager();

            Intent iIntent = pm.getLaunchIntentForPackage(defaultSmsApp);
            ResolveInfo mInfo = pm.resolveActivity(iIntent, 0);
            defaultMessageingAppPackageName = mInfo.activityInfo.packageName;
        }

        return defaultMessageingAppPackageName;
    }

    private boolean isNotificationServiceRunning() {
        // The setting is a colon-separated list of listener component names. The result is true
        // when the setting exists and its text contains this app's package name.
        String enabledNotificationListeners = Settings.Secure.getString(Application.getContext().getContentResolver(), "enabled_notification_listeners");

        return  (enabledNotificationListeners != null) && (Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners").contains(Application.getContext().getPackageName()));
    }

    private void createNotifications() {
        Thread thread = new Thread(() -> AppDatabase.getAppDatabase().notificationDao().getCount());
        thread.start();
    }

    private void setDefaultPreferences() {
        SharedPreferencesManager.getInstance().setInt(getString(R.string.hour), 8);
        SharedPreferencesManager.getInstance().setInt(getString(R.string.minute), 0);
        SharedPreferencesManager.getInstance().setInt(getString(R.string.language), 0);
        SharedPreferencesManager.getInstance().setBoolean(getString(R.string.alarm), true);
        SharedPreferencesManager.getInstance().setBoolean(getString(R.string.is_first_run), true);
    }
}
