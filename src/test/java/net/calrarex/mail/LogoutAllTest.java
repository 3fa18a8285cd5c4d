package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.awaitRoot;
import static org.junit.Assert.assertTrue;

import accountswitch.AccountSwitchFragment;
import app.binding.AccountSwitchBinding;
import login.LoginFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 27: signing out of all accounts. With alice and carol signed in, the account chooser's sign-out-all button and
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
        String log = SERVER.log();
        assertTrue("alice's session ends on the server", log.contains("login of alice@provider.example ended"));
        assertTrue("carol's session ends on the server", log.contains("login of carol@provider.example ended"));
    }
}
