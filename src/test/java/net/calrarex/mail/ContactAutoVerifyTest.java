/*
 * Signs alice in, opens the second Security setting and waits until its WebPageFragment loads a
 * /settings/contacts URL. It then calls the object registered as ContactAutoVerify directly,
 * checking canVerifyEmail for alice's address and for an unknown one. After verifyContactEmail it
 * polls the web view's last evaluated script until it equals the expected result callback. Both
 * waits give up after 20 s through a failing assertion, each pass sleeping 100 ms and idling the
 * app.
 */
package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import app.webpage.WebPageFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.util.contactautoverify.WebViewContactAutoVerifyHost;
import settings.security.SecuritySettingsFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The recovery-contacts page, opened from Settings → Security, calls the app's ContactAutoVerify bridge as the
 * page's script would (Robolectric's WebView runs none): alice's address can be verified, and verifyEmail asks the
 * stand-in (match_email, verify_email) and answers the page's result function with the request's id.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.soldatro"})
public class ContactAutoVerifyTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void pageVerifiesAliceThroughTheBridge() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Fragment security = SettingsRootTest.openFromSettings(activity, R.string.accounts_setting_security, SecuritySettingsFragment.class);
        SettingsRootTest.tap(security, activity.getString(R.string.security_settings_items_setting_2));
        WebPageFragment page = (WebPageFragment) ScreensTest.awaitTop(activity, WebPageFragment.class);
        // getLastLoadedUrl stays null until the fragment loads something; the assertion fails the
        // test once 20 s have passed.
        long deadline = System.currentTimeMillis() + 20_000;
        while (shadowOf(page.webView).getLastLoadedUrl() == null) {
            assertTrue("the page loads nothing", System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            SignInTest.idle();
        }
        assertTrue(shadowOf(page.webView).getLastLoadedUrl(), shadowOf(page.webView).getLastLoadedUrl().contains("/settings/contacts"));

        // Null here means no interface was added under that exact name.
        WebViewContactAutoVerifyHost bridge = (WebViewContactAutoVerifyHost) shadowOf(page.webView).getJavascriptInterface("ContactAutoVerify");
        assertTrue("the page finds the app's bridge", bridge != null);
        assertTrue("alice's address can be verified", bridge.canVerifyEmail(" Alice@Provider.example "));
        assertTrue("an address of no account cannot", !bridge.canVerifyEmail("nobody@provider.example"));

        bridge.verifyContactEmail("request-7", "recovery", "session-1", "alice@provider.example");
        // The callback runs only if window.onContactAutoVerifyResult exists, and it gets the
        // request id passed above, then true and null.
        String answer = "window.onContactAutoVerifyResult && window.onContactAutoVerifyResult(\"request-7\", true, null);";
        deadline = System.currentTimeMillis() + 20_000;
        // Compared with equals, so any other script evaluated last keeps the loop waiting; the
        // failure message shows that last script.
        while (!answer.equals(shadowOf(page.webView).getLastEvaluatedJavascript())) {
            assertTrue("the page is answered: " + shadowOf(page.webView).getLastEvaluatedJavascript(), System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            SignInTest.idle();
        }
    }
}
