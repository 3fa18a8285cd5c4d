package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.awaitRoot;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.Button;

import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import account.webview.AccountWebViewFragment;
import app.binding.AccountWebViewBinding;
import app.binding.LoginBinding;
import login.LoginFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.service.PreloadService;

/**
 * Password recovery and registration, opened from the Login screen's own buttons, show the account server's
 * page the code builds for each (its address, language and client id), with the web view's loading and no-connection
 * states; back closes it and Login shows again.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "account.webview"})
public class WebFlowsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void recoveryAndRegistrationOpenTheirPagesFromLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent preload = new Intent(app, PreloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(preload, new ComponentName(app, PreloadService.class),
                Robolectric.setupService(PreloadService.class).onBind(preload));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        LoginBinding login = (LoginBinding) ((LoginFragment) awaitRoot(activity, LoginFragment.class)).getBinding();
        AccountWebViewFragment page = awaitPage(activity, login.firstOptionButton, "https://accounts.mailhost.example/recover?lang=");
        // The page loads until it says it finished; one that fails shows the no-connection view, whose button loads it
        // again (Robolectric's WebView loads nothing: the test makes the WebView's calls, as the page's load would).
        AccountWebViewBinding view = (AccountWebViewBinding) page.getBinding();
        String address = shadowOf(page.webView).getLastLoadedUrl();
        awaitShown(view.loadingView, true);
        page.webViewClient.onPageFinished(page.webView, address);
        awaitShown(view.loadingView, false);
        page.webViewClient.onPageStarted(page.webView, address, null);
        page.webViewClient.onReceivedError(page.webView, WebViewClient.ERROR_HOST_LOOKUP, "no connection", address);
        page.webViewClient.onPageFinished(page.webView, address);
        DrawerTest.await(page.requireView(), t -> t.contains("No internet connection"));
        awaitShown(view.loadingView, false);
        view.buttonScroll.button.performClick();
        DrawerTest.await(page.requireView(), t -> !t.contains("No internet connection"));
        awaitShown(view.loadingView, true);
        // A load the app starts (LoadUrlEvent) marks the history to be cleared when it finishes; the finished one unmarked it.
        assertTrue("the button loads the page again", page.clearHistoryOnLoad);
        assertEquals(address, shadowOf(page.webView).getLastLoadedUrl());
        activity.getOnBackPressedDispatcher().onBackPressed();

        login = (LoginBinding) ((LoginFragment) awaitRoot(activity, LoginFragment.class)).getBinding();
        awaitPage(activity, login.secondOptionButton, "https://accounts.mailhost.example/registration?lang=");
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private static void awaitShown(View view, boolean shown) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while ((view.getVisibility() == View.VISIBLE && view.getAlpha() > 0) != shown) {
            if (System.currentTimeMillis() > deadline) {
                fail("the loading view is " + (shown ? "not shown" : "shown"));
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Clicks the Login button and waits for the web view's page of that address. */
    private static AccountWebViewFragment awaitPage(MainActivity activity, Button button, String address) throws InterruptedException {
        button.performClick();
        AccountWebViewFragment page = (AccountWebViewFragment) awaitRoot(activity, AccountWebViewFragment.class);
        long deadline = System.currentTimeMillis() + 30_000;
        while (shadowOf(page.webView).getLastLoadedUrl() == null || !shadowOf(page.webView).getLastLoadedUrl().startsWith(address)) {
            if (System.currentTimeMillis() > deadline) {
                fail(button.getText() + " loads " + shadowOf(page.webView).getLastLoadedUrl() + ", not " + address);
            }
            Thread.sleep(100);
            idle();
        }
        if (!shadowOf(page.webView).getLastLoadedUrl().contains("client_id=")) {
            fail("the page's address names no client: " + shadowOf(page.webView).getLastLoadedUrl());
        }
        return page;
    }
}
