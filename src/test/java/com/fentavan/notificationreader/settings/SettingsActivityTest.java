/*
 * Drives SettingsActivity and MuteActivity as a user would: Settings is opened from MainActivity's
 * settings icon, then rows, switches and dialog buttons are clicked. Each click idles the main
 * looper, so handlers and dialogs finish before the asserts. Results are checked in
 * SharedPreferencesManager, the selected-apps table, the shadow alarm manager and the intents the
 * screens start. setUp installs four fake packages for the top-apps list. tearDown puts back the
 * JVM default locale, which the language test changes.
 */
package com.fentavan.notificationreader.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.TestSupport;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.managers.SharedPreferencesManager;
import com.fentavan.notificationreader.views.activities.ApplicationsSelectionActivity;
import com.fentavan.notificationreader.views.activities.MainActivity;
import com.fentavan.notificationreader.views.activities.MuteActivity;
import com.fentavan.notificationreader.views.activities.SettingsActivity;
import com.fentavan.notificationreader.views.activities.SilentHoursActivity;
import com.fentavan.notificationreader.views.activities.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * JUnit creates a new instance for each test, so this captures the locale before every test
     * for tearDown to restore.
     */
    private final Locale locale = Locale.getDefault();
    private SharedPreferencesManager prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        prefs = SharedPreferencesManager.getInstance();
        // SettingsActivity lists the first four installed packages
        for (int i = 0; i < 4; i++) {
            PackageInfo p = new PackageInfo();
            p.packageName = "com.example.app" + i;
            p.versionName = "1.0";
            p.applicationInfo = new ApplicationInfo();
            p.applicationInfo.packageName = p.packageName;
            // nonLocalizedLabel gives each package a label with no resources, App 0 to App 3.
            p.applicationInfo.nonLocalizedLabel = "App " + i;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
        }
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale); // the language dialog changes the JVM's default locale
    }

    /** Opens Settings as the user does: MainActivity's settings icon. */
    private SettingsActivity openSettings() {
        // setup() takes MainActivity through create and resume, so the settings icon is live for
        // the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.settings_icon).performClick();
        // The started intent is checked and then reused to build SettingsActivity, so Settings
        // gets whatever extras MainActivity put on it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles so work posted by the click runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String started(Activity activity) {
        // Consumes the next started intent, so calls return intents in the order they were
        // started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static boolean selected(String pname) {
        return TestSupport.offMain(() -> AppDatabase.getAppDatabase().selectedAppsDao().getAllSelectedPackages().contains(pname));
    }

    @Test
    public void switchesStoreTheirPreferencesAndMasterGreysTheRows() {
        // Both permissions are granted up front so the switch clicks toggle directly. The next
        // test shows the call switch only asks for permission when it is missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
        SettingsActivity settings = openSettings();
        // Four matches the packages installed in setUp.
        assertEquals(4, ((RecyclerView) settings.findViewById(R.id.top_fiveapp_recyclerView)).getAdapter().getItemCount());

        click(settings, R.id.battery_notification_alarm);       // default on
        click(settings, R.id.call_notification_alarm);          // default off
        click(settings, R.id.voice_speech_notification_alarm);  // default on
        click(settings, R.id.listem_message_text_checkbox);     // default off
        // Each read passes a default opposite to the expected value, so a key that was never
        // written fails the check.
        assertFalse(prefs.getBoolean("battery_alert", true));
        assertTrue(prefs.getBoolean("call_alert", false));
        assertFalse(prefs.getBoolean("voice_speech", true));
        assertTrue(prefs.getBoolean("listen_messages_text", false));
        // Turning voice_speech off hides its speaker icon.
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.voice_speech_notification_speaker).getVisibility());

        // Master off stores false, greys row text to colorLightGrey and hides the other switches.
        // The second click below turns it back on and shows them again.
        click(settings, R.id.master_control_alarm);
        assertFalse(prefs.getBoolean("master_control", true));
        assertEquals(ContextCompat.getColor(settings, R.color.colorLightGrey),
                ((TextView) settings.findViewById(R.id.call_notification_text)).getCurrentTextColor());
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.call_notification_alarm).getVisibility());
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.daily_notification_alarm).getVisibility());

        click(settings, R.id.master_control_alarm);
        assertTrue(prefs.getBoolean("master_control", false));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.call_notification_alarm).getVisibility());
    }

    @Test
    public void callSwitchAsksForPhoneStateAndStoresTheGrant() {
        SettingsActivity settings = openSettings();
        click(settings, R.id.call_notification_alarm);
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(settings).getLastRequestedPermission().requestedPermissions[0]);
        // Without the grant, the click only requests READ_PHONE_STATE. Nothing is stored until the
        // result arrives.
        assertFalse(prefs.contains("call_alert"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The result handler is called directly, with grant result 0
        // (PackageManager.PERMISSION_GRANTED). The runtime grant is set first so the app's
        // permission state matches the result passed in.
        settings.onRequestPermissionsResult(102, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{0});
        assertTrue(prefs.getBoolean("call_alert", false));
        assertTrue(((CheckBox) settings.findViewById(R.id.call_notification_alarm)).isChecked());
    }

    @Test
    public void smsSwitchAddsAndRemovesTheDefaultMessagingApp() throws Exception {
        SettingsActivity settings = openSettings();
        // Set after Settings opens but before the clicks. The switch reads this package when it
        // adds or removes the app.
        prefs.setString("default_messgageing_app", "com.example.sms");
        click(settings, R.id.sms_notification_alarm);  // default on: off
        assertFalse(prefs.getBoolean("sms_alert", true));
        click(settings, R.id.sms_notification_alarm);
        // The insert into selected apps finishes later, so waitFor polls until the row appears.
        // The third click removes it again.
        TestSupport.waitFor(() -> selected("com.example.sms"));
        assertTrue(prefs.getBoolean("sms_alert", false));
        click(settings, R.id.sms_notification_alarm);
        TestSupport.waitFor(() -> !selected("com.example.sms"));
    }

    @Test
    public void dailyReminderPicksATimeAndSetsTheAlarmOffCancelsIt() {
        SettingsActivity settings = openSettings();
        ShadowAlarmManager alarms = shadowOf(settings.getSystemService(android.app.AlarmManager.class));
        click(settings, R.id.daily_notification_alarm);
        // The click opens a time picker, fetched as the latest dialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The trigger time is turned back into a Calendar in the default time zone to check 7:30.
        // An interval of INTERVAL_DAY means it repeats daily.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(android.app.AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // Keys come from string resources. The hour is stored too, and it matches the picked 7.
        assertTrue(prefs.getBoolean(settings.getString(R.string.alarm)));
        assertEquals(7, prefs.getInt(settings.getString(R.string.hour)));

        // A second click cancels: no alarms stay scheduled and the stored flag is false.
        click(settings, R.id.daily_notification_alarm);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertFalse(prefs.getBoolean(settings.getString(R.string.alarm)));
    }

    @Test
    public void choosingALanguageStoresItAndRestartsAtSplash() {
        SettingsActivity settings = openSettings();
        click(settings, R.id.language_change);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // List index 2; the de locale checked below confirms it is German.
        shadowOf(dialog.getListView()).performItemClick(2);  // German
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The stored value is the list index, not a language code.
        assertEquals(2, prefs.getInt(settings.getString(R.string.language)));
        assertEquals("de", Locale.getDefault().getLanguage());
        boolean splash = false;
        Intent intent;
        // Drains every started intent. The test passes if any of them is SplashActivity with
        // FLAG_ACTIVITY_CLEAR_TASK, whatever the order or the other intents.
        while ((intent = shadowOf(settings).getNextStartedActivity()) != null) {
            splash |= SplashActivity.class.getName().equals(intent.getComponent().getClassName())
                    && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        }
        assertTrue(splash);
        // Settings finishes itself after starting the fresh task.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingsActivity settings = openSettings();
        // Each click starts one activity, and started() consumes it so the next check sees the
        // following one.
        click(settings, R.id.silent_hours);
        assertEquals(SilentHoursActivity.class.getName(), started(settings));
        click(settings, R.id.mute_options);
        assertEquals(MuteActivity.class.getName(), started(settings));
        click(settings, R.id.more_apps_text);
        assertEquals(ApplicationsSelectionActivity.class.getName(), started(settings));
    }

    @Test
    public void muteOptionsStoreTheirThreeChoices() {
        SettingsActivity settings = openSettings();
        click(settings, R.id.mute_options);
        // Built from the intent Settings started, so MuteActivity opens as it would from that row.
        MuteActivity mute = Robolectric.buildActivity(MuteActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Defaults are screen off and screen on checked, shake unchecked. Each click below flips
        // one, which the preference reads confirm.
        assertTrue(((CheckBox) mute.findViewById(R.id.screen_off_checkbox)).isChecked());
        assertTrue(((CheckBox) mute.findViewById(R.id.screen_on_checkbox)).isChecked());
        assertFalse(((CheckBox) mute.findViewById(R.id.shake_your_device_checkbox)).isChecked());

        click(mute, R.id.screen_off_checkbox);
        click(mute, R.id.screen_on_checkbox);
        click(mute, R.id.shake_your_device_checkbox);
        assertFalse(prefs.getBoolean("screen_off", true));
        assertFalse(prefs.getBoolean("screen_on", true));
        assertTrue(prefs.getBoolean("shake", false));

        // The action bar's home item finishes the activity.
        shadowOf(mute).clickMenuItem(android.R.id.home);
        assertTrue(mute.isFinishing());
    }
}
