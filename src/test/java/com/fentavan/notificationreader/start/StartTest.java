/*
 * Robolectric tests start the entry screens and check which activity each one opens next. Each
 * test begins after TestSupport.reset(), builds activities, advances the main looper and reads the
 * next started intent from the shadows. grantAccess() changes the routing by listing
 * NotificationService in the secure setting of enabled notification listeners. The splash test
 * depends on call order: the first run goes to onboarding, and later runs route by whether
 * notification access has been granted.
 */
package com.fentavan.notificationreader.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Switch;

import androidx.viewpager.widget.ViewPager;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.TestSupport;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.entities.SelectedApps;
import com.fentavan.notificationreader.services.NotificationService;
import com.fentavan.notificationreader.views.activities.MainActivity;
import com.fentavan.notificationreader.views.activities.OnBoardingActivity;
import com.fentavan.notificationreader.views.activities.PermissionActivity;
import com.fentavan.notificationreader.views.activities.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** J1 to J3: the splash route, the onboarding pages and the notification-access screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The Robolectric application, used for the content resolver and for reading which activities
     * were started.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private void grantAccess() {
        // Writes the flattened NotificationService component as the whole setting value, replacing
        // any earlier value, so access then reads as granted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationService.class).flattenToString());
    }

    /**
     * Splash navigation is delayed: after 3 seconds of looper time nothing has started, and after
     * 2 more (5 in total) one activity has, so the delay lies between 3 and 5 seconds.
     */
    private String startSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Each startSplash call takes the intent that its own splash launched, because reading the
        // next started activity removes it from the shadow's queue.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashRoutesFirstRunThenByNotificationAccess() throws Exception {
        assertEquals(OnBoardingActivity.class.getName(), startSplash());
        AtomicReference<List<SelectedApps>> apps = new AtomicReference<>();
        // Polls the database off the main thread because the row appears asynchronously after the
        // first run; polling stops once exactly one row exists.
        TestSupport.waitFor(() -> {
            apps.set(TestSupport.offMain(() -> AppDatabase.getAppDatabase().selectedAppsDao().getAll()));
            return apps.get().size() == 1;
        });
        assertEquals("Messages", apps.get().get(0).getAppname());

        // Onboarding is skipped on the second run, so the splash goes to PermissionActivity until
        // access is granted and to MainActivity afterwards.
        assertEquals(PermissionActivity.class.getName(), startSplash());
        grantAccess();
        assertEquals(MainActivity.class.getName(), startSplash());
    }

    @Test
    public void onboardingPagesLeadToPermissionOrMain() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Three clicks on next: the first two only turn pages, and the click on the last page
        // launches the next screen.
        for (int page = 0; page < 3; page++) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            activity.findViewById(R.id.next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(PermissionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Once access is granted, a click on next from the last page (index 2) opens MainActivity
        // instead.
        grantAccess();
        OnBoardingActivity again = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ((ViewPager) again.findViewById(R.id.view_pager)).setCurrentItem(2);
        again.findViewById(R.id.next).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionScreenAsksBlinksOpensSettingsAndRoutes() throws Exception {
        Activity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Creating the activity is enough to request READ_CONTACTS; no click is involved.
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        Switch blinking = activity.findViewById(R.id.switch_button);
        boolean before = blinking.isChecked();
        // The switch toggles itself over time, so the test waits until its state differs from the
        // first reading.
        TestSupport.waitFor(() -> blinking.isChecked() != before);

        activity.findViewById(R.id.access_permission).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.exit_app).performClick();
        assertTrue(activity.isFinishing());

        // After access is granted, a newly built PermissionActivity goes to MainActivity during
        // setup without any click.
        grantAccess();
        Activity granted = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        Intent next = shadowOf(granted).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
