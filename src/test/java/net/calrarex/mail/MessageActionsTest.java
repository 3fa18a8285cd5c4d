package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.MessageListTest.menuRow;
import static net.calrarex.mail.MessageListTest.row;
import static net.calrarex.mail.MessageListTest.select;
import static net.calrarex.mail.MessageListTest.settle;
import static net.calrarex.mail.SignInTest.awaitRoot;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.foldermove.FolderFragment;
import app.menu.MenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Acting on messages of Home's list. A long press starts the selection and a tap adds a row; Mark as
 * unread on a read message shows on its row (its description starts with Unread) and reaches the stand-in; Flag on
 * one message shows on its row (its flag icon reads Flagged) and reaches the stand-in (messages/change_icon); Delete on two takes them from the Inbox to the Trash, and
 * Restore there, through the folder picker (FolderSelect) and its Inbox row, takes them back: on screen and on the
 * stand-in (messages/move).
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.foldermove"})
public class MessageActionsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();
    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void flagDeleteAndRestoreShowAndReachTheServer() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        View home = activity.getWindow().getDecorView();
        await(home, t -> t.contains("Lunch on Friday") && t.contains("Project notes") && t.contains("Trip files"));

        // "Trip files" is read in the seed: Mark as unread shows on its row and reaches the stand-in (messages/change_flags).
        select(home, "Trip files");
        menuRow(home, "More options", "Mark as unread").performClick();
        await(home, t -> String.valueOf(row(home, "Trip files").getContentDescription()).startsWith("Unread"));
        awaitServer("\\{\"name\":\"messages_flags_changed\",\"args\":\\{\"ids\":\\[\"\\d+\"\\],\"flags\":0,\"mask\":4\\}");

        select(home, "Project notes");
        menuRow(home, "More options", "Flag").performClick();
        await(home, t -> "Flagged".contentEquals(row(home, "Project notes").binding.favoriteIcon.getContentDescription()));
        awaitServer("\\{\"name\":\"messages_icon_changed\",\"args\":\\{\"ids\":\\[\"\\d+\"\\],\"icon\":1\\}");

        select(home, "Lunch on Friday");
        row(home, "Project notes").performClick();
        settle();
        assertEquals("a tap in the selection adds the row", "2", texts(home).get(0));
        button(home, "Delete").performClick();
        await(home, t -> !t.contains("Lunch on Friday") && !t.contains("Project notes"));
        awaitServer("\"messages_moved\",\"args\":\\{\"ids\":\\[\"\\d+\",\"\\d+\"\\],\"folder\":10004\\}");

        DrawerTest.openDrawer(activity);
        DrawerTest.row(activity, "Trash").performClick();
        DrawerTest.settle(activity);
        await(home, t -> t.contains("Lunch on Friday") && t.contains("Project notes"));
        select(home, "Lunch on Friday");
        row(home, "Project notes").performClick();
        settle();
        button(home, "Restore").performClick();
        // Restore opens the folder picker (FolderSelect), which lists the folders to move to.
        awaitRoot(activity, FolderFragment.class);
        await(home, t -> t.contains("Inbox"));
        List<View> inbox = new ArrayList<>();
        MessageListTest.collect(home, v -> v.hasOnClickListeners() && texts(v).contains("Inbox"), inbox);
        inbox.get(0).performClick();
        awaitRoot(activity, MenuFragment.class);
        await(home, t -> !t.contains("Lunch on Friday") && !t.contains("Project notes"));
        awaitServer("\"messages_moved\",\"args\":\\{\"ids\":\\[\"\\d+\",\"\\d+\"\\],\"folder\":0\\}");
    }

    static View button(View home, String description) {
        View found = MessageListTest.find(home, description);
        if (found == null) {
            fail("no button " + description + "; texts shown: " + texts(home));
        }
        return found;
    }

    /** Waits until the stand-in has printed a revision of alice with the change (a regular expression). */
    static void awaitServer(String change) throws Exception {
        awaitServer(SERVER, change);
    }

    static void awaitServer(StandInServer server, String change) throws Exception {
        Pattern pattern = Pattern.compile("revision \\d+ of alice@provider.example: .*" + change);
        long deadline = System.currentTimeMillis() + 60_000;
        while (!pattern.matcher(server.log()).find()) {
            if (System.currentTimeMillis() > deadline) {
                fail("the stand-in has no change " + change + ":\n" + server.log());
            }
            Thread.sleep(200);
            settle();
        }
    }
}
