package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.awaitRoot;
import static net.calrarex.mail.SignInTest.idle;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.binding.LoginBinding;
import app.menu.MenuFragment;
import login.LoginFragment;
import accounts.AccountsListFragment;
import databinding.FragmentAccountsMenuBinding;
import menu.AccountsMenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A signed-out (detached) account's row in Home's drawer opens the account options sheet; its
 * "Sign in again" opens Login for that account, where its password makes the account active again.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.optiondialog"})
public class DrawerSignInAgainTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void detachedAccountsRowSignsInAgain() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        View screen = activity.getWindow().getDecorView();
        AccountsTest.addAccount(activity, "carol", "carol-pass");
        // Carol signs out keeping her data (through Settings from the drawer), which leaves her account detached.
        DrawerTest.openDrawer(activity);
        AccountsMenuFragment drawer = (AccountsMenuFragment) DrawerTest.menu(activity).getChildFragmentManager().findFragmentById(2131362313);
        ((FragmentAccountsMenuBinding) drawer.getBinding()).settingsButton.performClick();
        DrawerTest.settle(activity);
        AccountsListFragment settings = (AccountsListFragment) awaitRoot(activity, AccountsListFragment.class);
        DrawerTest.await(screen, t -> t.contains("carol@provider.example"));
        LogoutTest.click(screen, activity.getString(R.string.account_list_logout_text));
        LogoutTest.keepTheData(activity, settings.getChildFragmentManager());
        awaitRoot(activity, LoginFragment.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitRoot(activity, MenuFragment.class);

        // Carol's avatar in the drawer's account strip tells she must sign in again; its tap offers the options sheet.
        // The avatars follow the account list when its change has been worked out in the background.
        View strip = DrawerTest.openDrawer(activity);
        DrawerTest.await(strip, t -> withDescription(strip, "carol@provider.example. Sign-in needed") != null);
        withDescription(strip, "carol@provider.example. Sign-in needed").performClick();
        idle();
        drawer = (AccountsMenuFragment) DrawerTest.menu(activity).getChildFragmentManager().findFragmentById(2131362313);
        DialogFragment sheet = (DialogFragment) drawer.getChildFragmentManager().findFragmentByTag("account_option_dialog");
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        assertTrue("the sheet names carol: " + texts(sheetView), texts(sheetView).contains("carol@provider.example"));
        LogoutTest.click(sheetView, activity.getString(2131886115));
        // Login opens for carol, her login filled in.
        LoginBinding login = (LoginBinding) ((LoginFragment) awaitRoot(activity, LoginFragment.class)).getBinding();
        assertEquals("carol", login.loginInput.getText().toString());
        // Her password signs her in again: Home's drawer names her and shows her account selected, no sign-in needed.
        AccountsTest.logIn(activity, "carol", "carol-pass");
        View drawerView = DrawerTest.openDrawer(activity);
        DrawerTest.await(drawerView, t -> t.contains("Carol Example") && t.contains("carol@provider.example")
                && withDescription(drawerView, "carol@provider.example. Selected") != null);
        assertNotNull("carol's avatar shows her selected", withDescription(drawerView, "carol@provider.example. Selected"));
    }

    /** The view whose spoken description (what a screen reader says) ends with the given words. */
    static View withDescription(View view, String words) {
        if (view.getContentDescription() != null && view.getContentDescription().toString().endsWith(words)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withDescription(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
