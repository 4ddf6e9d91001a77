/*
 * Shows the screen that asks the user to enable notification-listener access for this app, and
 * moves on to MainActivity once that access appears in the system setting. On creation it tints
 * the status bar and warns with a snackbar if any of the contacts, phone-state or audio
 * permissions is missing. It then requests the contacts permission, starts a one-second timer that
 * flips the switch back and forth, and wires the two text buttons. onResume repeats the access
 * check each time the activity returns to the foreground, and onDestroy stops the timer.
 */
package com.fentavan.notificationreader.views.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Switch;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.fentavan.notificationreader.Application;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.managers.ActivityManager;
import com.fentavan.notificationreader.managers.AnalyticsManager;

import java.util.Timer;
import java.util.TimerTask;

public class PermissionActivity extends AppCompatActivity {

    /**
     * Request code passed with the contacts request so its result can be matched in
     * onRequestPermissionsResult.
     */
    private final static int REQUEST_CONTACTS_READ = 105;
    CoordinatorLayout coordinatorLayout;
    Switch switchButton;
    ToggleButton toggleBtn;
    AppCompatTextView access_permission, exit_app;
    /**
     * Created in initializeListenerTimer and cancelled in onDestroy; its thread keeps running
     * until cancel is called.
     */
    private Timer listeningTimer;
    private static String TAG = PermissionActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        coordinatorLayout = findViewById(R.id.coordinator_layout);

        // setStatusBarColor exists only from API 21, and the system-bar-backgrounds flag must be
        // set for the color to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorviberdark));
        }

        if ((ContextCompat.checkSelfPermission(Application.getContext(),
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(Application.getContext(),
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(Application.getContext(),
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)) {
            Snackbar snackbar = Snackbar.make(coordinatorLayout, "You have not given the permissions required for this app. You will be asked again.", Snackbar.LENGTH_SHORT);
            // 8000 ms replaces the LENGTH_SHORT duration given to make, keeping the warning
            // visible for eight seconds.
            snackbar.setDuration(8000);
            snackbar.show();
        }

        // Only the contacts permission is requested here, even though the warning above covers
        // three permissions.
        if (ContextCompat.checkSelfPermission(Application.getContext(),
                Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {

            // No explanation needed; request the permission
            ActivityCompat.requestPermissions(PermissionActivity.this,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    REQUEST_CONTACTS_READ);

            // REQUEST_CONTACTS_READ is an
            // app-defined int constant. The callback method gets the
            // result of the request.
        }
        switchButton = findViewById(R.id.switch_button);
        // Checking and then toggling leaves the switch unchecked, so the timer's first tick at
        // zero delay turns it on. It then alternates every second: on at 0 s, off at 1 s, on at 2
        // s.
        switchButton.setChecked(true);
        switchButton.toggle();

        // Enable (true) or disable it(false)
        switchButton.setEnabled(true);

        // Listener for switch buttons
        switchButton.setOnCheckedChangeListener((cb, b) -> {
        });

        // Started before the text buttons are looked up; the timer task touches only switchButton,
        // which is already assigned at this point.
        initializeListenerTimer();
        access_permission = findViewById(R.id.access_permission);
        exit_app = findViewById(R.id.exit_app);

        exit_app.setOnClickListener(view -> finish());

        access_permission.setOnClickListener(view -> openNotificationAccessSettings());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user grants access on a system screen, so this check picks up the change when they
        // return to this activity.
        if (isNotificationServiceRunning()) {
            ActivityManager.getInstance().openNewActivity(this, MainActivity.class, false);
        }
    }

    private boolean isNotificationServiceRunning() {
        // The secure setting is null when no listener is enabled. Otherwise the test is a
        // substring match of this app's package name against the whole setting string.
        return Settings.Secure.getString(Application.getContext().getContentResolver(),
                "enabled_notification_listeners") != null && Settings.Secure.getString(this.getContentResolver(),
                "enabled_notification_listeners").contains(Application.getContext().getPackageName());
    }

    /**
     * Both branches open the same settings intent and differ only in the API label sent with the
     * analytics event. ActivityNotFoundException means no activity on the device handles the
     * intent, and the user sees this as a toast.
     */
    public void openNotificationAccessSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(PermissionActivity.this, "Phone does not support", Toast.LENGTH_LONG).show();
                AnalyticsManager.getInstance().sendAnalytics("Open Notification Excess Permission Activity API>=" + Build.VERSION_CODES.LOLLIPOP_MR1 + " Exception Msg:", e.getMessage());
            }
        } else {
            try {
                Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(PermissionActivity.this, "Phone does not support", Toast.LENGTH_LONG).show();
                AnalyticsManager.getInstance().sendAnalytics("Open Notification Excess Permission Activity API<" + Build.VERSION_CODES.LOLLIPOP_MR1 + " Exception Msg:", e.getMessage());
            }
        }
    }

    void initializeListenerTimer() {
        listeningTimer = new Timer();
        // Timer runs its task on its own background thread, so each tick hops to the UI thread
        // before changing the switch, since views may only be changed there.
        listeningTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "run: run");
                PermissionActivity.this.runOnUiThread(() -> {
                    if (switchButton.isChecked()) {
                        switchButton.setChecked(false);
                        Log.d(TAG, "run: false");
                    } else {
                        Log.d(TAG, "run: true");
                        switchButton.setChecked(true);
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CONTACTS_READ: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                }
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, so the task no longer posts work to this destroyed
        // activity.
        if (listeningTimer != null) {
            listeningTimer.cancel();
        }
        super.onDestroy();
    }
}
