package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.awaitRoot;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import accounts.AccountsListFragment;
import databinding.FragmentAccountsMenuBinding;
import app.menu.MenuFragment;
import login.LoginFragment;
import menu.AccountsMenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Signing out one account. With alice and carol signed in, Settings' sign-out (keeping the data) signs carol
 * out, and alice stays signed in and shown.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "accounts"})
public class LogoutTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void signsOutOneAccountAndTheOtherStays() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        View screen = activity.getWindow().getDecorView();
        AccountsTest.addAccount(activity, "carol", "carol-pass");

        // One account: Settings, from the drawer's settings button, signs the shown account (carol) out.
        DrawerTest.openDrawer(activity);
        AccountsMenuFragment drawer = (AccountsMenuFragment) DrawerTest.menu(activity).getChildFragmentManager().findFragmentById(2131362313);
        ((FragmentAccountsMenuBinding) drawer.getBinding()).settingsButton.performClick();
        DrawerTest.settle(activity);
        AccountsListFragment settings = (AccountsListFragment) awaitRoot(activity, AccountsListFragment.class);
        DrawerTest.await(screen, t -> t.contains("carol@provider.example"));
        click(screen, activity.getString(R.string.account_list_logout_text));
        keepTheData(activity, settings.getChildFragmentManager());
        // The app offers carol's Login again (the server's logout reason); back from it, alice is the account shown.
        awaitRoot(activity, LoginFragment.class);
        DrawerTest.await(screen, t -> t.contains("carol"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitRoot(activity, MenuFragment.class);
        DrawerTest.await(DrawerTest.openDrawer(activity), t -> t.contains("alice@provider.example") && !t.contains("carol@provider.example"));
        assertTrue("carol's session ends on the server", SERVER.log().contains("login of carol@provider.example ended"));
    }

    /** Answers the sign-out prompt with its "keep the data" button. */
    static void keepTheData(MainActivity activity, FragmentManager fragments) {
        idle();
        DialogFragment prompt = (DialogFragment) fragments.findFragmentByTag("account_logout_prompt");
        click(prompt.getDialog().getWindow().getDecorView(), activity.getString(R.string.action_function_account_logout_keep_data_button));
    }

    /** Clicks the view that shows the text, or the nearest of its parents that takes clicks. */
    static void click(View root, String text) {
        View view = withText(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        assertTrue("a view shows " + text, view != null);
        view.performClick();
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
