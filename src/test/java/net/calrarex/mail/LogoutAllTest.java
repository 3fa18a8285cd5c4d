package net.calrarex.mail;

import static net.calrarex.mail.ReadMessageTest.awaitLog;
import static net.calrarex.mail.SignInTest.awaitRoot;

import accountswitch.AccountSwitchFragment;
import app.binding.AccountSwitchBinding;
import login.LoginFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Signing out of all accounts. With alice and carol signed in, the account chooser's sign-out-all button and
 * the prompt's "keep the data" answer end both sessions on the server, and Login shows.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.logout"})
public class LogoutAllTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void signsOutAllAccountsAndLoginShows() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        AccountsTest.addAccount(activity, "carol", "carol-pass");

        AccountSwitchFragment chooser = AccountsTest.openChooser(activity);
        ((AccountSwitchBinding) chooser.getBinding()).logoutAllButton.performClick();
        LogoutTest.keepTheData(activity, chooser.getParentFragmentManager());

        awaitRoot(activity, LoginFragment.class);
        // Login can show before carol's logout request is sent (alice's logout event opens it, and carol's request
        // follows her sign-out), so the stand-in's log is awaited.
        awaitLog(SERVER, "login of alice@provider.example ended");
        awaitLog(SERVER, "login of carol@provider.example ended");
    }
}
