package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.MessageListTest.settle;
import static net.calrarex.mail.ReadMessageTest.bottom;
import static net.calrarex.mail.ReadMessageTest.top;
import static net.calrarex.mail.SignInTest.awaitRoot;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import java.util.ArrayList;
import java.util.List;

import app.binding.MessageDetailBinding;
import app.menu.MenuFragment;
import app.message.read.MessageReadViewModel;
import highlight.HighlightOverlayView;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The first message opened from Home shows the hint over the reader's Pin button (the overlay on the window,
 * its text beside the button, both seen once the animations have run); Got it takes it away and stores the hint's
 * status as completed, and the message opened again, as after a new start of the app, shows no hint.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "highlight"})
public class TutorialHintTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();
    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    private static final String HINT = "Pin the message to read it later: pinned messages gather under the floating button.";

    @Test
    public void theHintShowsOnceAndGotItStoresIt() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        View window = activity.getWindow().getDecorView();
        MessageDetailBinding page = (MessageDetailBinding) ReadMessageTest.shownPage(ReadMessageTest.open(activity, "Project notes"),
                "Project notes").getBinding();
        await(window, t -> t.contains(HINT) && t.contains("Got it"));
        settle();
        HighlightOverlayView hint = DrawerTest.find(window, HighlightOverlayView.class);
        List<View> found = new ArrayList<>();
        MessageListTest.collect(hint, v -> v instanceof TextView && texts(v).equals(List.of(HINT)), found);
        View text = found.get(0);
        View button = DrawerTest.find(hint, AppCompatButton.class);
        assertTrue("the text and Got it are seen: alpha " + text.getAlpha() + ", " + button.getAlpha(),
                text.getAlpha() == 1f && button.getAlpha() == 1f);
        View pin = page.actionIcon;
        int gap = Math.max(top(text) - bottom(pin), top(pin) - bottom(button));
        assertTrue("the hint stands by the Pin button, which it circles: the gap is " + gap + " px",
                "Pin".contentEquals(pin.getContentDescription()) && gap >= 0 && gap < 2 * pin.getHeight());

        button.performClick();
        settle();
        assertNull("Got it takes the hint away", DrawerTest.find(window, HighlightOverlayView.class));
        long deadline = System.currentTimeMillis() + 20_000;
        String stored;
        while (!(stored = RuntimeEnvironment.getApplication().getSharedPreferences("general_storage", Context.MODE_PRIVATE)
                .getString("tutorial_status_manager.statuses", "")).contains("\"MULTI_READ_MESSAGE_FAB\":{\"name\":\"completed\"}")) {
            assertTrue("the hint's status is stored as completed: " + stored, System.currentTimeMillis() < deadline);
            settle();
        }

        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitRoot(activity, MenuFragment.class);
        // A new start of the app forgets that the hint was posted; the stored status keeps it from showing again.
        MessageReadViewModel.tutorialShown = false;
        ReadMessageTest.shownPage(ReadMessageTest.open(activity, "Project notes"), "Project notes");
        settle();
        settle();
        assertTrue("the hint shows no more: " + texts(window), !texts(window).contains(HINT) && DrawerTest.find(window, HighlightOverlayView.class) == null);
    }
}
