package net.calrarex.mail;

import static net.calrarex.mail.ComposeTest.awaitLog;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.binding.ComposeScreenBinding;
import app.compose.ComposeScreenViewsKt;
import app.compose.MessageComposeFragment;
import app.menu.MenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 41: back on a changed new draft asks what becomes of it (discard, save, minimize); discard removes the draft
 * from the stand-in and closes compose.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "closeconfirm"})
public class ComposeCloseTest {

    // ComposeTest's helpers read this stand-in's log.
    @ClassRule
    public static final StandInServer SERVER = ComposeTest.SERVER;

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void backOnAChangedDraftAsksAndDiscardRemovesIt() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Lunch on Friday"));
        ComposeScreenBinding compose = ComposeTest.openCompose(activity);
        ComposeScreenViewsKt.getSubjectText(compose).setText("Left behind");
        awaitLog(log -> log.contains("of alice@provider.example: [{\"name\":\"draft_created\""));

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        MessageComposeFragment screen = (MessageComposeFragment) SignInTest.awaitRoot(activity, MessageComposeFragment.class);
        DialogFragment sheet = null;
        for (int i = 0; i < 200 && sheet == null; i++) {
            Thread.sleep(100);
            idle();
            sheet = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("close_confirmation");
        }
        assertTrue("back on a changed draft opens the close confirmation", sheet != null);
        View list = sheet.requireView();
        DrawerTest.await(list, t -> t.contains("Discard draft") && t.contains("Save draft") && t.contains("Minimize"));
        View discard = ComposeTest.find(list, "Discard draft");
        while (!discard.hasOnClickListeners()) {
            discard = (View) discard.getParent();
        }
        discard.performClick();
        awaitLog(log -> log.contains("of alice@provider.example: [{\"name\":\"messages_removed\""));
        SignInTest.awaitRoot(activity, MenuFragment.class);
    }
}
