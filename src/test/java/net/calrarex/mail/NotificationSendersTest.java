/*
 * Checks the "Selected contacts" sender mode for alice. It reaches the Senders screen through
 * NotificationRulesTest.openNotifications, opens the contact picker, and works its Select all
 * toggle and search. It then picks bob and leaves, and confirms through the SERVER log that the
 * mode and bob's address were stored.
 */
package net.calrarex.mail;

import static net.calrarex.mail.FiltersTest.await;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Notify only for chosen senders, from Settings > Notifications > Selected mail > Senders; the change is read
 * from the stand-in's log (config/imn/set makes a revision).
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.settings.notificationrule2"})
public class NotificationSendersTest {

    // A public static class rule, as JUnit requires; one server serves this class's test.
    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    /**
     * Selected contacts with none chosen opens the contact picker; Select all and Unselect all; the search finds
     * no one for "carol" and alice's contact bob for "bob", who is then picked and saved.
     */
    @Test
    public void onlyChosenSendersNotify() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Fragment notifications = NotificationRulesTest.openNotifications(activity);
        // "Selected mail" must be chosen before the Senders row appears.
        FiltersTest.tap(notifications.requireView(), "Selected mail");
        await(notifications.requireView(), t -> t.contains("Senders"));
        SettingsRootTest.tap(notifications, "Senders");
        Fragment senders = ScreensTest.awaitTop(activity, settings.notificationrulesender.NotificationRuleSenderFragment.class);
        await(senders.requireView(), t -> t.contains("Selected contacts"));
        SettingsRootTest.tap(senders, "Selected contacts");
        // With no contact chosen yet, "Selected contacts" opens the picker rather than a list.
        Fragment picker = ScreensTest.awaitTop(activity, app.settings.notificationrule2.SearchFragment.class);
        await(picker.requireView(), t -> t.contains("Bob Example") && t.contains("Select all"));
        // The toggle's label flips between "Select all" and "Unselect all"; the test ends on none
        // selected, so only the contact tapped later is stored.
        FiltersTest.tap(picker.requireView(), "Select all");
        await(picker.requireView(), t -> t.contains("Unselect all"));
        FiltersTest.tap(picker.requireView(), "Unselect all");
        await(picker.requireView(), t -> t.contains("Select all"));
        EditText search = FiltersTest.find(picker.requireView(), EditText.class);
        // The hint confirms that the EditText found is the search field.
        assertEquals("Search contacts", String.valueOf(search.getHint()));
        search.setText("carol");
        // carol is not among alice's contacts, so the list empties and shows the empty message.
        await(picker.requireView(), t -> t.contains("No contacts found") && !t.contains("Bob Example"));
        search.setText("bob");
        await(picker.requireView(), t -> t.contains("Bob Example") && !t.contains("No contacts found"));
        FiltersTest.tap(picker.requireView(), "Bob Example");
        // Leaving the picker stores the choice; the log holds bob's address, though the row showed
        // his name.
        FiltersTest.back(picker.requireView());
        NotificationKeywordsTest.awaitLog(SERVER, "\"mode\":\"selected_contacts\",\"contacts\":[\"bob@provider.example\"]");
        senders = ScreensTest.awaitTop(activity, settings.notificationrulesender.NotificationRuleSenderFragment.class);
        // Back on the Senders screen, the chosen mode reads "Contacts".
        await(senders.requireView(), t -> t.contains("Contacts"));
    }
}
