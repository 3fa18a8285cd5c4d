package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.awaitRoot;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import account.webview.AccountWebViewFragment;
import app.menu.MenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The security question. erin's login asks it: the web view, titled with her address, opens the question page
 * the code builds for her question session; once the page is answered it ends on the redirect address with "qadone" (the test follows that
 * address as the page would), the app finalizes the login (login/qa_finalize) and Home shows.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.auth2"})
public class SecurityQuestionTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void answeredQuestionCompletesTheSignIn() throws Exception {
        MainActivity activity = SignInTest.startLogin(Robolectric.buildActivity(MainActivity.class), "erin", "erin-pass");
        AccountWebViewFragment page = (AccountWebViewFragment) awaitRoot(activity, AccountWebViewFragment.class);
        String address = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue("the question page for erin's question session: " + address,
                address != null && address.startsWith("https://accounts.mailhost.example/qa?sid=") && address.contains("client_id="));
        DrawerTest.await(page.requireView(), t -> t.contains("erin@provider.example"));
        assertTrue("the web view takes the page's redirect", page.webViewClient.shouldOverrideUrlLoading(page.webView, "umru://redirect?qadone=1"));

        awaitRoot(activity, MenuFragment.class);
        assertTrue("erin's login starts on the server", SERVER.log().contains("login of erin@provider.example:"));
    }
}
