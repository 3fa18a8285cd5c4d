package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.MessageActionsTest.button;
import static net.calrarex.mail.MessageListTest.select;

import android.view.View;

import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Spam on a selected message of Home's list takes it from the Inbox to the Spam folder, and Not spam there
 * takes it back: on screen and on the stand-in (messages/move to folder 10003, then 0).
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.selection"})
public class SpamTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();
    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void spamAndNotSpamMoveTheMessageOnScreenAndOnTheServer() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        View home = activity.getWindow().getDecorView();
        await(home, t -> t.contains("Links to check"));

        select(home, "Links to check");
        button(home, "Spam").performClick();
        await(home, t -> !t.contains("Links to check"));
        MessageActionsTest.awaitServer(SERVER, "\"messages_moved\",\"args\":\\{\"ids\":\\[\"100009\"\\],\"folder\":10003\\}");

        DrawerTest.openDrawer(activity);
        DrawerTest.row(activity, "Spam").performClick();
        DrawerTest.settle(activity);
        await(home, t -> t.contains("Links to check"));
        select(home, "Links to check");
        button(home, "Not spam").performClick();
        await(home, t -> !t.contains("Links to check"));
        MessageActionsTest.awaitServer(SERVER, "\"messages_moved\",\"args\":\\{\"ids\":\\[\"100009\"\\],\"folder\":0\\}");
    }
}
