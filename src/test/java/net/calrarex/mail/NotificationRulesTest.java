/*
 * Drives alice's "Everyone except some senders" list end to end under Robolectric: sign in, walk
 * from the drawer to Settings > Notifications, then add, check, edit and remove a sender. Each tap
 * is followed by an await on the screen's text or on the SERVER log before the next step, so every
 * change is checked both as shown and as stored. The edit steps reopen the list and the editor
 * through awaitTop after each screen change rather than keeping old references. openNotifications
 * is package-visible and static, and NotificationSendersTest, NotificationSettingsTest and
 * NotificationSubjectKeywordsTest use it to reach the same screen.
 */
package net.calrarex.mail;

import static net.calrarex.mail.FiltersTest.await;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * alice's notification rules (the IMN config), reached from Settings > Notifications by tapping rows as a
 * user does; each change is read from the stand-in's log (config/imn/set makes a revision).
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "settings.blacklist"})
public class NotificationRulesTest {

    // JUnit needs a class rule to be public static; one server then serves every test of this
    // class.
    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    /**
     * Settings > Notifications > Senders > Everyone except some senders: an address that is no address is
     * refused (Create stays off); bob is added, edited to carol and removed, each change kept by the stand-in; no address
     * typed in bob's editor is refused on leaving, and the dialog's Cancel leaves bob as he was.
     */
    @Test
    public void neverNotifyForListedSenders() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Fragment notifications = openNotifications(activity);
        FiltersTest.tap(notifications.requireView(), "Selected mail");
        await(notifications.requireView(), t -> t.contains("Senders"));
        SettingsRootTest.tap(notifications, "Senders");
        // The Senders row only appears after "Selected mail" is chosen, which is why the await on
        // "Senders" comes first.
        Fragment senders = ScreensTest.awaitTop(activity, settings.notificationrulesender.NotificationRuleSenderFragment.class);
        await(senders.requireView(), t -> t.contains("Everyone except some senders"));
        SettingsRootTest.tap(senders, "Everyone except some senders");
        Fragment list = ScreensTest.awaitTop(activity, settings.blacklist.BlackListSenderFragment.class);
        await(list.requireView(), t -> t.contains("Add sender"));

        SettingsRootTest.tap(list, "Add sender");
        // The add dialog is looked up by its tag among the list's child fragments; if it were not
        // shown yet, the lookup would give null and getBinding would throw.
        app.binding.DialogAddSenderBinding add = (app.binding.DialogAddSenderBinding) ((notificationsender.AddSenderDialogFragment)
                list.getChildFragmentManager().findFragmentByTag("add_black_list_sender_dialog")).getBinding();
        EditText input = add.input;
        input.setText("bob at provider");
        // The enabled check comes after idle(), so it reads Create's state once the text change
        // has been handled.
        SignInTest.idle();
        View create = add.createButton;
        assertTrue("Create is off for an address that is no address", !create.isEnabled());
        input.setText("bob@provider.example");
        SignInTest.idle();
        create.performClick();
        // "Remove all senders" shows only once the list holds at least one sender, so it confirms
        // the add as well as the row.
        await(list.requireView(), t -> t.contains("bob@provider.example") && t.contains("Remove all senders"));
        // The logged list must hold bob alone.
        NotificationKeywordsTest.awaitLog(SERVER, "\"blacklist\":[\"bob@provider.example\"]");

        // No address typed over bob's is refused on leaving; the dialog's Cancel leaves the editor and bob as he was.
        SettingsRootTest.tap(list, "bob@provider.example");
        // Tapping a sender's row opens its editor.
        Fragment edit = ScreensTest.awaitTop(activity, app.brilelix.SenderDontNotifyEditFragment.class);
        EditText address = FiltersTest.find(edit.requireView(), EditText.class);
        // Waits for bob's address before typing over it, so the text set next replaces a loaded
        // value.
        await(edit.requireView(), t -> t.contains("bob@provider.example"));
        address.setText("bob at provider");
        FiltersTest.back(edit.requireView());
        // Leaving with an invalid address shows a dialog tagged "set_failed" among the editor's
        // child fragments; without it, refused is null and the next line throws.
        DialogFragment refused = (DialogFragment) edit.getChildFragmentManager().findFragmentByTag("set_failed");
        LogoutTest.click(refused.getDialog().getWindow().getDecorView(), "Cancel");
        list = ScreensTest.awaitTop(activity, settings.blacklist.BlackListSenderFragment.class);
        // Only the screen is checked here, since Cancel stores no change.
        await(list.requireView(), t -> t.contains("bob@provider.example"));

        SettingsRootTest.tap(list, "bob@provider.example");
        edit = ScreensTest.awaitTop(activity, app.brilelix.SenderDontNotifyEditFragment.class);
        address = FiltersTest.find(edit.requireView(), EditText.class);
        await(edit.requireView(), t -> t.contains("bob@provider.example"));
        address.setText("carol@provider.example");
        FiltersTest.back(edit.requireView());
        list = ScreensTest.awaitTop(activity, settings.blacklist.BlackListSenderFragment.class);
        // The edit replaces bob with carol rather than adding a row, so bob must be gone.
        await(list.requireView(), t -> t.contains("carol@provider.example") && !t.contains("bob@provider.example"));
        // The logged list holds carol alone, replacing bob.
        NotificationKeywordsTest.awaitLog(SERVER, "\"blacklist\":[\"carol@provider.example\"]");

        SettingsRootTest.tap(list, "carol@provider.example");
        // The editor's save button is reached through its binding, cast to MessageOne.
        edit = ScreensTest.awaitTop(activity, app.brilelix.SenderDontNotifyEditFragment.class);
        ((app.binding.MessageOne) ((app.brilelix.SenderDontNotifyEditFragment) edit).getBinding()).saveButton.performClick();
        list = ScreensTest.awaitTop(activity, settings.blacklist.BlackListSenderFragment.class);
        await(list.requireView(), t -> t.contains("Add sender") && !t.contains("carol@provider.example"));
        // After the last sender goes, the logged list is empty.
        NotificationKeywordsTest.awaitLog(SERVER, "\"blacklist\":[]");
    }

    /** Home's drawer, its settings button, Settings' Notifications row. */
    static Fragment openNotifications(MainActivity activity) throws InterruptedException {
        DrawerTest.openDrawer(activity);
        // The accounts menu is a child of the drawer's menu fragment, found by its view id.
        menu.AccountsMenuFragment drawer = (menu.AccountsMenuFragment) DrawerTest.menu(activity).getChildFragmentManager().findFragmentById(2131362313);
        ((databinding.FragmentAccountsMenuBinding) drawer.getBinding()).settingsButton.performClick();
        DrawerTest.settle(activity);
        // Waits for the settings list to show its Notifications row before opening it.
        await(ScreensTest.awaitTop(activity, accounts.AccountsListFragment.class).requireView(), t -> t.contains("Notifications"));
        Fragment shown = SettingsRootTest.openRow(activity, accounts.SettingsItem.NOTIFICATIONS.titleRes,
                app.settings.notification.NotificationsSettingsFragment.class);
        // Returns only after "All mail" is shown, so callers can tap the mode rows at once.
        await(shown.requireView(), t -> t.contains("All mail"));
        return shown;
    }
}
