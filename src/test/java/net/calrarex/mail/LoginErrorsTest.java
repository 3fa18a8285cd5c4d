/*
 * Checks two failed sign-ins on a freshly started MainActivity. A wrong password for alice must
 * bring up the "incorrect_credentials" dialog while the same Login fragment stays. Five wrong
 * two-factor codes for bob, followed by a second login, must bring up the "two_fa_blocked" dialog
 * with its countdown and a restore button that opens the account web view. start() registers the
 * preload service's binder before the activity is built, signIn fills and submits the form, and
 * awaitDialog polls the Login's child fragments by tag.
 */
package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.awaitRoot;
import static net.calrarex.mail.SignInTest.idle;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import account.webview.AccountWebViewFragment;
import binding.AttachmentFilterNames;
import app.binding.LoginBinding;
import app.brivovo.BrivoVoFragment;
import app.binding.TwoFaBinding;
import login.LoginFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.service.PreloadService;
import twofa.TwoFaFragment;

/**
 * A wrong password leaves the user on Login with the alert the code maps for it; after
 * too many wrong two-factor codes the server answers bob's login with the blocked payload, and the dialog shows its
 * countdown and a restore action that opens the password recovery.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "login"})
public class LoginErrorsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    // Upper bound for every polling loop here: 90 s.
    private static final long TIMEOUT_MILLIS = 90_000;

    @Test
    public void wrongPasswordStaysOnLoginWithItsError() throws Exception {
        MainActivity activity = start();
        LoginFragment root = (LoginFragment) awaitRoot(activity, LoginFragment.class);
        signIn(root, "alice", "wrong-pass");

        List<String> shown = awaitDialog(root, "incorrect_credentials");
        assertTrue("the wrong-password alert says so: " + shown, shown.contains("Wrong email or password."));
        // Compares by identity, so the check passes only if the original Login fragment was never
        // replaced.
        assertTrue("the user stays on Login", awaitRoot(activity, LoginFragment.class) == root);
    }

    @Test
    public void blockedLoginShowsCountdownAndRestore() throws Exception {
        MainActivity activity = start();
        LoginFragment root = (LoginFragment) awaitRoot(activity, LoginFragment.class);
        signIn(root, "bob", "bob-pass");
        TwoFaFragment twoFa = (TwoFaFragment) awaitRoot(activity, TwoFaFragment.class);
        TwoFaBinding code = (TwoFaBinding) twoFa.getBinding();
        // Five wrong codes block bob's two-factor sign-in (stand-in: 300 s); the first four show the screen's error.
        for (int i = 1; i <= 5; i++) {
            // Sends the codes 000001 to 000005, one per pass.
            code.editText.setText("00000" + i);
            idle();
            code.enterButton.performClick();
            // Each pass waits up to 90 s for "Wrong code", or only 2 s on the fifth pass; reaching
            // the deadline does not fail, the loop simply goes on.
            long deadline = System.currentTimeMillis() + (i < 5 ? TIMEOUT_MILLIS : 2_000);
            while (System.currentTimeMillis() < deadline && !texts(twoFa.requireView()).contains("Wrong code")) {
                Thread.sleep(100);
                idle();
            }
        }
        // Back returns to Login, and root is fetched again because that Login may be a new
        // fragment.
        activity.getOnBackPressedDispatcher().onBackPressed();
        root = (LoginFragment) awaitRoot(activity, LoginFragment.class);
        signIn(root, "bob", "bob-pass");

        List<String> shown = awaitDialog(root, "two_fa_blocked");
        assertTrue("the dialog counts down the 5 minutes of the block and offers to restore access: " + shown,
                shown.contains("Too many wrong codes. You can sign in again in 00 h 05 min.")
                        && shown.contains("Restore access"));
        // The dialog is found under the same tag, and its binding is cast to give access to
        // restoreButton.
        BrivoVoFragment dialog = (BrivoVoFragment) root.getChildFragmentManager().findFragmentByTag("two_fa_blocked");
        ((AttachmentFilterNames) dialog.getBinding()).restoreButton.performClick();
        awaitRoot(activity, AccountWebViewFragment.class);
    }

    private static MainActivity start() {
        // Android binds the preload service the app asks for; Robolectric needs the service's binder handed to it.
        Application app = RuntimeEnvironment.getApplication();
        // The binder comes from a service that Robolectric sets up, registered for this exact
        // intent before the activity is built, so the app's bind request finds it.
        Intent preload = new Intent(app, PreloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(preload, new ComponentName(app, PreloadService.class),
                Robolectric.setupService(PreloadService.class).onBind(preload));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void signIn(LoginFragment root, String name, String password) {
        LoginBinding login = (LoginBinding) root.getBinding();
        login.loginInput.setText(name);
        login.passwordInput.setText(password);
        // Runs pending main-looper work so the typed name and password are taken in before the
        // click.
        idle();
        login.loginButton.performClick();
    }

    /** Runs the app until the Login screen shows the dialog of that tag, and gives its texts. */
    private static List<String> awaitDialog(LoginFragment root, String tag) throws InterruptedException {
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (true) {
            // Each pass runs the pending main-looper work first, so the app can move on between
            // checks.
            idle();
            Fragment dialog = root.getChildFragmentManager().findFragmentByTag(tag);
            // A dialog that has been added but has no view yet is not ready; waiting for its view
            // makes sure its texts can be read.
            if (dialog != null && dialog.getView() != null) {
                return texts(dialog.getView());
            }
            if (System.currentTimeMillis() > deadline) {
                // The failure message lists the fragments Login shows instead.
                fail("Login shows no dialog " + tag + "; it shows " + root.getChildFragmentManager().getFragments());
            }
            Thread.sleep(100);
        }
    }
}
