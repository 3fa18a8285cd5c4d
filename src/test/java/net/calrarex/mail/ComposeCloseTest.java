package net.calrarex.mail;

import static net.calrarex.mail.ComposeTest.awaitLog;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.binding.ComposeScreenBinding;
import app.compose.ComposeScreenViewsKt;
import app.compose.MessageComposeFragment;
import app.format2.MailFolderUtils;
import app.menu.MenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Back on a changed new draft asks what becomes of it (discard, save, minimize); discard removes the draft
 * from the stand-in and closes compose; a saved draft stands in Drafts, in the app and on the stand-in; a minimized one
 * waits in Home's floating draft badge, which opens it again; changed there, it can restore the version it was opened with.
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

        choose(activity, "Discard draft");
        awaitLog(log -> log.contains("of alice@provider.example: [{\"name\":\"messages_removed\""));
        SignInTest.awaitRoot(activity, MenuFragment.class);

        // Saved, the draft stands in alice's Drafts, in the app and on the stand-in.
        compose = ComposeTest.openCompose(activity);
        ComposeScreenViewsKt.getSubjectText(compose).setText("Saved for later");
        choose(activity, "Save draft");
        SignInTest.awaitRoot(activity, MenuFragment.class);
        DrawerTest.openDrawer(activity);
        DrawerTest.row(activity, activity.getString(MailFolderUtils.getFolderNameRes(10002L))).performClick();
        DrawerTest.settle(activity);
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Saved for later"));
        // The stand-in finds alice's message of that subject (a flag change that changes nothing names its id).
        LiveSyncTest.post("https://mail.provider.example/stand-in/flags",
                "{\"account\":\"alice@provider.example\",\"subject\":\"Saved for later\",\"flags\":0,\"mask\":0}");
        awaitLog(log -> log.lines().anyMatch(l -> l.contains("messages_flags_changed\",\"args\":{\"ids\":[\"") && l.endsWith("\"mask\":0}}]")));

        // Minimized, the draft waits in the floating badge on Home (the Inbox); tapped, it opens in compose again.
        DrawerTest.openDrawer(activity);
        DrawerTest.row(activity, activity.getString(MailFolderUtils.getFolderNameRes(0L))).performClick();
        DrawerTest.settle(activity);
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Lunch on Friday"));
        compose = ComposeTest.openCompose(activity);
        ComposeScreenViewsKt.getSubjectText(compose).setText("Kept aside");
        choose(activity, "Minimize");
        SignInTest.awaitRoot(activity, MenuFragment.class);
        SelsaTiaView badge = DrawerTest.find(activity.getWindow().getDecorView(), SelsaTiaView.class);
        assertTrue("Home shows the floating draft badge", badge != null);
        DrawerTest.await(badge, t -> t.contains("1"));
        badge.binding.cardView.performClick();
        DrawerTest.await(badge.binding.recyclerView, t -> t.contains(activity.getString(R.string.selsa_tia_draft_title)));
        badge.binding.recyclerView.getChildAt(0).performClick();
        compose = (ComposeScreenBinding) ((MessageComposeFragment) SignInTest.awaitRoot(activity, MessageComposeFragment.class)).getBinding();
        DrawerTest.await(compose.getRoot(), t -> t.contains("Kept aside"));

        // Changed there (the change reaches the stand-in), the draft takes back the version it was opened with.
        long saves = SERVER.log().lines().filter(l -> l.contains("\"draft_saved\"")).count();
        ComposeScreenViewsKt.getSubjectText(compose).setText("Kept no more");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS); // the save's pause
        awaitLog(log -> log.lines().filter(l -> l.contains("\"draft_saved\"")).count() > saves);
        choose(activity, "Restore the previous version");
        SignInTest.awaitRoot(activity, MenuFragment.class);
        awaitLog(log -> log.lines().filter(l -> l.contains("\"draft_saved\"")).count() > saves + 1);
        long named = SERVER.log().lines().filter(l -> l.contains("messages_flags_changed\",\"args\":{\"ids\":[\"")).count();
        LiveSyncTest.post("https://mail.provider.example/stand-in/flags",
                "{\"account\":\"alice@provider.example\",\"subject\":\"Kept aside\",\"flags\":0,\"mask\":0}");
        awaitLog(log -> log.lines().filter(l -> l.contains("messages_flags_changed\",\"args\":{\"ids\":[\"")).count() > named);
    }

    /** Presses back on compose and takes the option of the close confirmation that shows the text. */
    static void choose(MainActivity activity, String option) throws Exception {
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
        DrawerTest.await(list, t -> t.contains(option) && t.contains("Save draft") && t.contains("Minimize"));
        View choice = ComposeTest.find(list, option);
        while (!choice.hasOnClickListeners()) {
            choice = (View) choice.getParent();
        }
        choice.performClick();
    }
}
