package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.binding.ComposeScreenBinding;
import app.compose.ComposeScreenViewsKt;
import app.compose.MessageComposeFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.view.NotifyModifyView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The outbox: a send the stand-in refuses (under maintenance) waits in the Outbox; a tap on its row takes the send
 * back (the "Sending cancelled" banner) and opens the message in compose, and the stand-in, back from maintenance,
 * keeps it a draft and never sends it.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.inject"})
public class OutboxCancelTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();
    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void outboxRowTakesTheSendBack() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        View home = activity.getWindow().getDecorView();
        DrawerTest.await(home, t -> t.contains("Lunch on Friday"));
        ComposeScreenBinding compose = ComposeTest.openCompose(activity);
        ComposeScreenViewsKt.getToField(compose).setText("bob@provider.example");
        ComposeScreenViewsKt.getToField(compose).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        DrawerTest.await(ComposeScreenViewsKt.getToChips(compose), t -> String.join("|", t).contains("bob@provider.example"));
        ComposeScreenViewsKt.getSubjectText(compose).setText("Dinner plans");
        ComposeTest.editor(compose).handleContentUpdated("<div>See you at eight</div>");
        ComposeTest.editor(compose).handleEmptyStateChange(false);
        idle();
        awaitLog("of alice@provider.example: [{\"name\":\"draft_created\"");
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            idle();
        }

        assertEquals(200, LiveSyncTest.post("https://mail.provider.example/stand-in/maintenance", "{\"on\":true}"));
        ComposeScreenViewsKt.getSendIcon(compose).performClick();
        awaitLog("maintenance: 502 for /api/mail/");
        SignInTest.awaitRoot(activity, app.menu.MenuFragment.class);
        DrawerTest.openDrawer(activity);
        DrawerTest.row(activity, "Outbox").performClick();
        DrawerTest.settle(activity);
        DrawerTest.await(home, t -> t.contains("Dinner plans"));

        // The tap takes the waiting send back: the message goes back to the drafts, the banner tells so and compose
        // opens it.
        MessageListTest.row(home, "Dinner plans").performClick();
        compose = (ComposeScreenBinding) ((MessageComposeFragment) SignInTest.awaitRoot(activity, MessageComposeFragment.class)).getBinding();
        DrawerTest.await(home, t -> t.contains("Sending cancelled"));
        NotifyModifyView banner = DrawerTest.find(home, NotifyModifyView.class);
        assertTrue("the banner is the in-app notification view", banner != null);
        assertTrue(SignInTest.texts(banner).toString(), SignInTest.texts(banner).contains("Dinner plans"));
        DrawerTest.await(ComposeScreenViewsKt.getSubjectText(compose), t -> t.contains("Dinner plans")); // compose loads the draft in the background
        assertEquals("Dinner plans", ComposeScreenViewsKt.getSubjectText(compose).getText().toString());

        // Back from maintenance, the stand-in saves the edited draft (a draft still) and sends nothing.
        assertEquals(200, LiveSyncTest.post("https://mail.provider.example/stand-in/maintenance", "{\"on\":false}"));
        ComposeTest.editor(compose).handleContentUpdated("<div>See you at nine</div>");
        idle();
        awaitLog("of alice@provider.example: [{\"name\":\"draft_saved\"");
        assertFalse("the stand-in sent the message taken back:\n" + SERVER.log(), SERVER.log().contains("send of alice@provider.example"));
    }

    static void awaitLog(String text) throws Exception {
        ReadMessageTest.awaitLog(SERVER, text);
    }
}
