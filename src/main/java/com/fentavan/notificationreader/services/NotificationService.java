/*
 * Listens to every posted notification and hands each one to a single background thread. There,
 * handle() keeps only selected packages, drops entries without a title and drops duplicates. It
 * then inserts the row and saves the sender's picture, and, if speech is allowed, queues
 * announcements of all unalerted rows. Speech is posted to the main thread, where TTSManager
 * lives. onCreate registers the screen and power receivers and a shake listener that stops speech.
 * onDestroy releases them and shuts down the executor.
 */
package com.fentavan.notificationreader.services;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.fentavan.notificationreader.Repositories.NotificationRepository;
import com.fentavan.notificationreader.dao.NotificationDao;
import com.fentavan.notificationreader.dao.SilentHoursDao;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.entities.Notification;
import com.fentavan.notificationreader.helpers.ImageSaver;
import com.fentavan.notificationreader.managers.SharedPreferencesManager;
import com.fentavan.notificationreader.managers.TTSManager;
import com.fentavan.notificationreader.models.SilentHoursModel;
import com.fentavan.notificationreader.models.UnReadMessages;
import com.fentavan.notificationreader.receivers.PowerConnectionReceiver;
import com.fentavan.notificationreader.receivers.powerButtonReciever;
import com.fentavan.notificationreader.views.activities.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stores the notifications of the selected apps and reads the unalerted ones aloud, unless
 * master_control or voice_speech is off or now lies in a silent-hours range for today. The
 * database work runs on one background thread, in the order notifications arrive.
 */
public class NotificationService extends NotificationListenerService {
    /** Acceleration beyond gravity, in m/s², that counts as a shake. */
    private static final float SHAKE_THRESHOLD = 12f;

