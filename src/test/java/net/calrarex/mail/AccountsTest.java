package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.awaitRoot;
import static net.calrarex.mail.SignInTest.idle;
import static net.calrarex.mail.SignInTest.texts;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import accountswitch.AccountSwitchFragment;
import app.binding.AccountSwitchBinding;
import app.binding.LoginBinding;
import app.menu.MenuFragment;
import login.LoginFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The account chooser, opened as the launcher's "switch account" shortcut opens it. With alice signed in, its
 * add-account button leads to Login, where carol signs in and Home shows her (empty) Inbox; the chooser then lists
 * both accounts, and choosing alice's row shows alice's Inbox again.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "accountswitch"})
public class AccountsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void chooserAddsAnAccountListsBothAndShowsTheChosenOnesInbox() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        View screen = activity.getWindow().getDecorView();
        DrawerTest.await(screen, t -> t.contains("Lunch on Friday"));

        addAccount(activity, "carol", "carol-pass");
        DrawerTest.await(screen, t -> !t.contains("Lunch on Friday"));

        RecyclerView list = ((AccountSwitchBinding) openChooser(activity).getBinding()).recyclerView;
        DrawerTest.await(list, t -> t.contains("alice@provider.example") && t.contains("carol@provider.example"));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("alice@provider.example")) {
                list.getChildAt(i).performClick();
            }
        }
        awaitRoot(activity, MenuFragment.class);
        DrawerTest.await(screen, t -> t.contains("Lunch on Friday") && t.contains("Project notes"));
    }

    /** Opens the account chooser as the launcher's "switch account" shortcut does (an intent to the running app). */
    static AccountSwitchFragment openChooser(MainActivity activity) throws InterruptedException {
        Intent intent = new Intent("net.calrarex.mail.action.SWITCH_ACCOUNT").setClass(activity, MainActivity.class);
        ReflectionHelpers.callInstanceMethod(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
        return (AccountSwitchFragment) awaitRoot(activity, AccountSwitchFragment.class);
    }

    /** Adds an account through the chooser's add-account button and the Login screen; Home shows it. */
    static void addAccount(MainActivity activity, String name, String password) throws InterruptedException {
        ((AccountSwitchBinding) openChooser(activity).getBinding()).loginButton.performClick();
        logIn(activity, name, password);
    }

    /** Signs in on the Login screen shown now, through its fields and button, and waits for Home. */
    static void logIn(MainActivity activity, String name, String password) throws InterruptedException {
        LoginBinding login = (LoginBinding) ((LoginFragment) awaitRoot(activity, LoginFragment.class)).getBinding();
        login.loginInput.setText(name);
        login.passwordInput.setText(password);
        idle();
        login.loginButton.performClick();
        awaitRoot(activity, MenuFragment.class);
    }
}
