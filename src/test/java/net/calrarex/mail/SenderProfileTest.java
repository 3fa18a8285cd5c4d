package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import accounts.AccountsListFragment;
import app.settings4.DontNotifyListFragment;
import app.settings4.SettingsAccountViewState;
import app.settings4.SignatureViewModel;
import databinding.FragmentAccountsMenuBinding;
import menu.AccountsMenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 57: the sender profile, reached from Home's drawer, Settings and its row, saves a new display name and the
 * signature turned on (config/identity/update, config/set on the stand-in) when the user leaves it; an empty name is
 * refused; the screen shows both again when reopened.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.settings4"})
public class SenderProfileTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void senderProfileSavesNameAndSignature() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Fragment profile = SettingsRootTest.openFromSettings(activity, R.string.accounts_setting_sender_name_photo, DontNotifyListFragment.class);
        await(profile.requireView(), t -> t.contains("Alice Example"));

        SettingsRootTest.edit(profile.requireView(), "Alice Example").setText(" ");
        SettingsRootTest.back(profile);
        assertTrue("an empty name is refused", SignInTest.texts(SettingsRootTest.dialog(profile)).contains(activity.getString(R.string.signature_text_4)));
        ((androidx.fragment.app.DialogFragment) profile.getChildFragmentManager().getFragments().get(0)).dismiss();
        assertTrue("an empty name is not sent", !SERVER.log().contains("identity_name_updated"));

        SettingsRootTest.edit(profile.requireView(), " ").setText("Alice Smith");
        SettingsRootTest.rowOf(SettingsRootTest.find(profile.requireView(), CompoundButton.class)).performClick();
        String on = activity.getString(R.string.signature_default);
        await(profile.requireView(), t -> t.contains(on) && !((SettingsAccountViewState) ((SignatureViewModel) ((DontNotifyListFragment) profile).getViewModel()).stateLiveData.getValue()).isLoadingShown);
        SettingsRootTest.back(profile);
        SettingsRootTest.awaitBack(activity, profile, AccountsListFragment.class);
        await(activity.getWindow().getDecorView(), t -> serverSays("identity_name_updated") && serverSays("config_changed"));

        Fragment again = SettingsRootTest.openRow(activity, R.string.accounts_setting_sender_name_photo, DontNotifyListFragment.class);
        await(again.requireView(), t -> t.contains("Alice Smith") && t.contains(activity.getString(R.string.signature_default)));
        assertTrue("the signature shows as on", SettingsRootTest.find(again.requireView(), CompoundButton.class).isChecked());
    }

    private static boolean serverSays(String change) {
        try {
            return SERVER.log().contains(change);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

}
