package com.fentavan.notificationreader.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fentavan.notificationreader.TestSupport;
import com.fentavan.notificationreader.dao.SilentHoursDao;
import com.fentavan.notificationreader.database.AppDatabase;
import com.fentavan.notificationreader.entities.Notification;
import com.fentavan.notificationreader.entities.SelectedApps;
import com.fentavan.notificationreader.entities.SilentHours;
import com.fentavan.notificationreader.models.MessageModel;
import com.fentavan.notificationreader.models.SilentHoursModel;
import com.fentavan.notificationreader.models.UnreadModel;
import com.fentavan.notificationreader.viewmodels.MessagesListViewModel;
import com.fentavan.notificationreader.viewmodels.NotificationsListViewModel;
import com.fentavan.notificationreader.viewmodels.SelectedAppsViewModel;
import com.fentavan.notificationreader.viewmodels.SilentHoursViewModel;
import com.fentavan.notificationreader.viewmodels.SpecificNotificationListViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

/** The stored jobs through the app's view models and repositories, on a real Room database. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private static final String APP = "com.chat";
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /** Observes until the LiveData holds a value that passes the check, and returns it. */
    private static <T> T await(LiveData<T> live, Predicate<T> check) throws Exception {
        AtomicReference<T> last = new AtomicReference<>();
        Observer<T> observer = last::set;
        live.observeForever(observer);
        try {
            TestSupport.waitFor(() -> last.get() != null && check.test(last.get()));
            return last.get();
        } finally {
            live.removeObserver(observer);
        }
    }

    /** Room refuses queries on the main thread. */
    private static <T> T offMain(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    private NotificationsListViewModel addMessages(String... packageTitleText) throws Exception {
        NotificationsListViewModel notifications = new NotificationsListViewModel(app);
        for (int i = 0; i < packageTitleText.length; i += 3) {
            notifications.addNotification(new Notification(packageTitleText[i], packageTitleText[i + 1],
                    packageTitleText[i + 2], "10:1" + i / 3, false, false));
        }
        int count = packageTitleText.length / 3;
        await(notifications.getAllNotifications(), list -> list.size() == count);
        return notifications;
    }

    @Test
    public void storedMessageIsCountedFoundOnceAndListedPerSender() throws Exception {
        NotificationsListViewModel notifications = addMessages(
                APP, "Alice", "hi", APP, "Alice", "there", APP, "Bob", "yo", "com.other", "Carol", "hey");

        assertEquals(3, (int) await(notifications.getNumberOfUnreadsMsgs(APP), n -> true));
        assertEquals(4, (int) await(notifications.getNumberOfUnreadsMsgs(), n -> true));
        assertEquals(1, await(notifications.MessageAlreadyExist(APP, "Alice", "hi", 0, "10:10"), l -> true).size());
        assertEquals(0, await(notifications.MessageAlreadyExist(APP, "Alice", "hi", 0, "10:11"), l -> true).size());
        assertEquals(1, offMain(() -> notifications.isMessageAlreadyExistList(APP, "Bob", "yo", 0, "10:12")).size());
        assertEquals(0, offMain(() -> notifications.isMessageAlreadyExistList("com.other", "Bob", "yo", 0, "10:12")).size());

        // Two messages from Alice give one row with her name.
        List<UnreadModel> senders = await(new SpecificNotificationListViewModel(app).getUsersTitleByPackage(APP), l -> true);
        assertEquals(2, senders.size());
        assertEquals("Alice", senders.get(0).getTitle());
        assertEquals("Bob", senders.get(1).getTitle());

        List<MessageModel> messages = await(new MessagesListViewModel(app).getMesssagesByPackageAndTitle("Alice", APP), l -> true);
        assertEquals(2, messages.size());
        assertEquals("hi", messages.get(0).getBody());
        assertEquals("10:10", messages.get(0).getPosttime());
        assertEquals("there", messages.get(1).getBody());
    }

    @Test
    public void messagesAreMarkedReadPerSenderPackageAndIdThenDeletedPerSender() throws Exception {
        NotificationsListViewModel notifications = addMessages(
                APP, "Alice", "hi", APP, "Bob", "yo", "com.other", "Carol", "hey");
        MessagesListViewModel conversation = new MessagesListViewModel(app);

        conversation.updateIsReadByPackageAndTitle(APP, "Alice");
        await(notifications.getNumberOfUnreadsMsgs(APP), n -> n == 1);
        new SpecificNotificationListViewModel(app).updateIsReadByPackage(APP);
        await(notifications.getNumberOfUnreadsMsgs(APP), n -> n == 0);
        assertEquals(1, (int) await(notifications.getNumberOfUnreadsMsgs(), n -> true));

        Notification carol = await(notifications.getAllNotifications(), l -> true).get(2);
        assertEquals("Carol", carol.getTitle());
        notifications.updateIsReadById(carol.getId());
        await(notifications.getNumberOfUnreadsMsgs(), n -> n == 0);

        conversation.deleteByPackageAndTitle(APP, "Alice");
        List<Notification> left = await(notifications.getAllNotifications(), l -> l.size() == 2);
        assertEquals("Bob", left.get(0).getTitle());
        assertTrue(left.get(0).isRead());
        assertEquals("Carol", left.get(1).getTitle());
    }

    @Test
    public void selectedAppIsInsertedListedAndDeletedByPackage() throws Exception {
        SelectedAppsViewModel selected = new SelectedAppsViewModel(app);
        selected.insertSelectedApp(new SelectedApps("Chat", APP, true));
        selected.insertSelectedApp(new SelectedApps("Mail", "com.mail", true));

        List<SelectedApps> apps = await(selected.getAllLive(), l -> l.size() == 2);
        assertEquals("Chat", apps.get(0).getAppname());
        assertEquals(APP, apps.get(0).getPname());
        assertTrue(apps.get(0).isAdded());
        assertEquals(Arrays.asList(APP, "com.mail"), await(selected.getAllSelectedPackages(), l -> true));
        assertEquals(2, (int) await(selected.getSelectedAppsCount(), n -> true));

        selected.deleteByPackage(APP);
        assertEquals(1, (int) await(selected.getSelectedAppsCount(), n -> n == 1));
        assertEquals(Arrays.asList("com.mail"), await(selected.getAllSelectedPackages(), l -> true));
    }

    @Test
    public void silentHoursAreInsertedUpdatedFoundOnTheirDaysAndDeleted() throws Exception {
        SilentHoursViewModel silentHours = new SilentHoursViewModel(app);
        silentHours.insert(new SilentHours("22:00", "07:00", true, false, true, false, false, false, false));
        List<SilentHours> rows = await(silentHours.getAllLive(), l -> l.size() == 1);
        assertEquals("22:00", rows.get(0).getTime_from());
        assertTrue(rows.get(0).isWednesday());

        rows.get(0).setTime_to("08:00");
        rows.get(0).setSunday(true);
        silentHours.update(rows);
        SilentHours range = await(silentHours.getAllLive(), l -> "08:00".equals(l.get(0).getTime_to())).get(0);
        assertEquals(1, await(silentHours.getAllLive(), l -> true).size());

        SilentHoursDao dao = AppDatabase.getAppDatabase().silentHoursDao();
        List<Callable<List<SilentHoursModel>>> days = Arrays.asList(dao::silentHoursOnMonday, dao::silentHoursOnTuesday,
                dao::silentHoursOnWednesday, dao::silentHoursOnThursday, dao::silentHoursOnFriday,
                dao::silentHoursOnSaturday, dao::silentHoursOnSunday);
        boolean[] ticked = {true, false, true, false, false, false, true};
        for (int day = 0; day < 7; day++) {
            List<SilentHoursModel> found = offMain(days.get(day));
            assertEquals("day " + day, ticked[day] ? 1 : 0, found.size());
            if (ticked[day]) {
                assertEquals("22:00", found.get(0).getTime_from());
                assertEquals("08:00", found.get(0).getTime_to());
            }
        }

        silentHours.delete(range);
        await(silentHours.getAllLive(), List::isEmpty);
    }
}
