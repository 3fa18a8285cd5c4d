package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.SignInTest.awaitRoot;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.DialogFragment;

import app.binding.MessageDetailBinding;
import app.compose.MessageComposeFragment;
import app.compose.source.MessageSource;
import app.message.read.MessageDetailFragment;
import app.messages.MessagesPagerFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * A long press on a phone number in an open message's body shows its menu: call opens the dialer, add to
 * contacts the new-contact form with the number; a long press on the sender's address shows its menu: copy puts the
 * address on the clipboard, write opens compose addressed to it.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "contextmenu"})
public class MessageAddressMenuTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void theSendersAddressAndAPhoneNumberHaveTheirMenus() throws Exception {
        MainActivity activity = SignInTest.signIn("frank", "frank-pass");
        MessagesPagerFragment pager = ReadMessageTest.open(activity, "Call me");
        MessageDetailFragment page = ReadMessageTest.shownPage(pager, "Call me");
        MessageDetailBinding binding = (MessageDetailBinding) page.getBinding();
        await(page.requireView(), t -> t.contains("<bob@provider.example>"));
        ReadMessageTest.awaitBody(binding, "tel:+15550100");

        // Robolectric's WebView lays out no page: the long press finds the number where the page's link would be.
        WebView body = (WebView) ReadMessageTest.find(binding.webViewContainer, WebView.class);
        shadowOf(body).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.PHONE_TYPE, "+15550100"));
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Only what the menu starts is checked below.
        }
        pickFromMenu(page, body, "context_menu", "Call");
        Intent dial = started(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100", String.valueOf(dial.getData()));
        pickFromMenu(page, body, "context_menu", "Add to contacts");
        Intent contact = started(activity);
        assertEquals(Intent.ACTION_INSERT, contact.getAction());
        assertEquals("+15550100", contact.getStringExtra("phone"));

        // The app sets the clip in its own coroutine: the test waits for the clipboard's change notice.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        CountDownLatch copied = new CountDownLatch(1);
        clipboard.addPrimaryClipChangedListener(copied::countDown);
        pickFromMenu(page, binding.secondaryText, "email_context_menu", "Copy address");
        long deadline = System.currentTimeMillis() + 10_000;
        while (!copied.await(100, TimeUnit.MILLISECONDS)) {
            assertTrue("copy puts the address on the clipboard", System.currentTimeMillis() < deadline);
            idle();
        }
        assertEquals("bob@provider.example", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));

        pickFromMenu(page, binding.secondaryText, "email_context_menu", "Write a message");
        MessageComposeFragment compose = (MessageComposeFragment) awaitRoot(activity, MessageComposeFragment.class);
        // Compose's own screen loads its draft; what it opens with is its source: a new message to the address.
        MessageSource.NewMessageSource source = (MessageSource.NewMessageSource) compose.requireArguments().getParcelable("option");
        assertEquals("bob@provider.example", source.toList.get(0).email);
    }

    /** Long-presses the view (the sender's address, a link of the body) and taps the item with the text in its menu. */
    private static void pickFromMenu(MessageDetailFragment page, View pressed, String tag, String item) throws InterruptedException {
        if (!pressed.performLongClick()) {
            // Robolectric's WebView hands a long press to no listener: the test calls the body's as the press would.
            shadowOf(pressed).getOnLongClickListener().onLongClick(pressed);
        }
        long shown = System.currentTimeMillis() + 10_000;
        while (page.getChildFragmentManager().findFragmentByTag(tag) == null) {
            assertTrue("a long press on " + pressed + " shows the menu " + tag + ": " + page.getChildFragmentManager().getFragments(),
                    System.currentTimeMillis() < shown);
            Thread.sleep(100);
            idle();
        }
        DialogFragment menu = (DialogFragment) page.getChildFragmentManager().findFragmentByTag(tag);
        await(menu.requireView(), t -> t.contains(item));
        View view = withText(menu.requireView(), item);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // A pick closes the menu; the next long press opens a new one.
        long deadline = System.currentTimeMillis() + 10_000;
        while (page.getChildFragmentManager().findFragmentByTag(tag) != null) {
            assertTrue("a pick closes the menu", System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            idle();
        }
    }

    /** The next activity the app starts, once it has. */
    private static Intent started(MainActivity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) == null) {
            assertTrue("the menu's item starts an activity", System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            idle();
        }
        return intent;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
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
