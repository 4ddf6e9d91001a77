/*
 * Tests the main screen and its navigation drawer on fresh state, with notification access granted
 * in setUp. store() saves one selected app and the given notifications off the main thread.
 * startMain() marks the app as past its first run, lets the splash delay pass and builds the
 * MainActivity the splash routes to. The tests cover the unread count and tap-through of the app
 * list, the rule that "speak all" reads only unread messages, and the target of each drawer item.
 * They also cover the premium and forged-purchase paths, which both report an uncompleted
 * purchase, and the feedback form's empty check and mail intent.
 */
package com.fentavan.notificationreader.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.TestSupport;
import com.fentavan.notificationreader.billing.BillingManager;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.databinding.ActivityFeedbackBinding;
import com.fentavan.notificationreader.databinding.LayoutNavigationDrawerBinding;
import com.fentavan.notificationreader.entities.Notification;
import com.fentavan.notificationreader.entities.SelectedApps;
import com.fentavan.notificationreader.managers.SharedPreferencesManager;
import com.fentavan.notificationreader.services.NotificationService;
import com.fentavan.notificationreader.views.activities.FeedbackActivity;
import com.fentavan.notificationreader.views.activities.MainActivity;
import com.fentavan.notificationreader.views.activities.SettingsActivity;
import com.fentavan.notificationreader.views.activities.SplashActivity;
import com.fentavan.notificationreader.views.activities.SpecificNotificationListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Package of the only selected app, used by store() and by the expected extra on tap-through.
     */
    private static final String CHAT = "com.example.chat";

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Granting access here lets the splash screen route to MainActivity rather than elsewhere.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(RuntimeEnvironment.getApplication(), NotificationService.class).flattenToString());
    }

    private static void store(Notification... notifications) {
        TestSupport.offMain(() -> {
            // Each store() call saves the app as selected, so its notifications are listed under
            // the name "Chat".
            AppDatabase.getAppDatabase().selectedAppsDao().insert(new SelectedApps("Chat", CHAT, true));
            for (Notification n : notifications) {
                AppDatabase.getAppDatabase().notificationDao().insert(n);
            }
            return null;
        });
    }

    /** A later start of the app: the splash screen routes to MainActivity, access being granted. */
    private static MainActivity startMain() throws InterruptedException {
        // Set after reset so that it lands in the new preferences instance; with the flag false,
        // the splash skips its first-run route.
        SharedPreferencesManager.getInstance().setBoolean("is_app_first_run", false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds of looper time lets the splash delay elapse so its start intent is
        // recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent route = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), route.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, route).setup().get();
        // A condition that is already true returns after one 50 ms idle, enough for the first
        // data-binding pass.
        TestSupport.waitFor(() -> true);
        return activity;
    }

    private static LayoutNavigationDrawerBinding drawer(Activity activity) {
        // The drawer layout's binding is found through its root view, top_layout; the result is
        // null if no binding is attached there.
        return DataBindingUtil.findBinding(activity.findViewById(R.id.top_layout));
    }

    @Test
    public void listsSelectedAppsWithUnreadCountsAndOpensConversations() throws Exception {
        store(new Notification(CHAT, "Alice", "hi", "10:00", false, false),
                new Notification(CHAT, "Bob", "yo", "10:01", false, false),
                new Notification(CHAT, "Bob", "old", "09:00", true, false));
        MainActivity activity = startMain();
        RecyclerView list = activity.findViewById(R.id.group_recycler_view);
        // The expected "2" is the number of stored rows whose fifth constructor argument is false;
        // waiting on it also waits for the list to fill.
        TestSupport.waitFor(() -> list.getChildCount() == 1 && "2".equals(((TextView) list.getChildAt(0)
                .findViewById(R.id.messenger_unread_messages_count)).getText().toString()));
        assertEquals("Chat", ((TextView) list.getChildAt(0).findViewById(R.id.messenger_name)).getText().toString());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpecificNotificationListActivity.class.getName(), next.getComponent().getClassName());
        // The tap passes the app's package as the "package" extra, which the conversation list
        // reads.
        assertEquals(CHAT, next.getStringExtra("package"));
    }

    @Test
    public void speakAllReadsTheUnreadMessagesOnly() throws Exception {
        store(new Notification(CHAT, "Alice", "hello", "10:00", false, false),
                new Notification(CHAT, "Bob", "seen", "09:00", true, false));
        MainActivity activity = startMain();
        View speakAll = activity.findViewById(R.id.speak_all);
        // Spoken form is the sender, then " says , ", then the message text.
        String expected = "Alice says , hello";
        // The unread list arrives through LiveData; until then a tap says there is nothing unread.
        TestSupport.waitFor(() -> {
            // The button is tapped again on each poll, because taps before the unread list loads
            // speak something else.
            speakAll.performClick();
            return expected.equals(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        });
        // The message stored with its fifth argument true must never be spoken.
        assertFalse(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList().contains("Bob says , seen"));
    }

    @Test
    public void eachDrawerItemDoesItsOneThing() throws Exception {
        MainActivity activity = startMain();
        LayoutNavigationDrawerBinding drawer = drawer(activity);
        // Each drawer view is paired with what its tap should start: a class name for in-app
        // screens, a URI for links, or the chooser action for sharing.
        Object[][] items = {
                {drawer.settingsLayout, SettingsActivity.class.getName()},
                {drawer.feedbackLayout, FeedbackActivity.class.getName()},
                {drawer.shareAppLayout, Intent.ACTION_CHOOSER},
                {drawer.rateUsLayout, "market://details?id=com.fentavan.notificationreader"},
                {drawer.privacyPolicyLayout, activity.getString(R.string.main_privacy_policy_url)},
                {drawer.moreAppsLayout, activity.getString(R.string.main_more_apps_url)},
        };
        for (Object[] item : items) {
            ((View) item[0]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // A chooser intent has neither a component nor data, so its action is compared; links
            // have data, and screens have a component.
            String got = next.getComponent() != null ? next.getComponent().getClassName()
                    : next.getData() != null ? next.getData().toString() : next.getAction();
            assertEquals(item[1], got);
        }

        // About shows a dialog instead of starting an activity, so its message text is checked.
        drawer.aboutUs.performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("Version 1.0", ((TextView) about.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void premiumReportsThePurchaseNotCompleted() throws Exception {
        MainActivity activity = startMain();
        drawer(activity).premiumLayout.performClick();
        // The toast appears only after the billing flow answers, so the test polls for it before
        // comparing texts.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.main_purchase_not_completed), ShadowToast.getTextOfLatestToast());
        assertFalse(BillingManager.isPremium());
    }

    @Test
    public void forgedPurchaseIsRefusedBySecurity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The purchase JSON is paired with a signature that does not verify, so the security check
        // must refuse it.
        Purchase forged = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.fentavan.notificationreader\","
                + "\"productId\":\"remove_ads\",\"purchaseState\":0,\"purchaseToken\":\"token\"}", "Zm9yZ2VkIHNpZ25hdHVyZQ==");
        // An OK response with that purchase list must still leave premium off and show the same
        // toast as a failed purchase.
        new BillingManager(activity).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(forged));
        assertFalse(BillingManager.isPremium());
        assertEquals(activity.getString(R.string.main_purchase_not_completed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackRefusesEmptyTextAndMailsTheRest() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TestSupport.waitFor(() -> true);
        ActivityFeedbackBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.design));

        // Submitting empty text sets an error on the input layout and starts no activity.
        binding.submit.performClick();
        assertEquals(activity.getString(R.string.main_feedback_empty), binding.feedbackLayout.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Ticking the design area puts "Areas: Design" before a blank line and the typed text in
        // the mail body.
        binding.design.setChecked(true);
        binding.feedback.setText("Reads well");
        binding.submit.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        // ACTION_SENDTO with bare mailto: data limits the handlers to mail apps.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Areas: Design\n\nReads well", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The activity finishes once the mail intent is started.
        assertTrue(activity.isFinishing());
    }
}
