/*
 * Drives the app's start-up under Robolectric and reports what the user would see. startApp can
 * write NotificationService into the secure enabled_notification_listeners setting, then calls
 * launch once per requested start. launch follows started-activity intents and builds each target
 * itself, because Robolectric only records them. Finally the last screen's decor view is printed
 * by printTexts and drawn into a PNG. No state is cleared between starts, so a second start sees
 * what the first one stored.
 */
package com.fentavan.notificationreader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentavan.notificationreader.services.NotificationService;
import com.fentavan.notificationreader.views.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the system would and does the host's part: launches SplashActivity, lets its
 * delay pass, starts each screen the app asks for in turn, then prints the last screen's class and
 * texts and saves a picture of it in target/app-start.png. -Dstarts=2 starts the app a second
 * time on the same data; -Daccess=granted turns notification access on first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartExample {

    @Test
    public void startApp() throws Exception {
        // Putting the constant first keeps the comparison false, not throwing, when the property
        // is unset.
        if ("granted".equals(System.getProperty("access"))) {
            // The flattened component name in this setting is how the platform records listener
            // access, so code reading it sees access as granted.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                    new ComponentName(RuntimeEnvironment.getApplication(), NotificationService.class).flattenToString());
        }
        Activity screen = null;
        // Integer.getInteger gives 1 when the property is absent or not a number; with -Dstarts=2
        // the loop runs twice and keeps only the second start's final screen.
        for (int run = Integer.getInteger("starts", 1); run > 0; run--) {
            screen = launch();
        }
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        // The decor view's size comes from the layout pass run by setup(); Bitmap.createBitmap
        // throws if either dimension is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is resolved against the working directory, and FileOutputStream fails if the
        // target folder does not exist.
        File png = new File(System.getProperty("user.dir"), "target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png);
    }

    private Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // At most ten hops, so a chain of screens that keep starting others cannot loop forever.
        for (int hop = 0; hop < 10; hop++) {
            // Advancing the paused main looper by five seconds fires delayed posts such as the
            // splash timer. The sleep gives background threads real time to finish, and the second
            // idle runs whatever they posted back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An empty queue, or an implicit intent with no component such as a chooser, ends the
            // chain on the current screen.
            if (next == null || next.getComponent() == null) {
                break;
            }
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        return screen;
    }

    private void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so texts inside
        // hidden containers are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
