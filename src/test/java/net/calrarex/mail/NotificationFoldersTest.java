package net.calrarex.mail;

import static net.calrarex.mail.FiltersTest.await;

import androidx.fragment.app.Fragment;

import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * alice's notifications per folder, from Settings > Notifications > Selected mail > Folders; the change is
 * read from the stand-in's log (config/imn/set makes a revision).
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "quadevik"})
public class NotificationFoldersTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    /**
     * Spam is unticked in Folders; leaving the screen excludes it from notifications on the stand-in.
     * Social networks: VKontakte is ticked; leaving the screen turns the category on with that network.
     */
    @Test
    public void folderIsExcludedAndNetworkChosen() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Fragment notifications = NotificationRulesTest.openNotifications(activity);
        SettingsRootTest.tap(notifications, "Selected mail");
        await(notifications.requireView(), t -> t.contains("Folders"));
        SettingsRootTest.tap(notifications, "Folders");
        Fragment folders = ScreensTest.awaitTop(activity, quadevik.QuadeVikFragment.class);
        await(folders.requireView(), t -> t.contains("Spam"));
        FiltersTest.tap(folders.requireView(), "Spam");
        FiltersTest.back(folders.requireView());
        notifications = ScreensTest.awaitTop(activity, app.settings.notification.NotificationsSettingsFragment.class);
        NotificationKeywordsTest.awaitLog(SERVER, "\"excluded\":[]", "\"folder\":{\"excluded\":[");

        await(notifications.requireView(), t -> t.contains("Social networks"));
        SettingsRootTest.tap(notifications, "Social networks");
        Fragment networks = ScreensTest.awaitTop(activity, settings.social.SocialNetSettingsFragment.class);
        await(networks.requireView(), t -> t.contains("VKontakte"));
        FiltersTest.tap(networks.requireView(), "VKontakte");
        FiltersTest.back(networks.requireView());
        ScreensTest.awaitTop(activity, app.settings.notification.NotificationsSettingsFragment.class);
        NotificationKeywordsTest.awaitLog(SERVER, "\"social_net\":{\"enabled\":true,\"networks\":[\"");
    }
}
