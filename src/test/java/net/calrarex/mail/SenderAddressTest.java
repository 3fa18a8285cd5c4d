package net.calrarex.mail;

import static net.calrarex.mail.ComposeTest.awaitLog;
import static net.calrarex.mail.ComposeTest.editor;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.binding.ComposeScreenBinding;
import app.compose.ComposeScreenViewsKt;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * alice's seed gives her a second identity; the sender row of a new message opens the From picker, which
 * lists both addresses; the one chosen shows as the sender and the stand-in sends the message from it.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "identity"})
public class SenderAddressTest {

    // ComposeTest's helpers read this stand-in's log.
    @ClassRule
    public static final StandInServer SERVER = ComposeTest.SERVER;

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void theChosenIdentitySendsTheMessage() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Lunch on Friday"));
        ComposeScreenBinding compose = ComposeTest.openCompose(activity);
        ComposeScreenViewsKt.getToField(compose).setText("bob@provider.example");
        // The done action ends entry of the typed address; the final log check expects it among
        // the recipients.
        ComposeScreenViewsKt.getToField(compose).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        ComposeScreenViewsKt.getSubjectText(compose).setText("From work");
        // The editor's callbacks are called directly, as the editor page would report new content
        // and a non-empty body.
        editor(compose).handleContentUpdated("<div>Sent from the other address</div>");
        editor(compose).handleEmptyStateChange(false);

        ComposeScreenViewsKt.getBottomDivider(compose).performClick();
        idle();
        // One idle after the click must be enough for the dialog, tagged "sender_dialog" in the
        // compose fragment's child manager, to be added.
        DialogFragment picker = (DialogFragment) SignInTest.awaitRoot(activity, app.compose.MessageComposeFragment.class)
                .getChildFragmentManager().findFragmentByTag("sender_dialog");
        assertTrue("the sender row opens the From picker", picker != null);
        View list = picker.requireView();
        DrawerTest.await(list, t -> t.contains("alice@provider.example") && t.contains("alice.work@provider.example"));
        View row = ComposeTest.find(list, "alice.work@provider.example");
        // The matched text view may sit inside the clickable row, so the loop climbs parents until
        // one has a click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        DrawerTest.await(ComposeScreenViewsKt.getSendLabel(compose), t -> t.contains("alice.work@provider.example"));

        awaitLog(log -> log.contains("of alice@provider.example: [{\"name\":\"draft_created\""));
        // Runs the main looper for about three seconds (30 × 100 ms) after the draft is logged
        // before sending.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            idle();
        }
        ComposeScreenViewsKt.getSendIcon(compose).performClick();
        // The recipient list is logged nested, hence the double bracket before bob's address.
        awaitLog(log -> log.contains("send of alice@provider.example: from alice.work@provider.example to [[bob@provider.example"));
    }
}
