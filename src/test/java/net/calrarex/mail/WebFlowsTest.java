package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.awaitRoot;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.Button;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import account.webview.AccountWebViewFragment;
import app.binding.LoginBinding;
import login.LoginFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.service.PreloadService;

/**
 * Job 24: password recovery and registration, opened from the Login screen's own buttons, show the account server's
 * page the code builds for each (its address, language and client id); back closes it and Login shows again.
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
        awaitPage(activity, login.firstOptionButton, "https://accounts.mailhost.example/recover?lang=");
        login = (LoginBinding) ((LoginFragment) awaitRoot(activity, LoginFragment.class)).getBinding();
        awaitPage(activity, login.secondOptionButton, "https://accounts.mailhost.example/registration?lang=");
    }

    /** Clicks the Login button, waits for the web view's page of that address, and goes back to Login. */
    private static void awaitPage(MainActivity activity, Button button, String address) throws InterruptedException {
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
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
