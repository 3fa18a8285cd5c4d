package net.calrarex.mail;

import static net.calrarex.mail.MessageListTest.settle;
import static net.calrarex.mail.ReadMessageTest.descriptions;
import static net.calrarex.mail.SignInTest.awaitRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.menu.MenuFragment;
import app.messages.MessagesPagerFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The reader's Pin button pins the shown message (it then reads Unpin), for two
 * messages; opened again, a pinned message's Unpin unpins it (the button reads Pin). Pinning stays on the device: the
 * stand-in gets no change from it.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "pinnedmessages"})
public class PinnedMessagesTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();
    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void pinTwoFromTheReaderThenUnpinOne() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        long revisions = revisions();
        tap(activity, "Project notes", "Pin", "Unpin");
        tap(activity, "Trip files", "Pin", "Unpin");
        tap(activity, "Project notes", "Unpin", "Pin");
        assertEquals("pinning stays on the device: " + SERVER.log(), revisions, revisions());
    }

    /** The stand-in's revisions of alice other than the read marks of the opened messages. */
    static long revisions() throws java.io.IOException {
        return SERVER.log().lines().filter(l -> l.startsWith("revision ") && !l.contains("messages_flags_changed")).count();
    }

    /** Opens the message from Home, taps the reader's button that reads before, waits for it to read after and goes back to Home. */
    static void tap(MainActivity activity, String subject, String before, String after) throws Exception {
        MessagesPagerFragment pager = ReadMessageTest.open(activity, subject);
        View page = ReadMessageTest.shownPage(pager, subject).requireView();
        long deadline = System.currentTimeMillis() + 20_000;
        while (MessageListTest.find(page, before) == null) {
            assertTrue("the reader's button reads " + before + ": " + descriptions(page), System.currentTimeMillis() < deadline);
            settle();
        }
        MessageListTest.find(page, before).performClick();
        while (!descriptions(page).contains(after)) {
            assertTrue("the reader's button reads " + after + ": " + descriptions(page), System.currentTimeMillis() < deadline);
            settle();
        }
        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitRoot(activity, MenuFragment.class);
        settle();
    }
}
