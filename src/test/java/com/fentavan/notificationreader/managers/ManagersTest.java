/*
 * Robolectric tests for the speech manager, the daily reminder receiver and the asset reader.
 * Every test starts from TestSupport.reset() and the application context. Each result is read back
 * through Robolectric shadows: the speech engine, the notification manager and the pending intent.
 * The engine stub below lets one test hold speech back until the engine reports init.
 */
package com.fentavan.notificationreader.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.fentavan.notificationreader.Application;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.TestSupport;
import com.fentavan.notificationreader.receivers.ReminderReceiver;
import com.fentavan.notificationreader.utils.JsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;


@RunWith(RobolectricTestRunner.class)
public class ManagersTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        context = Application.getContext();
    }

    @Test
    public void playSpeaksTextAndStopStopsIt() {
        TTSManager.getInstance().play(context, "You got Messages from Ann");
        // The most recently created engine is taken to be the one play() spoke through. Its
        // recorded text shows speak() got the exact string.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("You got Messages from Ann", tts.getLastSpokenText());

        TTSManager.getInstance().stop();
        // isStopped on that same shadow shows stop() reached the engine that play() used.
        assertTrue(tts.isStopped());
    }

    /** A speech engine that, like a real one before it is bound, refuses to speak until init. */
    @Implements(TextToSpeech.class)
    public static class UnboundTextToSpeech extends ShadowTextToSpeech {
        /**
         * Stays false until the test sets it, so every speak before then returns ERROR and records
         * nothing.
         */
        boolean bound;

        @Implementation
        @Override
        protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
            // super is called only when bound, so a refused call leaves getLastSpokenText null,
            // which the test below checks.
            return bound ? super.speak(text, queueMode, params, utteranceId) : TextToSpeech.ERROR;
        }
    }

    @Test
    @Config(shadows = UnboundTextToSpeech.class)
    public void textAskedBeforeInitIsSpokenOnceReady() {
        TTSManager.getInstance().play(context, "You got Messages from Bob");
        UnboundTextToSpeech tts = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Null shows the refused speak recorded nothing. The text has to be held until init.
        assertNull(tts.getLastSpokenText());

        // bound is set before onInit fires, so the retried speak succeeds. Firing onInit first
        // would hit ERROR again.
        tts.bound = true;
        // Calls the listener handed to the engine's constructor, as the platform does once the
        // engine is ready.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("You got Messages from Bob", tts.getLastSpokenText());
    }

    @Test
    public void reminderAlarmPostsANotificationThatOpensTheApp() {
        // An explicit broadcast to ReminderReceiver, as the alarm sends. Idling the main looper
        // runs its onReceive.
        context.sendBroadcast(new Intent(context, ReminderReceiver.class));
        ShadowLooper.idleMainLooper();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.reminder_text),
                posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent behind the content intent names the activity opened on tap. It is
        // compared by class name string.
        assertEquals("com.fentavan.notificationreader.views.activities.SplashActivity",
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void readJsonFromAssetsGivesTextAndNullForMissingAsset() throws Exception {
        // The app ships no assets: the framework's, which every app's AssetManager holds, stand in.
        String name = "geoid_map/README.md";
        // The expected text is read straight from the same asset as UTF-8, so its contents are
        // never written into the test.
        try (InputStream asset = context.getAssets().open(name)) {
            assertEquals(new String(asset.readAllBytes(), StandardCharsets.UTF_8), JsonUtils.readJsonFromAssets(context, name));
        }
        // A missing asset gives null rather than an exception, so callers must check for null.
        assertNull(JsonUtils.readJsonFromAssets(context, "missing.json"));
    }
}
