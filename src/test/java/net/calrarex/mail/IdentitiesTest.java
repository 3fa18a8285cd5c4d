package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.SettingsRootTest.tap;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.binding.EditFormBinding;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import presentation.identities.IdentitiesFragment;
import settings.identities.add.SettingsIdentityAddFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The extra sender addresses, reached from Settings, add an address (its row reads "…, not
 * confirmed"); its own screen confirms it, saves a new name on leaving and removes it (config/identity/* on the
 * stand-in), and the list shows each change.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "presentation.identities"})
public class IdentitiesTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    // Added by the test itself, so it is absent from the list at the start.
    private static final String CAROL = "carol@provider.example";
    private static final String WORK = "alice.work@provider.example";

    @Test
    public void extraAddressIsAddedConfirmedRenamedAndRemoved() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Fragment list = SettingsRootTest.openFromSettings(activity, R.string.accounts_setting_additional_addresses, IdentitiesFragment.class);
        // The add button's label; seeing it means the list has loaded.
        String add = activity.getString(R.string.list_items_button);
        await(list.requireView(), t -> t.contains(add));

        tap(list, add);
        // The add dialog sits in the activity's fragment manager under this tag, not in the list's
        // child manager, where the remove-all dialog lives.
        SettingsIdentityAddFragment dialog = (SettingsIdentityAddFragment) activity.getSupportFragmentManager().findFragmentByTag("add_identity_dialog");
        assertTrue("the add button opens the address dialog", dialog != null);
        EditFormBinding form = (EditFormBinding) dialog.getBinding();
        // searchField takes the display name and editField the address, as the later wait for both
        // texts in the list shows.
        form.searchField.setText("Alice at Carol");
        form.editField.setText(CAROL);
        // Runs the pending main-looper work so both texts are taken in before the click.
        SignInTest.idle();
        form.secondButton.performClick();
        await(list.requireView(), t -> t.contains("Alice at Carol") && shows(t, CAROL) && log().contains("identity_added"));

        Fragment one = open(activity, list, "Alice at Carol", CAROL);
        // The wait needs both the new state text and the server's identity_confirmed; the dialog
        // that then shows is closed with its OK button.
        tap(one, activity.getString(R.string.identity_state_button));
        await(one.requireView(), t -> t.contains(activity.getString(R.string.identity_state_setting_3)) && log().contains("identity_confirmed"));
        press(SettingsRootTest.dialog(one), activity.getString(R.string.identities_ok_button));
        // The name field is found by its current text; the new name is saved only on leaving the
        // screen, which identity_name_updated confirms.
        SettingsRootTest.edit(one.requireView(), "Alice at Carol").setText("Carol's desk");
        SettingsRootTest.back(one);
        list = SettingsRootTest.awaitBack(activity, one, IdentitiesFragment.class);
        await(list.requireView(), t -> t.contains("Carol's desk") && log().contains("identity_name_updated"));

        one = open(activity, list, "Carol's desk", CAROL);
        // The same label is tapped twice: once on the screen and once in its confirmation dialog.
        tap(one, activity.getString(R.string.identities_button));
        press(SettingsRootTest.dialog(one), activity.getString(R.string.identities_button));
        // No back press here: removing the address returns to the list on its own.
        list = ScreensTest.awaitTop(activity, IdentitiesFragment.class);
        await(list.requireView(), t -> !shows(t, CAROL) && log().contains("identity_removed"));

        one = open(activity, list, "Alice at Work", WORK);
        tap(one, activity.getString(R.string.identity_state_text));
        await(one.requireView(), t -> t.contains(activity.getString(R.string.identity_state_setting_2)) && log().contains("identity_set_default"));
        // Setting the main address also checks the screen's switch.
        assertTrue("the switch shows the main address", SettingsRootTest.find(one.requireView(), androidx.appcompat.widget.SwitchCompat.class).isChecked());
        SettingsRootTest.back(one);
        list = SettingsRootTest.awaitBack(activity, one, IdentitiesFragment.class);
        await(list.requireView(), t -> t.contains(WORK + ", main address"));

        tap(list, activity.getString(R.string.list_items_remove_all_text));
        SignInTest.idle();
        // This dialog is looked up in the list's child fragment manager.
        androidx.fragment.app.DialogFragment removeAll = (androidx.fragment.app.DialogFragment) list.getChildFragmentManager().findFragmentByTag("remove_all");
        assertTrue("remove all asks first", removeAll != null);
        press(removeAll.requireDialog().getWindow().getDecorView(), activity.getString(R.string.identities_remove_button));
        // With (?s) the outer .* may span lines, while [^\n]* keeps identity_removed and WORK on
        // one log line; the dots in WORK are escaped so they match only literal dots.
        await(list.requireView(), t -> !shows(t, WORK) && t.contains("alice@provider.example, main address") && t.contains(activity.getString(R.string.list_items_empty_text))
                && log().matches("(?s).*identity_removed[^\\n]*" + WORK.replace(".", "\\.") + ".*"));
    }

    /** Taps the row of the address with the given name; waits for the address's own screen. */
    private static Fragment open(MainActivity activity, Fragment list, String name, String address) throws InterruptedException {
        tap(list, name);
        // The address's own screen is a different class from the list's IdentitiesFragment of the
        // same simple name.
        Fragment one = ScreensTest.awaitTop(activity, app.dialog.event.IdentitiesFragment.class);
        await(one.requireView(), t -> shows(t, address));
        // Prints the screen's texts to help read a failing run.
        System.out.println("identity: " + SignInTest.texts(one.requireView()));
        return one;
    }

    /** Taps the dialog's button with the given text. */
    private static void press(View dialog, String text) {
        // Takes the first Button among the touchable views whose text equals the label exactly; it
        // idles after the click so the dialog's action runs.
        for (View button : dialog.getTouchables()) {
            if (button instanceof Button && ((Button) button).getText().toString().equals(text)) {
                button.performClick();
                SignInTest.idle();
                return;
            }
        }
        // Lists every text the dialog shows so a failure names what was there instead.
        throw new AssertionError("the dialog has no button " + text + ": " + SignInTest.texts(dialog));
    }

    /** Whether a text shown holds the address (a row shows it with its state, "…, not confirmed"). */
    private static boolean shows(java.util.List<String> texts, String address) {
        // Matches a substring, because a row adds the address's state after it.
        for (String text : texts) {
            if (text.contains(address)) {
                return true;
            }
        }
        return false;
    }

    private static String log() {
        // SERVER.log() throws IOException; wrapping it in an AssertionError lets the await
        // predicates call log() without a throws clause.
        try {
            return SERVER.log();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
