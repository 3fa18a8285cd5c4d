package net.calrarex.mail;

import static net.calrarex.mail.FiltersTest.await;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.service.CloudMessagingService;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * alice's notification settings from Settings > Notifications, each change read from the stand-in's log
 * (config/imn/set makes a revision).
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.settings.notification"})
public class NotificationSettingsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    /**
     * Selected mail sets the custom mode; Mail from shops turns the commercial category off; the Notifications
     * switch turns notifications off for the account, and the rules are hidden. Notification appearance shows
     * the sender as its address, then hides it and the subject, in the example notification; both stay off when the
     * screen is reopened. Do not disturb's dialog sets 22:00 - 07:00,
     * and it and the switch reach the push server (/api/config/set) once the device has its push token. All mail sets
     * the mode back (config/imn/set); it, and then the switch off (no rules), show again when the screen is reopened.
     */
    @Test
    public void notificationsAreSetForTheAccount() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Robolectric.buildService(CloudMessagingService.class).create().get().onNewToken("alice-device-token");
        MessageAttachmentsTest.online();
        Fragment notifications = NotificationRulesTest.openNotifications(activity);
        SettingsRootTest.tap(notifications, "Selected mail");
        await(notifications.requireView(), t -> t.contains("Mail from shops") && t.contains("Senders"));
        NotificationKeywordsTest.awaitLog(SERVER, "\"mode\":\"custom\"");

        SettingsRootTest.tap(notifications, "Mail from shops");
        NotificationKeywordsTest.awaitLog(SERVER, "\"social_net\":{\"enabled\":true,\"networks\":[]},\"commercial\":{\"enabled\":false}");

        SettingsRootTest.tap(notifications, "Notification appearance");
        Fragment display = ScreensTest.awaitTop(activity, notificationdisplay.SettingsNotificationDisplayFragment.class);
        await(display.requireView(), t -> t.contains("Show the sender") && t.contains("Alex Brown") && !t.contains("alex@example.com") && t.contains("Message subject"));
        SettingsRootTest.tap(display, "Email address");
        await(display.requireView(), t -> t.contains("alex@example.com"));
        SettingsRootTest.tap(display, "Show the sender");
        await(display.requireView(), t -> !t.contains("alex@example.com") && !t.contains("Email address"));
        SettingsRootTest.tap(display, "Show the subject");
        await(display.requireView(), t -> !t.contains("Message subject"));
        FiltersTest.back(display.requireView());
        notifications = ScreensTest.awaitTop(activity, app.settings.notification.NotificationsSettingsFragment.class);
        SettingsRootTest.tap(notifications, "Notification appearance");
        display = ScreensTest.awaitTop(activity, notificationdisplay.SettingsNotificationDisplayFragment.class);
        await(display.requireView(), t -> t.contains("Show the subject") && !t.contains("Message subject") && !t.contains("Alex Brown"));
        AppSettingsTest.awaitChecked(display, "Show the sender", false);
        AppSettingsTest.awaitChecked(display, "Show the subject", false);
        FiltersTest.back(display.requireView());
        notifications = ScreensTest.awaitTop(activity, app.settings.notification.NotificationsSettingsFragment.class);
        await(notifications.requireView(), t -> t.contains("Mail from shops"));

        SettingsRootTest.tap(notifications, "Do not disturb");
        View quiet = SettingsRootTest.dialog(notifications);
        ViewGroup range = (ViewGroup) FiltersTest.withText(quiet, "–").getParent();
        ((TimePicker) range.getChildAt(0)).setHour(22);
        ((TimePicker) range.getChildAt(0)).setMinute(0);
        ((TimePicker) range.getChildAt(2)).setHour(7);
        ((TimePicker) range.getChildAt(2)).setMinute(0);
        FiltersTest.tap(quiet, "OK");
        await(notifications.requireView(), t -> t.contains("22:00 - 07:00"));
        awaitPush("\"not_after\":420,\"not_before\":1320");

        // All mail sets the mode to all (config/imn/set) and hides the rules; it is checked when the screen is reopened
        SettingsRootTest.tap(notifications, "All mail");
        NotificationKeywordsTest.awaitLog(SERVER, "\"mode\":\"custom\"", "\"mode\":\"all_enabled\"");
        await(notifications.requireView(), t -> !t.contains("Mail from shops"));
        notifications = reopen(activity, notifications);
        AppSettingsTest.awaitChecked(notifications, "All mail", true);

        SettingsRootTest.tap(notifications, "Notifications");
        await(notifications.requireView(), t -> !t.contains("Selected mail"));
        awaitPush("\"enabled\":false");
        notifications = reopen(activity, notifications);
        AppSettingsTest.awaitChecked(notifications, "Notifications", false);
        await(notifications.requireView(), t -> !t.contains("All mail"));
    }

    /** Leaves the notification settings for the settings list and opens them again. */
    private static Fragment reopen(MainActivity activity, Fragment notifications) throws InterruptedException {
        SettingsRootTest.back(notifications);
        SettingsRootTest.awaitBack(activity, notifications, accounts.AccountsListFragment.class);
        return SettingsRootTest.openRow(activity, accounts.SettingsItem.NOTIFICATIONS.titleRes, app.settings.notification.NotificationsSettingsFragment.class);
    }

    /** Waits for the push server's copy of alice's push settings (/api/config/set) to hold the text. */
    private static void awaitPush(String text) throws Exception {
        long deadline = System.currentTimeMillis() + 30_000;
        while (SERVER.log().lines().noneMatch(l -> l.startsWith("push settings of alice@provider.example") && l.contains(text))) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no push settings with " + text + ": " + SERVER.log());
            }
            Thread.sleep(100);
            SignInTest.idle();
        }
    }
}
