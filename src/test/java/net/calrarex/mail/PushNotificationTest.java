package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.service.notification.StatusBarNotification;

import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.menu.MenuFragment;
import app.messages.MessagesPagerFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.service.CloudMessagingService;
import net.calrarex.mail.worker.HandleNotifyResultWorker;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * A new-mail data message handed to CloudMessagingService as Firebase hands it shows ivy's message
 * notification and its group summary on message_channel; Mark as read marks it seen on the stand-in (make_seen) and
 * takes the notification away, and tapping the message opens it in the reader; tapping the group's summary opens the
 * Unread list.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "notification"})
public class PushNotificationTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    /** Ivy's message in Spam: her Inbox, shown after the sign-in, marks its own messages seen, not this one. */
    private static final String GARDEN_PARTY = "100029";

    @Test
    public void newMailPushShowsNotificationWhoseTapAndActionsWork() throws Exception {
        // Home shows while her mailbox's first download runs; her Inbox shows once it has ended and her account is synchronized.
        MainActivity home = SignInTest.signIn("ivy", "ivy-pass");
        DrawerTest.await(home.getWindow().getDecorView(), t -> t.contains("Week plans"));
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        String args = "{\"id\":\"" + GARDEN_PARTY + "\",\"email\":\"ivy@provider.example\",\"sender\":\"bob@provider.example\","
                + "\"sender_name\":\"Bob Example\",\"subject\":\"Garden party\",\"snippet\":\"Come over on Sunday.\","
                + "\"att\":0,\"iatt\":0,\"unseen\":1,\"revision\":2}";
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "0:push-1").putExtra("message_type", "gcm")
                .putExtra("cpld", "{\"name\":\"new_message\",\"args\":" + args + "}");
        CloudMessagingService service = Robolectric.buildService(CloudMessagingService.class, push).create().get();
        service.handleIntent(push);

        // The message's notification and its group's summary, on message_channel.
        List<StatusBarNotification> shown = await(manager, list -> list.size() >= 2);
        StatusBarNotification message = null;
        StatusBarNotification summary = null;
        for (StatusBarNotification n : shown) {
            if ((n.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                message = n;
            } else {
                summary = n;
            }
        }
        Notification notification = message.getNotification();
        assertEquals("Bob Example", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Garden party", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertTrue(manager.getNotificationChannel("message_channel") != null);

        // Mark as read marks it seen on the stand-in and removes the notification.
        int id = message.getId();
        validated(app);
        notification.actions[0].actionIntent.send();
        await(manager, list -> list.stream().noneMatch(n -> n.getId() == id));
        String seen = "messages_flags_changed\",\"args\":{\"ids\":[\"" + GARDEN_PARTY + "\"],\"flags\":0,\"mask\":262144";
        long deadline = System.currentTimeMillis() + 20_000;
        while (!SERVER.log().contains(seen)) {
            if (System.currentTimeMillis() > deadline) {
                fail("the stand-in did not mark " + GARDEN_PARTY + " seen:\n" + WorkManager.getInstance(app).getWorkInfosByTag(HandleNotifyResultWorker.class.getName()).get() + "\n" + SERVER.log());
            }
            Thread.sleep(100);
            SignInTest.idle();
        }

        // A tap opens the message in the reader.
        MainActivity reader = open(notification.contentIntent);
        SignInTest.awaitRoot(reader, MessagesPagerFragment.class);
        DrawerTest.await(reader.getWindow().getDecorView(), t -> t.contains("Garden party") && t.contains("Bob Example"));

        // A tap on the group's summary opens the list of unread mail (her Inbox's Week plans).
        MainActivity list = open(summary.getNotification().contentIntent);
        SignInTest.awaitRoot(list, MenuFragment.class);
        DrawerTest.await(list.getWindow().getDecorView(), t -> t.contains("Unread") && t.contains("Week plans"));
    }

    /** Android's report that the device's network is validated: the action's work waits for a connected network. */
    static void validated(Context app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Network network = connectivity.getActiveNetwork();
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    /** Starts MainActivity with the intent a notification's PendingIntent holds, as the system does on a tap. */
    private static MainActivity open(PendingIntent pending) {
        Intent intent = shadowOf(pending).getSavedIntent();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static List<StatusBarNotification> await(NotificationManager manager, Predicate<List<StatusBarNotification>> check)
            throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            SignInTest.idle();
            List<StatusBarNotification> list = new ArrayList<>();
            for (StatusBarNotification n : manager.getActiveNotifications()) {
                if ("message_channel".equals(n.getNotification().getChannelId())) {
                    list.add(n);
                }
            }
            if (check.test(list)) {
                return list;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("notifications: " + list);
            }
            Thread.sleep(100);
        }
    }
}
