package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.awaitRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import account.webview.AccountWebViewFragment;
import app.menu.MenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The login alert. dave's login answers with an alert: the web view opens the account server's alert page for
 * that login (its id in the X-Login-ID header); once the alerts are done the page ends on the redirect address with
 * the account and "alertsdone" (the test follows that address as the page would), the app keeps that login and Home
 * shows.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.data.revision"})
public class LoginAlertTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void doneAlertsCompleteTheSignIn() throws Exception {
        MainActivity activity = SignInTest.startLogin(Robolectric.buildActivity(MainActivity.class), "dave", "dave-pass");
        AccountWebViewFragment page = (AccountWebViewFragment) awaitRoot(activity, AccountWebViewFragment.class);
        String address = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue("the alert page: " + address,
                address != null && address.startsWith("https://accounts.mailhost.example/next_alert?client_id=") && address.contains("uid="));
        Matcher login = Pattern.compile("login of dave@provider.example: (\\S+)").matcher(SERVER.log());
        assertTrue("dave's login starts on the server", login.find());
        String loginId = login.group(1);
        assertEquals(loginId, shadowOf(page.webView).getLastAdditionalHttpHeaders().get("X-Login-ID"));
        assertTrue("the web view takes the page's redirect",
                page.webViewClient.shouldOverrideUrlLoading(page.webView, "umru://redirect?account=dave%40provider.example&alertsdone=1"));

        awaitRoot(activity, MenuFragment.class);
        String log = SERVER.log();
        assertTrue("the app keeps the login the alert page was for",
                log.indexOf("login of dave@provider.example:") == log.lastIndexOf("login of dave@provider.example:") && !log.contains("ended: " + loginId));
    }
}
