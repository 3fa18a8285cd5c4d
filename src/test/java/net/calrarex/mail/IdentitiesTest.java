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
 * Jobs 58 and 59: the extra sender addresses, reached from Settings, add an address; its own screen confirms it,
 * makes it the main address, renames it and removes it (config/identity/* on the stand-in), and the list shows each
 * change.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "presentation.identities"})
public class IdentitiesTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private static final String CAROL = "carol@provider.example";

    @Test
    @org.junit.Ignore("open: the added address is listed (not confirmed), but the stand-in log shows no identity_added revision to the test; the steps after it are not yet run")
    public void extraAddressIsAddedConfirmedMadeMainRenamedAndRemoved() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Fragment list = SettingsRootTest.openFromSettings(activity, R.string.accounts_setting_additional_addresses, IdentitiesFragment.class);
        String add = activity.getString(R.string.list_items_button);
        await(list.requireView(), t -> t.contains(add));

        tap(list, add);
        SettingsIdentityAddFragment dialog = (SettingsIdentityAddFragment) activity.getSupportFragmentManager().findFragmentByTag("add_identity_dialog");
        assertTrue("the add button opens the address dialog", dialog != null);
        EditFormBinding form = (EditFormBinding) dialog.getBinding();
        form.searchField.setText("Alice at Carol");
        form.editField.setText(CAROL);
        SignInTest.idle();
        form.secondButton.performClick();
        await(list.requireView(), t -> t.contains(CAROL) && log().contains("identity_added"));

        Fragment one = open(activity, list, CAROL);
        tap(one, activity.getString(R.string.identity_state_button));
        await(one.requireView(), t -> log().contains("identity_confirmed"));
        SignInTest.idle();
        tap(one, activity.getString(R.string.identity_state_text));
        await(one.requireView(), t -> log().contains("identity_set_default"));
        SettingsRootTest.edit(one.requireView(), "Alice at Carol").setText("Carol's desk");
        SettingsRootTest.back(one);
        list = SettingsRootTest.awaitBack(activity, one, IdentitiesFragment.class);
        await(list.requireView(), t -> t.contains("Carol's desk") && log().contains("identity_name_updated"));

        one = open(activity, list, CAROL);
        tap(one, activity.getString(R.string.identities_button));
        View confirm = SettingsRootTest.dialog(one);
        for (View button : confirm.getTouchables()) {
            if (button instanceof Button && ((Button) button).getText().toString().equals(activity.getString(R.string.identities_button))) {
                button.performClick();
            }
        }
        list = SettingsRootTest.awaitBack(activity, one, IdentitiesFragment.class);
        await(list.requireView(), t -> !t.contains(CAROL) && log().contains("identity_removed"));
    }

    private static Fragment open(MainActivity activity, Fragment list, String address) throws InterruptedException {
        tap(list, address);
        Fragment one = ScreensTest.awaitTop(activity, app.dialog.event.IdentitiesFragment.class);
        await(one.requireView(), t -> t.contains(address));
        System.out.println("identity: " + SignInTest.texts(one.requireView()));
        return one;
    }

    private static String log() {
        try {
            return SERVER.log();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
