/*
 * Drives NotificationService end to end under Robolectric. Notifications go straight to
 * onNotificationPosted, and screen, call and power broadcasts are sent through the context.
 * Accelerometer events go through the shadow sensor manager. setUp resets shared state, forces
 * PhoneStatReceiver's static lastState to idle, adds an accelerometer and selects one chat
 * package, and only then creates the service. drain() waits on the service's private executor,
 * then idles the main looper. Results are read from the database through TestSupport.offMain and
 * from the last speech engine's spoken-text list.
 */
package com.fentavan.notificationreader.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;

import com.fentavan.notificationreader.TestSupport;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.entities.SelectedApps;
import com.fentavan.notificationreader.entities.SilentHours;
import com.fentavan.notificationreader.helpers.ImageSaver;
import com.fentavan.notificationreader.managers.SharedPreferencesManager;
import com.fentavan.notificationreader.managers.TTSManager;
import com.fentavan.notificationreader.receivers.PhoneStatReceiver;
import com.fentavan.notificationreader.services.NotificationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    /**
     * The only package stored as selected in setUp. Any other package counts as unselected.
     */
    private static final String CHAT = "com.example.chat";
    private Context context;
    private SensorManager sensorManager;
    private NotificationService service;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // lastState is static, set with a null target, so it outlives a single test. Resetting it
        // to idle makes each test's first call broadcast start from idle, not from a state an
        // earlier test left.
        Field lastState = PhoneStatReceiver.class.getDeclaredField("lastState");
        lastState.setAccessible(true);
        lastState.set(null, TelephonyManager.CALL_STATE_IDLE);
        context = RuntimeEnvironment.getApplication();
        sensorManager = context.getSystemService(SensorManager.class);
        // Added before the service is created, so a sensor lookup made while the service starts
        // can find it. The shake test later sends events to whatever listeners are registered.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        TestSupport.offMain(() -> AppDatabase.getAppDatabase().selectedAppsDao().insert(new SelectedApps("Chat", CHAT, true)));
        // setupService creates the service and runs onCreate, so it is ready before any test posts
        // or broadcasts.
        service = Robolectric.setupService(NotificationService.class);
    }

    @Test
    public void selectedAppIsStoredOnceAndSpokenWithItsText() throws Exception {
        SharedPreferencesManager.getInstance().setBoolean("listen_messages_text", true);
        StatusBarNotification posted = post(CHAT, "Alice Smith", "Hi there");
        // Posting the very same StatusBarNotification a second time checks de-duplication: the
        // unread count below must stay 1.
        service.onNotificationPosted(posted); // the same notification again
        drain();

        assertEquals(1, (int) TestSupport.offMain(() -> AppDatabase.getAppDatabase().notificationDao().getNumberOfUnreadsByPackageName(CHAT)));
        // With listen_messages_text on, the sender line is followed by a second line of title and
        // text. The space before the comma is part of the expected string.
        assertEquals(Arrays.asList("You got Messages from Alice Smith", "Alice Smith says , Hi there"), spoken());
        // The 8x8 large icon from post() is expected saved under images. Its name is the title
        // lowercased with the space turned to an underscore: Alice Smith becomes alice_smith.png.
        assertNotNull(new ImageSaver(context).setFileName("alice_smith.png").setDirectoryName("images").load());
    }

    @Test
    public void appNotSelectedIsNeitherStoredNorSpoken() throws Exception {
        post("com.example.other", "Bob", "Hello");
        drain();

        assertEquals(0, (int) TestSupport.offMain(() -> AppDatabase.getAppDatabase().notificationDao().getCount()));
        // spoken() is empty either when no engine was ever created or when nothing was spoken.
        // Both count as silent.
        assertEquals(Collections.emptyList(), spoken());
    }

    @Test
    public void masterControlOffStoresWithoutSpeaking() throws Exception {
        // master_control off silences speech only. The count below shows the notification is still
        // stored.
        SharedPreferencesManager.getInstance().setBoolean("master_control", false);
        post(CHAT, "Bob", "Hello");
        drain();

        assertEquals(1, (int) TestSupport.offMain(() -> AppDatabase.getAppDatabase().notificationDao().getCount()));
        assertEquals(Collections.emptyList(), spoken());
    }

    @Test
    public void insideTodaysOvernightSilentRangeStoresWithoutSpeaking() throws Exception {
        // From two hours ahead round past midnight to one hour ahead: now is in its early part.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        long now = System.currentTimeMillis();
        // Start is two hours ahead and end one hour ahead, as HH:mm, so the start is later than
        // the end and the range wraps midnight. At 10:00 the range runs 12:00 to 11:00, and 10:00
        // lies in its after-midnight stretch. All seven days are ticked.
        SilentHours range = new SilentHours(format.format(new Date(now + 7_200_000)), format.format(new Date(now + 3_600_000)),
                true, true, true, true, true, true, true);
        TestSupport.offMain(() -> AppDatabase.getAppDatabase().silentHoursDao().insert(range));
        post(CHAT, "Bob", "Hello");
        drain();

        assertEquals(1, (int) TestSupport.offMain(() -> AppDatabase.getAppDatabase().notificationDao().getCount()));
        assertEquals(Collections.emptyList(), spoken());
    }

    @Test
    public void silentRangeTickedOnEveryDayButTodayLetsTheNotificationBeSpoken() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        long now = System.currentTimeMillis();
        boolean[] days = {true, true, true, true, true, true, true}; // Monday to Sunday
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Adding 5 mod 7 maps Monday (2) to 0,
        // Saturday (7) to 5 and Sunday (1) to 6, so today's slot in the Monday-first array is
        // cleared.
        days[(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7] = false;
        SilentHours range = new SilentHours(format.format(new Date(now + 7_200_000)), format.format(new Date(now + 3_600_000)),
                days[0], days[1], days[2], days[3], days[4], days[5], days[6]);
        TestSupport.offMain(() -> AppDatabase.getAppDatabase().silentHoursDao().insert(range));
        post(CHAT, "Bob", "Hello");
        drain();

        // This is the same wrapping range with today unticked. The expected speech shows the flag
        // checked is the current day's, not the flag of the day the overnight range began.
        assertEquals(Collections.singletonList("You got Messages from Bob"), spoken());
    }

    @Test
    public void screenOffStopsSpeech() throws Exception {
        SharedPreferencesManager.getInstance().setBoolean("screen_off", true);
        post(CHAT, "Bob", "Hello");
        drain();
        assertEquals(Collections.singletonList("You got Messages from Bob"), spoken());

        // An implicit broadcast. The receiver the service registered handles it once the main
        // looper is idled.
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isStopped());
    }

    @Test
    public void shakeStopsSpeechWhenItsOptionIsOn() {
        SharedPreferencesManager.getInstance().setBoolean("shake", true);
        // Speech starts directly through TTSManager, so there is something to stop without posting
        // a notification.
        TTSManager.getInstance().play(context, "Hello");
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // An x reading of 30 with gravity 9.8 on z is meant as a shake. With the shake option on,
        // the test expects it to stop the engine.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{30f, 0f, 9.8f}).build());

        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isStopped());
    }

    @Test
    public void ringingSpeaksTheCallerAndIdleAfterItAMissedCall() throws Exception {
        SharedPreferencesManager.getInstance().setBoolean("call_alert", true);
        context.sendBroadcast(callState(TelephonyManager.EXTRA_STATE_RINGING));
        shadowOf(Looper.getMainLooper()).idle();
        // This test registers no contacts provider. The caller is announced as the number split
        // into digits, each followed by a space, including after the last.
        assertTrue(spoken().contains("You have received a call from 5 5 5 1 2 3 4 5 6 7 "));

        context.sendBroadcast(callState(TelephonyManager.EXTRA_STATE_IDLE));
        // Polled with TestSupport.waitFor rather than a single looper idle. The missed-call line
        // gives the number whole, not spaced.
        TestSupport.waitFor(() -> spoken().contains("You get a missed call from 5551234567"));
    }

    @Test
    public void ringingFromAContactVibratesOnlyUntilTheCallEnds() throws Exception {
        // Registers the Contacts provider below under the contacts authority, and grants
        // READ_CONTACTS. A lookup of 5551234567 then yields Alice instead of the spelled-out
        // digits.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        SharedPreferencesManager.getInstance().setBoolean("call_alert", true);
        AudioManager audio = context.getSystemService(AudioManager.class);
        // The ringer starts at normal, so both the switch to vibrate while ringing and the restore
        // after idle can be seen.
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        context.sendBroadcast(callState(TelephonyManager.EXTRA_STATE_RINGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(spoken().contains("You have received a call from Alice"));
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());

        context.sendBroadcast(callState(TelephonyManager.EXTRA_STATE_IDLE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    /** The phone's contacts: Alice, at 5551234567. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are whatever projection the caller asks for. The one row holds only the
            // name, so it fits a one-column projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Matches the number at the end of the queried URI. Any other number gets an empty
            // cursor, meaning no contact.
            if ("5551234567".equals(uri.getLastPathSegment())) {
                cursor.addRow(new Object[]{"Alice"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The lookup only reads, so the write methods do nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void chargerIsAnnouncedOncePerPlugTypeAndUnpluggingOnlyWhileItsSwitchIsOn() {
        SharedPreferencesManager.getInstance().setBoolean("battery_alert", true);
        power(BatteryManager.BATTERY_PLUGGED_AC, Intent.ACTION_POWER_CONNECTED);
        power(BatteryManager.BATTERY_PLUGGED_AC, Intent.ACTION_POWER_CONNECTED);
        power(BatteryManager.BATTERY_PLUGGED_USB, Intent.ACTION_POWER_CONNECTED);
        power(0, Intent.ACTION_POWER_DISCONNECTED);
        SharedPreferencesManager.getInstance().setBoolean("battery_alert", false);
        power(BatteryManager.BATTERY_PLUGGED_AC, Intent.ACTION_POWER_CONNECTED);
        power(0, Intent.ACTION_POWER_DISCONNECTED);

        // Six power events give three lines. The repeated AC connect adds nothing and the USB
        // connect adds one. The disconnect is spoken naming USB, the type seen last. With
        // battery_alert off, neither the later AC connect nor its disconnect is spoken.
        assertEquals(Arrays.asList("Your phone is connected to charger", "Your phone is connected Via USB Cable",
                "Your phone is disconnected Via USB Cable"), spoken());
    }

    /** The system's broadcasts: the sticky battery state, then a power broadcast without extras. */
    private void power(int plugType, String action) {
        // The sticky battery intent carries the plug type and is sent first. A receiver of the
        // extra-less power broadcast can then read the matching type from it.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, plugType));
        context.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent callState(String state) {
        // The same number in every call-state broadcast. EXTRA_STATE alone picks ringing or idle.
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5551234567");
    }

    /** Posts a notification as the system hands it to the listener. */
    private StatusBarNotification post(String pkg, String title, String text) {
        // Channel "messages". Title and text go into the notification's extras, and the 8x8 bitmap
        // gives the service a large icon to save.
        Notification notification = new Notification.Builder(context, "messages")
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
                .build();
        // pkg serves as both package and op package, with id 1, no tag, uid 1000, pid 1, the
        // current user, no override group key and a post time of now.
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, 1, null, 1000, 1, notification,
                Process.myUserHandle(), null, System.currentTimeMillis());
        // The returned object lets a test post the identical notification again.
        service.onNotificationPosted(sbn);
        return sbn;
    }

    /** Waits for the service's background work, then runs what it posted to the main thread. */
    private void drain() throws Exception {
        // executor is a private field read by reflection. An empty task is queued after the
        // service's own and waited on for up to 5 seconds; a timeout throws and fails the test.
        Field executor = NotificationService.class.getDeclaredField("executor");
        executor.setAccessible(true);
        ((ExecutorService) executor.get(service)).submit(() -> { }).get(5, TimeUnit.SECONDS);
        // Idling afterwards runs what the background tasks posted to the main thread before the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // getSpokenTextList gives every utterance of that engine in order, which lets tests assert
        // whole sequences.
        return tts == null ? Collections.emptyList() : shadowOf(tts).getSpokenTextList();
    }
}