    /**
     * One thread keeps database work off the main thread and handles notifications strictly in
     * arrival order. That order matters for the duplicate check and for the unalerted query.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * TTSManager keeps its state without locking, so every play call is funnelled onto the main
     * looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private powerButtonReciever screenReceiver;
    private PowerConnectionReceiver powerReceiver;
    private SensorManager sensorManager;

    /**
     * Runs on the main thread by default, the same thread that plays speech.
     */
    private final SensorEventListener shakeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // The length of the acceleration vector minus gravity. A phone at rest reads about (0,
            // 0, 9.81), which gives 0. A jerk reading (15, 10, 17) has a length of about 24.8,
            // which gives about 15.0. That exceeds 12, so it counts as a shake.
            double acceleration = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
            // "shake" defaults to false, so shaking does nothing until the user turns it on.
            if (acceleration > SHAKE_THRESHOLD && SharedPreferencesManager.getInstance().getBoolean("shake")) {
                // Stops this service's queue and the main screen's speech, so a shake silences
                // both.
                stopServiceTTS();
                MainActivity.stopMainActivityTTS();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Static so other components can stop the service's speech without a reference to the service.
     * It acts on the shared TTSManager.
     */
    public static void stopServiceTTS() {
        TTSManager.getInstance().stop();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        screenReceiver = new powerButtonReciever();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // Screen on and off broadcasts reach only receivers registered at run time, so the
        // receiver lives as long as this service.
        registerReceiver(screenReceiver, filter);
        // From SDK 26 the power broadcasts reach only receivers registered at run time.
        powerReceiver = new PowerConnectionReceiver();
        IntentFilter powerFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(powerReceiver, powerFilter);

        // The shake preference is read on each event, so the Mute screen's checkbox applies at once.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Without a sensor manager or accelerometer, no listener is registered and shaking has no
        // effect.
        Sensor accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null)
            sensorManager.registerListener(shakeListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registrations in onCreate. An unregistered receiver would leak when the
        // service goes away.
        unregisterReceiver(screenReceiver);
        unregisterReceiver(powerReceiver);
        if (sensorManager != null)
            sensorManager.unregisterListener(shakeListener);
        // Tasks already queued still run, but new tasks are rejected.
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Returns at once. All filtering and database work happens in handle() on the executor.
        executor.execute(() -> handle(sbn));
    }

    private void handle(StatusBarNotification sbn) {
        AppDatabase database = AppDatabase.getAppDatabase();
        String packageName = sbn.getPackageName();
        // Notifications from packages the user has not selected are ignored completely: nothing is
        // stored or spoken.
        if (!database.selectedAppsDao().getAllSelectedPackages().contains(packageName))
            return;

        android.app.Notification notification = sbn.getNotification();
        Bundle extras = notification.extras;
        CharSequence titleExtra = extras.getCharSequence(android.app.Notification.EXTRA_TITLE);
        // Without a title there is no sender to group or name, so the notification is dropped.
        if (titleExtra == null)
            return;
        String title = titleExtra.toString();
        CharSequence textExtra = extras.getCharSequence(android.app.Notification.EXTRA_TEXT);
        // A missing text is stored as an empty string, never null.
        String text = textExtra == null ? "" : textExtra.toString();
        // Only hour and minute are kept. Two posts with the same sender and text in the same
        // minute therefore carry the same time and look identical to the next check.
        String time = new SimpleDateFormat("HH:mm").format(new Date(sbn.getPostTime()));

        // Any match from the repository for this package, title, text and minute stops processing,
        // so re-posted notifications are stored and spoken once.
        if (!NotificationRepository.getInstance().isMessageExistList(packageName, title, text, 0, time).isEmpty())
            return;
        NotificationDao notificationDao = database.notificationDao();
        // Stored as unread and unalerted. It is stored before the speech check, so messages are
        // kept even during silent hours.
        notificationDao.insert(new Notification(packageName, title, text, time, false, false));

        Bitmap largeIcon = largeIcon(notification);
        if (largeIcon != null) {
            // Saved under a file name built from the title, so a newer picture from the same
            // sender or group overwrites the older one.
            ImageSaver.forSender(this, title).save(largeIcon);
        }

        // When speech is blocked, the alert flags stay unchanged. Rows stored now are announced
        // together with the next notification that arrives while speech is allowed.
        if (!canSpeak(database.silentHoursDao()))
            return;
        // Off by default: only "You got Messages from <title>" is spoken, without the message
        // text.
        boolean listenText = SharedPreferencesManager.getInstance().getBoolean("listen_messages_text", false);
        List<UnReadMessages> unAlerted = notificationDao.getUnAlertedMessagesList();
        // Each unalerted row queues one or two utterances, in the order the DAO returns them.
        for (UnReadMessages message : unAlerted) {
            speak("You got Messages from " + message.getTitle());
            if (listenText)
                speak(message.getTitle() + " says , " + message.getText());
        }
        // Reached only when speech was allowed, after every row in the list has been queued.
        notificationDao.updateisAlert();
    }

    private void speak(String text) {
        // Queued on the main thread, and the engine speaks in QUEUE_ADD order, so announcements
        // keep their sequence.
        mainHandler.post(() -> TTSManager.getInstance().play(this, text));
    }

    private boolean canSpeak(SilentHoursDao silentHoursDao) {
        SharedPreferencesManager preferences = SharedPreferencesManager.getInstance();
        // Both switches default to true, so a fresh install speaks until one of them is turned
        // off.
        if (!preferences.getBoolean("master_control", true) || !preferences.getBoolean("voice_speech", true))
            return false;
        // The same "HH:mm" form as the stored range times, so they can be compared as text.
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        for (SilentHoursModel silentHours : silentHoursToday(silentHoursDao)) {
            // Any single range that matches is enough to stay silent.
            if (silentHours.isSilent(now))
                return false;
        }
        return true;
    }

    private List<SilentHoursModel> silentHoursToday(SilentHoursDao silentHoursDao) {
        // Maps the Calendar day to the DAO query for that weekday's flag. Sunday falls to the
        // default branch.
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                return silentHoursDao.silentHoursOnMonday();
            case Calendar.TUESDAY:
                return silentHoursDao.silentHoursOnTuesday();
            case Calendar.WEDNESDAY:
                return silentHoursDao.silentHoursOnWednesday();
            case Calendar.THURSDAY:
                return silentHoursDao.silentHoursOnThursday();
            case Calendar.FRIDAY:
                return silentHoursDao.silentHoursOnFriday();
            case Calendar.SATURDAY:
                return silentHoursDao.silentHoursOnSaturday();
            default:
                return silentHoursDao.silentHoursOnSunday();
        }
    }

    /** The sender's picture: the large Icon where the platform has one, else the legacy Bitmap extra. */
    private Bitmap largeIcon(android.app.Notification notification) {
        // Notification.getLargeIcon() exists only from SDK 23. On older versions, or when no Icon
        // is set, the code falls through to the Bitmap extra below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && notification.getLargeIcon() != null) {
            Drawable drawable = notification.getLargeIcon().loadDrawable(this);
            // A BitmapDrawable already holds a bitmap, so it is returned without copying.
            if (drawable instanceof BitmapDrawable)
                return ((BitmapDrawable) drawable).getBitmap();
            // Any other drawable is drawn into a new ARGB_8888 bitmap at its own size. Drawables
            // that report no size (0 or -1) cannot be drawn this way.
            if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                return bitmap;
            }
            // An Icon that yields no usable drawable gives no picture, and the Bitmap extra is not
            // tried.
            return null;
        }
        Object extra = notification.extras.get(android.app.Notification.EXTRA_LARGE_ICON);
        // The legacy extra is used only when it actually holds a Bitmap; any other value gives
        // null.
        return extra instanceof Bitmap ? (Bitmap) extra : null;
    }
}
