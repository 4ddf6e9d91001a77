package com.fentavan.notificationreader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fentavan.notificationreader.database.AppDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Robolectric gives each test a new Application, while the app's singletons live as long as the
 * JVM: reset() drops them so each test starts on its own database, preferences and speech.
 */
public final class TestSupport {
    private static final String[] SINGLETONS = {
            "com.fentavan.notificationreader.Repositories.NotificationRepository",
            "com.fentavan.notificationreader.Repositories.SelectedAppsRepository",
            "com.fentavan.notificationreader.Repositories.SilentHoursRepository",
            "com.fentavan.notificationreader.managers.SharedPreferencesManager",
            "com.fentavan.notificationreader.managers.TTSManager",
            "com.fentavan.notificationreader.managers.ActivityManager",
            "com.fentavan.notificationreader.managers.AlarmManager",
            "com.fentavan.notificationreader.managers.AdsManager",
            "com.fentavan.notificationreader.managers.OpenAdManager",
            "com.fentavan.notificationreader.managers.AnalyticsManager",
    };

    private TestSupport() {
    }

    public static void reset() throws Exception {
        Field db = AppDatabase.class.getDeclaredField("appDatabase");
        db.setAccessible(true);
        AppDatabase old = (AppDatabase) db.get(null);
        if (old != null) {
            old.close();
        }
        db.set(null, null);
        for (String name : SINGLETONS) {
            Field instance = Class.forName(name).getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Runs a database call on another thread, as Room refuses the main one, and returns its result. */
    public static <T> T offMain(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        try {
            return task.get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, 50 ms of its clock at a time (data binding rebinds on the next frame),
     * until the condition holds, while background threads do their work.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached in 5 s");
    }
}
