package net.calrarex.mail;

import static net.calrarex.mail.ComposeTest.editor;
import static net.calrarex.mail.ComposeTest.find;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.binding.ComposeScreenBinding;
import app.compose.ComposeScreenViewsKt;
import app.compose.MessageComposeFragment;
import app.messages.MessagesPagerFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Reply (the notification's Reply takes the same draft path): the reader's Reply opens compose addressed
 * to the sender with the "Re:" subject; Send delivers it: it stands in carol's Inbox on the stand-in. Forward: the
 * reader's Forward opens compose with the "Fw:" subject and the message's text.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.compose.h55"})
public class ReplyTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void replyFromTheReaderOpensComposeAddressedToTheSender() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        MessagesPagerFragment pager = ReadMessageTest.open(activity, "Project notes");
        ReadMessageTest.shownPage(pager, "Project notes");
        barButton(pager, "Reply").performClick();
        MessageComposeFragment fragment = (MessageComposeFragment) SignInTest.awaitRoot(activity, MessageComposeFragment.class);
        ComposeScreenBinding compose = (ComposeScreenBinding) fragment.getBinding();
        DrawerTest.await(ComposeScreenViewsKt.getSendLabel(compose), t -> t.contains("alice@provider.example"));
        DrawerTest.await(ComposeScreenViewsKt.getToChips(compose), t -> String.join("|", t).contains("carol@provider.example"));
        DrawerTest.await(ComposeScreenViewsKt.getSubjectText(compose), t -> t.contains("Re: Project notes"));

        editor(compose).handleContentUpdated("<div>Thanks, noted</div>");
        editor(compose).handleEmptyStateChange(false);
        idle();
        ReadMessageTest.awaitLog(SERVER, "of alice@provider.example: [{\"name\":\"draft_created\"");
        // Sent once the app holds the stand-in's id for the draft, as in ComposeTest.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            idle();
        }
        ComposeScreenViewsKt.getSendIcon(compose).performClick();
        ReadMessageTest.awaitLog(SERVER, "of carol@provider.example: [{\"name\":\"message_added\"");
        long deadline2 = System.currentTimeMillis() + 30_000;
        while (SERVER.log().lines().noneMatch(l -> l.startsWith("send of alice@provider.example") && l.contains("Thanks, noted") && l.contains("carol@provider.example"))) {
            assertTrue("the stand-in sends the reply: " + SERVER.log(), System.currentTimeMillis() < deadline2);
            Thread.sleep(100);
            idle();
        }

        // Back in the reader, its bar's Forward opens compose with the "Fw:" subject and the message's text.
        pager = (MessagesPagerFragment) SignInTest.awaitRoot(activity, MessagesPagerFragment.class);
        barButton(pager, "Forward").performClick();
        long deadline3 = System.currentTimeMillis() + 30_000;
        compose = (ComposeScreenBinding) ((MessageComposeFragment) SignInTest.awaitRoot(activity, MessageComposeFragment.class)).getBinding();
        DrawerTest.await(ComposeScreenViewsKt.getSubjectText(compose), t -> t.contains("Fw: Project notes"));
        while (shadowOf(ComposeScreenViewsKt.getWebView(compose)).getLastLoadDataWithBaseURL() == null
                || !shadowOf(ComposeScreenViewsKt.getWebView(compose)).getLastLoadDataWithBaseURL().data.contains("The notes from today are below.")) {
            assertTrue("compose holds the forwarded message", System.currentTimeMillis() < deadline3 + 30_000);
            Thread.sleep(100);
            idle();
        }
    }

    /** Waits up to 30 s for the pager's bar to offer the button. */
    static View barButton(MessagesPagerFragment pager, String description) throws InterruptedException {
        View button;
        long deadline = System.currentTimeMillis() + 30_000;
        while ((button = find(pager.requireView(), description)) == null) {
            assertTrue("the pager's bar offers " + description + ": " + ReadMessageTest.descriptions(pager.requireView()), System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            idle();
        }
        return button;
    }
}
