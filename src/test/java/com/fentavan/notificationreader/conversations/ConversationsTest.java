/*
 * Covers the per-app conversation list and the per-conversation message screen. setUp seeds a
 * fresh database with three messages from two senders in one package and one message in another
 * package. Tests open the activities with the extras those screens read, poll with
 * TestSupport.waitFor while loads pass through background threads and the main looper, and query
 * the DAO through offMain. They check list order and the empty-state view, mark-all-read and
 * delete after the dialog's positive button, and opening a conversation with its times and read
 * marking. One test also checks that the ad container is reloaded when the screen returns.
 */
package com.fentavan.notificationreader.conversations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.TestSupport;
import com.fentavan.notificationreader.dao.NotificationDao;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.entities.Notification;
import com.fentavan.notificationreader.views.activities.MessagesListActivity;
import com.fentavan.notificationreader.views.activities.SpecificNotificationListActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J6 (conversations of one app) and J7 (messages of one conversation). */
@RunWith(RobolectricTestRunner.class)
public class ConversationsTest {
    /**
     * Package used both for the seeded rows and in the intents, so the screens find these rows.
     */
    private static final String PKG = "com.whatsapp";
    /**
     * Obtained after reset, so it belongs to the newly created database rather than one left over
     * from a previous test.
     */
    private NotificationDao dao;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        dao = AppDatabase.getAppDatabase().notificationDao();
        // The three rows under PKG start unread: the unread count later falls from 3 to 1 when one
        // sender's two rows are read.
        TestSupport.offMain(() -> {
            dao.insert(new Notification(PKG, "Alice", "Lunch?", "13:30", false, false));
            dao.insert(new Notification(PKG, "Alice", "At one", "13:31", false, false));
            dao.insert(new Notification(PKG, "Bob", "Call me", "09:05", false, false));
            // the same name in another app is another conversation
            dao.insert(new Notification("com.other.chat", "Alice", "Elsewhere", "10:00", false, false));
            return null;
        });
    }

    @Test
    public void listShowsBothSendersAndEmptyMessageForPackageWithNone() throws Exception {
        SpecificNotificationListActivity activity = openList(PKG);
        RecyclerView users = activity.findViewById(R.id.users_recycler_view);
        // Two rows are expected, one per sender under PKG; the row with the same sender name under
        // the other package must not appear.
        TestSupport.waitFor(() -> users.getChildCount() == 2);
        assertEquals("Alice", text(users.getChildAt(0), R.id.group_name));
        assertEquals("Bob", text(users.getChildAt(1), R.id.group_name));
        // With conversations present, the empty message is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.no_new_message).getVisibility());

        // A package with no rows shows the empty message and sets the list to GONE.
        SpecificNotificationListActivity empty = openList("com.other.app");
        TestSupport.waitFor(() -> empty.findViewById(R.id.no_new_message).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.users_recycler_view).getVisibility());
    }

    @Test
    public void markAllAsReadAfterYesClearsUnreadCounts() throws Exception {
        SpecificNotificationListActivity activity = openList(PKG);
        activity.findViewById(R.id.mark_all_as_read).performClick();
        // The count is cleared only after the confirmation dialog's positive button is pressed.
        answer(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitFor(() -> unread() == 0);
    }

    @Test
    public void tapOnSenderOpensItsMessagesWithTimesAndMarksThemRead() throws Exception {
        SpecificNotificationListActivity list = openList(PKG);
        RecyclerView users = list.findViewById(R.id.users_recycler_view);
        TestSupport.waitFor(() -> users.getChildCount() == 2);
        users.getChildAt(0).performClick();
        // Robolectric records the intent instead of starting it, so the test builds
        // MessagesListActivity from it.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MessagesListActivity.class.getName(), next.getComponent().getClassName());

        MessagesListActivity activity = Robolectric.buildActivity(MessagesListActivity.class, next).setup().get();
        assertEquals("Alice", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        RecyclerView messages = activity.findViewById(R.id.messages_recycler);
        TestSupport.waitFor(() -> messages.getChildCount() == 2);
        assertEquals("Lunch?", text(messages.getChildAt(0), R.id.msg_text));
        assertEquals("At one", text(messages.getChildAt(1), R.id.msg_text));
        // The stored "13:30" is shown in 12-hour form with a lower-case suffix.
        assertEquals("1:30 pm", text(messages.getChildAt(0), R.id.msg_time));
        // Opening the first sender marks its two rows read, leaving 3 - 2 = 1 unread under PKG.
        TestSupport.waitFor(() -> unread() == 1); // Bob's message stays unread

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAfterYesRemovesTheConversationAndLeaves() throws Exception {
        // The "title" and "package_name" extras pick the conversation: one sender's single message
        // under PKG.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagesListActivity.class)
                .putExtra("title", "Bob").putExtra("package_name", PKG);
        MessagesListActivity activity = Robolectric.buildActivity(MessagesListActivity.class, intent).setup().get();
        activity.findViewById(R.id.delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Deleting that one row leaves 4 - 1 = 3 rows across both packages, after which the screen
        // finishes.
        TestSupport.waitFor(() -> TestSupport.offMain(() -> dao.getCount()) == 3);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adReloadRunsAgainWhenTheScreenComesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecificNotificationListActivity.class).putExtra("package", PKG);
        ActivityController<SpecificNotificationListActivity> controller = Robolectric.buildActivity(SpecificNotificationListActivity.class, intent).setup();
        View ads = controller.get().findViewById(R.id.ad_container);
        // The container is made visible while the activity is stopped, so it can only turn GONE
        // again if the load runs on return.
        controller.pause().stop();
        ads.setVisibility(View.VISIBLE); // the stand-in hides the container each time it loads
        controller.restart().start().resume();
        // Ten seconds of looper time covers any delayed steps in the reload before the visibility
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, ads.getVisibility());
    }

    private SpecificNotificationListActivity openList(String pkg) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecificNotificationListActivity.class)
                .putExtra("package", pkg).putExtra("appname", "WhatsApp");
        return Robolectric.buildActivity(SpecificNotificationListActivity.class, intent).setup().get();
    }

    /**
     * Acts on the latest dialog, which must be an appcompat AlertDialog or the cast throws.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Counts unread rows under PKG off the main thread, as Room requires.
     */
    private int unread() {
        return TestSupport.offMain(() -> dao.getNumberOfUnreadsByPackageName(PKG));
    }
}
