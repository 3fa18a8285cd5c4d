/*
 * Signs carol in, waits for Home's write button, opens the compose screen for her address and
 * fills To, Subject and body. It then waits until the server logs her draft_created, taps Send,
 * and waits for bob's message_added and for a send line of carol's that carries the body. SERVER
 * is the same rule instance as ComposeTest.SERVER, so ComposeTest's awaitLog reads this class's
 * server log.
 */
package net.calrarex.mail;

import static net.calrarex.mail.ComposeTest.awaitLog;
import static net.calrarex.mail.ComposeTest.editor;
import static net.calrarex.mail.SignInTest.idle;

import android.view.View;

import app.binding.ComposeScreenBinding;
import app.compose.ComposeScreenViewsKt;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A send that asks a proof of work: carol's account (seed send_pow_bits) has its send_draft answered with the
 * proof-of-work error; the app allocates a proof (/api/pow), works it out, has it accepted and sends again with it: the
 * message stands in bob's Inbox on the stand-in.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.draft.sender"})
public class ComposePowTest {

    // ComposeTest's helpers read this stand-in's log.
    @ClassRule
    public static final StandInServer SERVER = ComposeTest.SERVER;

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void sendPassesTheProofOfWork() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("carol", "carol-pass");
        View home = activity.getWindow().getDecorView();
        // Polls for up to 60 s for the write button. If time runs out the loop just ends, and
        // openCompose's assertion then reports the missing button.
        for (long end = System.currentTimeMillis() + 60_000; ComposeTest.find(home, activity.getString(R.string.email_menu_write)) == null
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            idle();
        }
        // openCompose waits until the From label shows this sender, so it must be carol's address
        // here; the one-argument overload would wait for alice's.
        ComposeScreenBinding compose = ComposeTest.openCompose(activity, "carol@provider.example");
        ComposeScreenViewsKt.getToField(compose).setText("bob@provider.example");
        // The Done action is what the next wait relies on to turn the typed address into bob's
        // chip.
        ComposeScreenViewsKt.getToField(compose).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        DrawerTest.await(ComposeScreenViewsKt.getToChips(compose), t -> String.join("|", t).contains("bob@provider.example"));
        ComposeScreenViewsKt.getSubjectText(compose).setText("Worked for");
        editor(compose).handleContentUpdated("<div>Sent after the proof</div>");
        editor(compose).handleEmptyStateChange(false);
        idle();
        awaitLog(log -> log.contains("of carol@provider.example: [{\"name\":\"draft_created\""));
        // Lets about 3 s (30 rounds of 100 ms) of app time run before Send, as ComposeTest does
        // after the same wait.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            idle();
        }

        ComposeScreenViewsKt.getSendIcon(compose).performClick();
        awaitLog(log -> log.contains("of bob@provider.example: [{\"name\":\"message_added\""));
        awaitLog(log -> log.lines().anyMatch(l -> l.startsWith("send of carol@provider.example") && l.contains("Sent after the proof")));
    }
}
