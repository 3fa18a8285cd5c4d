package net.calrarex.mail;

import static net.calrarex.mail.FiltersTest.await;
import static net.calrarex.mail.FiltersTest.back;
import static net.calrarex.mail.FiltersTest.dialog;
import static net.calrarex.mail.FiltersTest.find;
import static net.calrarex.mail.FiltersTest.openFilters;
import static net.calrarex.mail.FiltersTest.screen;
import static net.calrarex.mail.FiltersTest.tap;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.settings.filters.SettingsFilterFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Filters removed one from its editor, and all from the list, on the stand-in and on screen. */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.filter2"})
public class FilterRemoveTest {

    // Seeds alice with one filter and logs filter/add and each filter/remove.
    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    /** A new subject filter that rejects, deleted from its editor; then the seed's filter by Delete all filters. */
    @Test
    public void filterDeletedFromItsEditorAndAllFromTheList() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        tap(openFilters(activity), "Add filter");
        View editor = screen(activity, settings3.SettingsFragment.class);
        tap(editor, "Subject");
        View subject = screen(activity, vg.SettingsFilterSubjectFragment.class);
        find(subject, EditText.class).setText("Offer");
        back(subject);
        // Looked up again after back, so the view waited on is the editor shown now.
        editor = screen(activity, settings3.SettingsFragment.class);
        // The wait ensures the subject is set before reject is chosen.
        tap(await(editor, t -> t.contains("Is Offer")), "Reject the message");
        back(editor);
        View list = screen(activity, SettingsFilterFragment.class);
        // The list row shows the filter's summary; tapping it opens that filter in the editor.
        tap(await(list, t -> t.contains("Subject is Offer, reject")), "Subject is Offer, reject");

        tap(screen(activity, settings3.SettingsFragment.class), "Delete filter");
        tap(await(dialog(activity), t -> t.contains("Delete filter?")), "Delete");
        list = screen(activity, SettingsFilterFragment.class);
        // Only the new filter is gone; the seed's filter must still be listed.
        await(list, t -> !t.contains("Subject is Offer, reject") && t.contains("Subject is Project notes, move to Spam"));

        tap(list, "Delete all filters");
        tap(await(dialog(activity), t -> t.contains("Delete all filters?")), "Delete");
        // The empty-list text shows that every filter was removed.
        await(list, t -> t.contains("You have no filters yet. Filters sort incoming mail for you."));
        String log = SERVER.log();
        // Two removal events split the log into three pieces, for example "a X b X c".
        assertTrue("the new filter was added and both removed on the stand-in: " + log,
                log.contains("{\"name\":\"subject\",\"match\":\"EQUAL\",\"arg\":\"Offer\"}],\"then\":[{\"name\":\"reject\"}]")
                        && log.split("\"delivery_filter_removed\"").length == 3);
    }
}
