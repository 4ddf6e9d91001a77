/*
 * Exercises the silent-hours screen with AsyncTasks held in a paused executor. open() builds the
 * activity and runs its load. tapAdd() presses the add button and returns the last two dialogs
 * shown, and answer() sets a time picker and presses its positive button. The tests check that a
 * range added through the two pickers appears with the entered times. They also check that its
 * ticked days are written on back press and that it survives stop, restart and recreation. The
 * delete icon must remove the range, and cancelling the first picker must add nothing.
 */
package com.fentavan.notificationreader.choose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.TestSupport;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.entities.SilentHours;
import com.fentavan.notificationreader.models.SilentHoursModel;
import com.fentavan.notificationreader.views.activities.SilentHoursActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SilentHoursTest {
    /**
     * Queued AsyncTasks wait here until run() drains them, so loads and writes happen only at
     * chosen points.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private ActivityController<SilentHoursActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // AsyncTasks (the activity's load, the repository's writes) wait here until run()
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Finishing the lifecycle keeps one test's activity from outliving it.
            controller.pause().stop().destroy();
        }
        background.shutdown();
    }

    /**
     * Background tasks run first so that their main-thread callbacks are queued before the looper
     * is idled.
     */
    private void run() {
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<SilentHours> rows() {
        // Called through offMain because Room refuses database access on the main thread.
        return TestSupport.offMain(() -> AppDatabase.getAppDatabase().silentHoursDao().getAll());
    }

    private RecyclerView open() {
        // setup() takes the activity to resumed; run() then lets its load finish so the list holds
        // the stored rows.
        controller = Robolectric.buildActivity(SilentHoursActivity.class).setup();
        run();
        return controller.get().findViewById(R.id.silent_hours_recyclerview);
    }

    private static void answer(Dialog dialog, int hour, int minute) {
        // The cast throws ClassCastException if the dialog is not a time picker.
        TimePickerDialog picker = (TimePickerDialog) dialog;
        picker.updateTime(hour, minute);
        // Calling onClick with BUTTON_POSITIVE does what the dialog's OK button does and hands the
        // set time to the listener.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
    }

    /** Taps the FAB and returns its two pickers, "to" first and "from" shown on top of it. */
    private List<Dialog> tapAdd() {
        controller.get().findViewById(R.id.add_hours_floating_button).performClick();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // subList throws if fewer than two dialogs have been shown, so the add button must show
        // both pickers at once.
        return shown.subList(shown.size() - 2, shown.size());
    }

    private void addNineToHalfPastFive() {
        List<Dialog> pickers = tapAdd();
        // The start picker is answered first with 9:05, then the end picker with 17:30; the idle
        // lets the new row be laid out.
        answer(pickers.get(1), 9, 5);
        answer(pickers.get(0), 17, 30);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fabAddsRangeTickedDaysAreSavedOnBackAndDeleteRemovesIt() throws Exception {
        RecyclerView list = open();
        addNineToHalfPastFive();

        View row = list.getChildAt(0);
        // Minutes are shown unpadded, so 9:05 appears as "9:5".
        assertEquals("9:5", ((TextView) row.findViewById(R.id.time_from)).getText().toString());
        assertEquals("17:30", ((TextView) row.findViewById(R.id.time_to)).getText().toString());
        row.findViewById(R.id.monday_checkbox).performClick();
        row.findViewById(R.id.friday_checkbox).performClick();
        // The ticked days are written on back press, and run() completes the queued write before
        // the table is read.
        controller.get().onBackPressed();
        run();

        List<SilentHours> saved = rows();
        assertEquals(1, saved.size());
        SilentHours range = saved.get(0);
        assertEquals("9:5", range.getTime_from());
        assertEquals("17:30", range.getTime_to());
        assertTrue(range.isMonday() && range.isFriday());
        assertTrue(!range.isTuesday() && !range.isWednesday() && !range.isThursday()
                && !range.isSaturday() && !range.isSunday());
        // the unpadded times still parse where the service checks them
        assertTrue(new SilentHoursModel(range.getTime_from(), range.getTime_to()).isSilent("12:00"));
        // The first activity is destroyed so that the second open can only get the range from the
        // table.
        controller.pause().stop().destroy();

        list = open();
        assertEquals(1, list.getAdapter().getItemCount());
        // Deleting the only row should empty both the list and the table once run() completes the
        // write.
        list.getChildAt(0).findViewById(R.id.delete_icon).performClick();
        run();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, rows().size());
    }

    @Test
    public void cancellingTheStartPickerAddsNoRange() {
        RecyclerView list = open();
        List<Dialog> pickers = tapAdd();
        // Cancelling the start picker must also close the end picker beneath it and leave the list
        // empty.
        pickers.get(1).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pickers.get(0).isShowing());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void addedRangeOutlivesLeavingAndRotatingOnceSaved() {
        open();
        addNineToHalfPastFive();
        // Stopping and then draining tasks lets any save triggered by leaving the screen finish
        // first.
        controller.pause().stop();
        run();
        controller.restart().start().resume();
        // recreate stands for a rotation; the list must still show the one saved range afterwards.
        controller.recreate();
        run();
        RecyclerView list = controller.get().findViewById(R.id.silent_hours_recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, rows().size());
    }
}
