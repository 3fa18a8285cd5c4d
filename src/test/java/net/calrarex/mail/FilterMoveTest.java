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
import settings.filter.move.SettingsFilterMoveFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A filter's move action, reached as FiltersTest reaches the filter editor. */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "settings.filter.move"})
public class FilterMoveTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    /**
     * The editor's Move to folder screen makes a new folder with its New folder button (folder/add on the stand-in),
     * which is chosen; the saved filter moves to it (filter/add) and the list says so.
     */
    @Test
    public void moveActionGoesToAFolderMadeOnItsScreen() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        tap(openFilters(activity), "Add filter");
        tap(await(screen(activity, settings3.SettingsFragment.class), t -> t.contains("From")), "From");
        View sender = screen(activity, app.settings.filter2.FilterSenderFragment.class);
        find(sender, EditText.class).setText("bob@provider.example");
        back(sender);
        tap(await(screen(activity, settings3.SettingsFragment.class), t -> t.contains("Move to folder")), "Move to folder");
        View move = await(screen(activity, SettingsFilterMoveFragment.class), t -> t.contains("Do not move") && t.contains("Inbox"));
        tap(move, "New folder");
        View form = dialog(activity);
        ((EditText) form.findViewById(R.id.folder_name_input_field)).setText("Receipts");
        FiltersTest.await(form, t -> form.findViewById(R.id.folder_name_send_button).isEnabled());
        form.findViewById(R.id.folder_name_send_button).performClick();
        // Chosen once the stand-in has made it (a new folder's local id gives way to the stand-in's).
        ReadMessageTest.awaitLog(SERVER, "\"folder_added\"");
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            SignInTest.idle();
        }
        tap(await(move, t -> t.contains("Receipts")), "Receipts");
        back(move);
        View editor = await(screen(activity, settings3.SettingsFragment.class), t -> t.contains("Receipts"));
        back(editor);
        await(screen(activity, SettingsFilterFragment.class), t -> t.contains("From is bob@provider.example, move to Receipts"));
        String log = SERVER.log();
        assertTrue("folder/add made Receipts on the stand-in: " + log, log.contains("\"folder_added\"") && log.contains("\"name\":\"Receipts\""));
        assertTrue("filter/add moves to it: " + log, log.matches("(?s).*\"delivery_filter_added\".*\"then\":\\[\\{\"name\":\"move\",\"args\":\\{\"folder\":1\\d+}}].*"));
    }
}
