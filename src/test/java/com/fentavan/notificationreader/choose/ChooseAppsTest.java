/*
 * Checks the two-tab app selection screen end to end. setUp clears the app's singletons and routes
 * AsyncTasks into a paused executor. It also registers three packages with Robolectric's package
 * manager, each with a launcher activity. The test ticks one app in the all-apps list and then
 * deletes it from the selected list. After each step it drains background work and the main looper
 * through run(), then checks both lists and the selected-apps table. Rows are located by the text
 * shown in app_install_name, which the test expects to be the package name.
 */
package com.fentavan.notificationreader.choose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.TestSupport;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.views.activities.ApplicationsSelectionActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ChooseAppsTest {
    /**
     * Tasks queued here run only when run() calls runAll, so each step's database work happens at
     * a point the test chooses.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private ActivityController<ApplicationsSelectionActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Sends every AsyncTask to the paused executor instead of real background threads.
        ShadowPausedAsyncTask.overrideExecutor(background);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Each package gets a ".Main" activity with a MAIN/LAUNCHER filter, so queries for
        // launchable apps return all three.
        for (String name : new String[] {"com.example.alpha", "com.example.beta", "com.example.gamma"}) {
            ComponentName main = new ComponentName(name, name + ".Main");
            packages.addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(main, launcher);
        }
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Taking the activity through pause, stop and destroy unregisters its fragments from
            // EventBus before the next test starts.
            controller.pause().stop().destroy();
        }
        background.shutdown();
    }

    /**
     * Background work runs first, then the main looper, so results that tasks post back to the UI
     * thread are delivered in the same call.
     */
    private void run() {
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> selectedPackages() {
        // Routed through offMain because Room rejects queries on the main thread.
        return TestSupport.offMain(() -> AppDatabase.getAppDatabase().selectedAppsDao().getAllSelectedPackages());
    }

    /**
     * Only attached children are searched, so a row that is not laid out is reported as null like
     * a missing one.
     */
    private View row(int listId, String name) {
        RecyclerView list = controller.get().findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.app_install_name)).getText().toString().equals(name)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void tickAddsAppToSelectedTabAndDeleteThereUnticksIt() throws Exception {
        controller = Robolectric.buildActivity(ApplicationsSelectionActivity.class).setup();
        run();
        RecyclerView selected = controller.get().findViewById(R.id.selected_apps_recyclerview);
        // The reset gave a fresh database, so the selected tab starts empty.
        assertEquals(0, selected.getAdapter().getItemCount());

        // The tick should save the app and post it to the selected tab; run() lets both happen
        // before the counts are checked.
        row(R.id.all_apps_recyclerview, "com.example.beta").findViewById(R.id.app_install_checkbox).performClick();
        run();
        assertEquals(1, selected.getAdapter().getItemCount());
        assertTrue(row(R.id.selected_apps_recyclerview, "com.example.beta") != null);
        assertEquals(List.of("com.example.beta"), selectedPackages());

        // Deleting in the selected tab should clear the table and post the package name, which
        // unticks the same app in the other tab.
        row(R.id.selected_apps_recyclerview, "com.example.beta").findViewById(R.id.delete_icon).performClick();
        run();
        assertEquals(0, selected.getAdapter().getItemCount());
        assertTrue(selectedPackages().isEmpty());
        assertFalse(((CheckBox) row(R.id.all_apps_recyclerview, "com.example.beta")
                .findViewById(R.id.app_install_checkbox)).isChecked());
    }
}
