package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.idle;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import app.binding.ComposeScreenBinding;
import app.compose.ComposeScreenViewsKt;
import app.compose.MessageComposeFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewEditorEventHandler;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * As far as it works: Home's write button opens MessageCompose with alice's new draft, which the stand-in
 * holds (save_draft); typed text in To offers alice's contact bob, whose address, chosen, stands as a chip, the subject and the body (as the editor page
 * reports it through its bridge) are given to the screen; Send before any recipient shows the code's No recipient dialog and sends nothing;
 * Send delivers it: it stands in bob's Inbox on the stand-in.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "suggestions"})
public class ComposeTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void writeButtonOpensADraftTheStandInHolds() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        View home = activity.getWindow().getDecorView();
        DrawerTest.await(home, t -> t.contains("Lunch on Friday"));
        ComposeScreenBinding compose = openCompose(activity);
        // Each field in its own place, top to bottom: From, To, Cc and Bcc (their button shows them), Subject.
        ComposeScreenViewsKt.getExpandIcon(compose).performClick();
        DrawerTest.await(compose.getRoot(), t -> t.contains("Bcc"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View[] fields = {ComposeScreenViewsKt.getSendLabel(compose), ComposeScreenViewsKt.getToContainer(compose), ComposeScreenViewsKt.getCcContainer(compose),
                ComposeScreenViewsKt.getBccContainer(compose), ComposeScreenViewsKt.getSubjectContainer(compose)};
        for (int i = 1; i < fields.length; i++) {
            assertTrue("field " + i + " stands over the one before it", fields[i].getHeight() > 0 && fields[i - 1].getBottom() <= fields[i].getTop());
        }

        // Send with no recipient yet is refused: the code's own dialog says so, and nothing goes out.
        ComposeScreenViewsKt.getSendIcon(compose).performClick();
        MessageComposeFragment screen = (MessageComposeFragment) SignInTest.awaitRoot(activity, MessageComposeFragment.class);
        DialogFragment refusal = MessageAttachmentsTest.await(() -> (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("empty_recipient"));
        DrawerTest.await(refusal.getDialog().getWindow().getDecorView(), t -> t.contains("No recipient") && t.contains("Add at least one recipient."));
        refusal.dismissNow();
        assertFalse("nothing was sent", SERVER.log().contains("send of alice@provider.example"));

        // Typed text offers alice's contact bob; choosing him makes his chip.
        ComposeScreenViewsKt.getToField(compose).setText("bo");
        DrawerTest.await(compose.getRoot(), t -> t.contains("Bob Example"));
        View suggestion = find(compose.getRoot(), "Bob Example");
        int[] to = new int[2];
        int[] shown = new int[2];
        ComposeScreenViewsKt.getToContainer(compose).getLocationInWindow(to);
        suggestion.getLocationInWindow(shown);
        assertTrue("the suggestions stand below the To field", shown[1] >= to[1] + ComposeScreenViewsKt.getToContainer(compose).getHeight());
        while (!suggestion.hasOnClickListeners()) {
            suggestion = (View) suggestion.getParent();
        }
        suggestion.performClick();
        DrawerTest.await(ComposeScreenViewsKt.getToChips(compose), t -> String.join("|", t).contains("bob@provider.example"));
        ComposeScreenViewsKt.getSubjectText(compose).setText("Dinner plans");
        editor(compose).handleContentUpdated("<div>See you at eight</div>");
        editor(compose).handleEmptyStateChange(false);
        idle();
        awaitLog(log -> log.contains("of alice@provider.example: [{\"name\":\"draft_created\""));
        // Sent once the app holds the stand-in's id for the draft (its draft_created revision has come back).
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            idle();
        }

        ComposeScreenViewsKt.getSendIcon(compose).performClick();
        awaitLog(log -> log.contains("of bob@provider.example: [{\"name\":\"message_added\""));
        awaitLog(log -> log.lines().anyMatch(l -> l.startsWith("send of alice@provider.example") && l.contains("See you at eight")));
    }

    @Test
    // Its own sandbox (one more instrumented package): the other test's sign-in must not reach this one.
    @Config(instrumentedPackages = "app.recipient")
    public void choosingAGroupSuggestionAddsItsMembers() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Lunch on Friday"));
        ComposeScreenBinding compose = openCompose(activity);
        // Typed text offers alice's group friends, its member under its name; choosing it makes bob's chip.
        ComposeScreenViewsKt.getToField(compose).setText("friends");
        DrawerTest.await(compose.getRoot(), t -> t.contains("bob@provider.example"));
        View suggestion = find(compose.getRoot(), "bob@provider.example");
        assertTrue("the suggestion shows the group's name", texts((View) suggestion.getParent()).contains("friends"));
        while (!suggestion.hasOnClickListeners()) {
            suggestion = (View) suggestion.getParent();
        }
        suggestion.performClick();
        DrawerTest.await(ComposeScreenViewsKt.getToChips(compose), t -> String.join("|", t).contains("bob@provider.example"));
    }

    /** Taps Home's write button and waits for the compose screen; returns its views. */
    static ComposeScreenBinding openCompose(MainActivity activity) throws InterruptedException {
        return openCompose(activity, "alice@provider.example");
    }

    /** openCompose for the signed-in account of that address. */
    static ComposeScreenBinding openCompose(MainActivity activity, String sender) throws InterruptedException {
        View write = find(activity.getWindow().getDecorView(), activity.getString(R.string.email_menu_write));
        assertTrue("Home shows its write button", write != null);
        write.performClick();
        MessageComposeFragment compose = (MessageComposeFragment) SignInTest.awaitRoot(activity, MessageComposeFragment.class);
        ComposeScreenBinding views = (ComposeScreenBinding) compose.getBinding();
        // The draft is loaded (its fields fill the screen) once the sender shows.
        DrawerTest.await(ComposeScreenViewsKt.getSendLabel(views), t -> t.contains(sender));
        return views;
    }

    /** The bridge the compose page's scripts call, as the web view holds it. */
    static WebViewEditorEventHandler editor(ComposeScreenBinding compose) {
        return (WebViewEditorEventHandler) shadowOf(ComposeScreenViewsKt.getWebView(compose)).getJavascriptInterface("EventHandler");
    }

    /** Waits (the app's clock running) until the stand-in's log passes the check. */
    static void awaitLog(Predicate<String> check) throws Exception {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!check.test(SERVER.log())) {
            if (System.currentTimeMillis() > deadline) {
                fail("the stand-in's log:\n" + SERVER.log());
            }
            Thread.sleep(100);
            idle();
        }
    }

    /** The first shown view that shows the text or is described by it. */
    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (text.contentEquals(String.valueOf(view.getContentDescription()))
                || view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
