package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import java.util.List;

import accounts.SettingsItem;
import app.settings5.SettingsApplicationFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Jobs 78, 81, 82: App settings -> Message list: the actions chosen are saved on leaving and shown checked when
 * the screen opens again; Data and storage -> Space used shows the sizes of its categories.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "settings2"})
public class AppDataSettingsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void messageActionsAndDataSettings() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Fragment root = SettingsRootTest.openFromSettings(activity, SettingsItem.APPLICATION_SETTINGS.titleRes, SettingsApplicationFragment.class);
        DrawerTest.await(root.requireView(), t -> t.contains("Message list"));

        // Job 78: three actions are chosen; one is swapped for another, saved on leaving, checked when reopened
        Class<?> actionsScreen = MainScreenAction.SettingsMessageList.INSTANCE.createFragment().getClass();
        SettingsRootTest.tap(root, "Message list");
        Fragment actions = ScreensTest.awaitTop(activity, actionsScreen);
        List<String> names = List.of("Delete", "Spam", "Move", "Mark as read", "Mark as unread", "Flag", "Unflag");
        DrawerTest.await(actions.requireView(), t -> t.containsAll(names));
        long deadline = System.currentTimeMillis() + 10_000;
        while (names.stream().filter(n -> AppSettingsTest.checked(actions0(activity).requireView(), n) == Boolean.TRUE).count() != 3) {
            assertTrue("three actions are chosen: " + SignInTest.texts(actions.requireView()), System.currentTimeMillis() < deadline);
            Thread.sleep(50);
            SignInTest.idle();
        }
        String on = null;
        String off = null;
        for (String name : names) {
            if (AppSettingsTest.checked(actions.requireView(), name) == Boolean.TRUE) {
                on = on == null ? name : on;
            } else {
                off = off == null ? name : off;
            }
        }
        System.out.println("actions: unchecking " + on + ", checking " + off);
        SettingsRootTest.tap(actions, off);
        AppSettingsTest.awaitChecked(actions, off, false); // a fourth is refused
        SettingsRootTest.tap(actions, on);
        AppSettingsTest.awaitChecked(actions, on, false);
        SettingsRootTest.tap(actions, off);
        AppSettingsTest.awaitChecked(actions, off, true);
        SettingsRootTest.back(actions);
        root = SettingsRootTest.awaitBack(activity, actions, SettingsApplicationFragment.class);
        SettingsRootTest.tap(root, "Message list");
        actions = ScreensTest.awaitTop(activity, actionsScreen);
        AppSettingsTest.awaitChecked(actions, off, true);
        AppSettingsTest.awaitChecked(actions, on, false);
        SettingsRootTest.back(actions);
        root = SettingsRootTest.awaitBack(activity, actions, SettingsApplicationFragment.class);

        // Jobs 81-82: Data and storage, its Space used row opens the sizes of the storage categories
        SettingsRootTest.tap(root, "Data and storage");
        Fragment data = ScreensTest.awaitTop(activity, MainScreenAction.SettingsData.INSTANCE.createFragment().getClass());
        DrawerTest.await(data.requireView(), t -> t.contains("Space used"));
        SettingsRootTest.tap(data, "Space used");
        Fragment storage = ScreensTest.awaitTop(activity, MainScreenAction.SettingsDataStorage.INSTANCE.createFragment().getClass());
        DrawerTest.await(storage.requireView(), t -> t.containsAll(List.of("App data", "Cache", "Messages", "Attachments")));
        System.out.println("storage: " + SignInTest.texts(storage.requireView()));
    }

    private static Fragment actions0(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}
