package net.calrarex.mail;

import account.webview.AccountWebViewFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import twofa.TwoFaFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static net.calrarex.mail.ScreensTest.awaitTop;

@RunWith(AndroidStartRunner.class)
// A sandbox of its own: ScreensTest's sign-in and lock must start from a fresh app.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "twofa"})
public class SignInStepsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    /**
     * Issue 29, point 6: the steps a sign-in goes on to, reached from the Login screen as the app reaches them: dave's
     * login has an alert for him (AccountUrlAction, the account server's alert page), bob's asks a 2FA code (TwoFa).
     * Neither signs in, so the other test still starts at Login.
     */
    @Test
    public void signInStepsOpenFromLogin() throws Exception {
        MainActivity activity = SignInTest.startLogin(Robolectric.buildActivity(MainActivity.class), "dave", "dave-pass");
        System.out.println("screen AccountUrlAction: " + SignInTest.texts(awaitTop(activity, AccountWebViewFragment.class).requireView()));
        activity = SignInTest.startLogin(Robolectric.buildActivity(MainActivity.class), "bob", "bob-pass");
        System.out.println("screen TwoFa: " + SignInTest.texts(awaitTop(activity, TwoFaFragment.class).requireView()));
    }
}
