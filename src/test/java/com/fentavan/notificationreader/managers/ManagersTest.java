package com.fentavan.notificationreader.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.fentavan.notificationreader.Application;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.TestSupport;
import com.fentavan.notificationreader.helpers.ImageSaver;
import com.fentavan.notificationreader.utils.JsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ManagersTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        context = Application.getContext();
    }

    @Test
    public void preferencesKeepTheirTypeAndMissingKeysGiveDefaults() {
        SharedPreferencesManager prefs = SharedPreferencesManager.getInstance();
        prefs.setBoolean("call_alert", true);
        prefs.setString("default_messgageing_app", "org.sms");
        prefs.setInt("language", 3);

        assertTrue(prefs.getBoolean("call_alert", false));
        assertEquals("org.sms", prefs.getString("default_messgageing_app", "x"));
        assertEquals(3, prefs.getInt("language"));
        assertTrue(prefs.contains("language"));

        assertTrue(prefs.getBoolean("master_control", true));
        assertFalse(prefs.getBoolean("alarm"));
        assertEquals("x", prefs.getString("unset", "x"));
        assertEquals(-1, prefs.getInt("hour"));
        assertFalse(prefs.contains("hour"));
    }

    @Test
    public void playSpeaksTextAndStopStopsIt() {
        TTSManager.getInstance().play(context, "You got Messages from Ann");
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("You got Messages from Ann", tts.getLastSpokenText());

        TTSManager.getInstance().stop();
        assertTrue(tts.isStopped());
    }

    /** A speech engine that, like a real one before it is bound, refuses to speak until init. */
    @Implements(TextToSpeech.class)
    public static class UnboundTextToSpeech extends ShadowTextToSpeech {
        boolean bound;

        @Implementation
        @Override
        protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
            return bound ? super.speak(text, queueMode, params, utteranceId) : TextToSpeech.ERROR;
        }
    }

    @Test
    @Config(shadows = UnboundTextToSpeech.class)
    public void textAskedBeforeInitIsSpokenOnceReady() {
        TTSManager.getInstance().play(context, "You got Messages from Bob");
        UnboundTextToSpeech tts = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertNull(tts.getLastSpokenText());

        tts.bound = true;
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("You got Messages from Bob", tts.getLastSpokenText());
    }

    @Test
    public void reminderIsScheduledDailyFiresANotificationAndCancels() {
        android.app.AlarmManager system = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(system);

        AlarmManager.getInstance().setAlarm(context, 7, 30);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals(android.app.AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.reminder_text),
                posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("com.fentavan.notificationreader.views.activities.SplashActivity",
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        AlarmManager.getInstance().cancelAlarm(context);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void imageSaverLoadsWhatItSavedAndNullForUnknownName() {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        new ImageSaver(context).setFileName("ann_lee.png").setDirectoryName("images").save(bitmap);

        Bitmap loaded = new ImageSaver(context).setFileName("ann_lee.png").setDirectoryName("images").load();
        assertNotNull(loaded);
        assertEquals(4, loaded.getWidth());
        assertEquals(3, loaded.getHeight());
        assertNull(new ImageSaver(context).setFileName("nobody.png").setDirectoryName("images").load());
    }

    @Test
    public void readJsonFromAssetsGivesTextAndNullForMissingAsset() {
        // The app ships no assets: the framework's, which every app's AssetManager holds, stand in.
        String text = JsonUtils.readJsonFromAssets(context, "geoid_map/README.md");
        assertTrue(text, text.startsWith("These binary protos are generated at runtime"));
        assertNull(JsonUtils.readJsonFromAssets(context, "missing.json"));
    }
}
