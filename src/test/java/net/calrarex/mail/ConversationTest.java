package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.MessageListTest.row;
import static net.calrarex.mail.SignInTest.awaitRoot;

import android.view.View;

import app.messages2.MessagesThreadFolderSelectFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The conversation view. "Lunch on Friday" and alice's sent answer "Re: Lunch on Friday" are one thread
 * (stubs/server/seed.json); a tap on the thread counter of its Inbox row opens MessagesThread with both messages.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.messages2"})
public class ConversationTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();
    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void threadCounterOpensTheThreadWithBothMessages() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        View home = activity.getWindow().getDecorView();
        await(home, t -> t.contains("Lunch on Friday") && t.contains("Project notes"));

        row(home, "Lunch on Friday").binding.threadCounter.performClick();
        awaitRoot(activity, MessagesThreadFolderSelectFragment.class);
        await(home, t -> t.contains("Lunch on Friday") && t.contains("Re: Lunch on Friday") && !t.contains("Project notes"));
    }
}
