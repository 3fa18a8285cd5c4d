package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Map;

import androidx.fragment.app.DialogFragment;

import app.binding.MessageDetailBinding;
import app.messages.MessagesPagerFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A link tapped in a message's body is inspected by the server first: one to the seed's blocked host is
 * refused with the pager's warning, a safe one opens in the browser (the view intent) and its click is recorded.
 * Remote content: the body's remote image is fetched from its host only when the page asks for it.
 * Robolectric's WebView loads no page: the test hands the link and the image request to the body's WebViewClient
 * as the page would.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.url"})
public class MessageLinksTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void aBlockedLinkIsRefusedAndASafeOneOpensAndIsRecorded() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        MessagesPagerFragment pager = ReadMessageTest.open(activity, "Links to check");
        MessageDetailBinding page = (MessageDetailBinding) ReadMessageTest.shownPage(pager, "Links to check").getBinding();
        ReadMessageTest.awaitBody(page, "https://phishing.example/login");
        WebView body = (WebView) ReadMessageTest.find(page.webViewContainer, WebView.class);

        // The body's remote image is fetched from its host when the page asks for it, and not before.
        String image = "https://files.example/remote/banner.png";
        ReadMessageTest.awaitBody(page, image);
        assertFalse("no remote content before the page asks", SERVER.log().contains("remote content:"));
        WebResourceResponse[] fetched = new WebResourceResponse[1];
        Thread asks = new Thread(() -> fetched[0] = shadowOf(body).getWebViewClient().shouldInterceptRequest(body, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(image); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        }));
        asks.start(); // WebView asks on a thread of its own
        ReadMessageTest.awaitLog(SERVER, "remote content: " + image);
        asks.join(30_000);
        assertEquals("image/png", fetched[0].getMimeType());

        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "https://phishing.example/login");
        long deadline = System.currentTimeMillis() + 30_000;
        while (pager.getChildFragmentManager().findFragmentByTag("url_block") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            idle();
        }
        DialogFragment blocked = (DialogFragment) pager.getChildFragmentManager().findFragmentByTag("url_block");
        assertNotNull("a link to the blocked host is refused with a warning", blocked);
        await(blocked.getDialog().getWindow().getDecorView(), t -> t.contains("Link blocked"));
        blocked.dismiss();
        idle();

        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "https://shop.example/offer");
        ReadMessageTest.awaitLog(SERVER, "link click: https://shop.example/offer");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        deadline = System.currentTimeMillis() + 30_000;
        // The start's notification permission request, where it comes first, is passed.
        while ((opened == null || !Intent.ACTION_VIEW.equals(opened.getAction())) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            idle();
            opened = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the safe link opens", opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://shop.example/offer", String.valueOf(opened.getData()));
    }
}
