package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.MessageListTest.settle;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;

import app.bubble.DraggableBadgeView;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * With two messages pinned (from the reader), the pinned sheet lists both, and again when opened a second time;
 * its Unpin all unpins both: the badge goes.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.welmetia"})
public class PinnedUnpinTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();
    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void secondOpenListsBothAndUnpinAllTakesThemAway() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        PinnedMessagesTest.tap(activity, "Project notes", "Pin", "Unpin");
        PinnedMessagesTest.tap(activity, "Trip files", "Pin", "Unpin");
        DraggableBadgeView badge = activity.floatingButton.badgeView;
        badge.binding.card.performClick();
        View sheet = PinnedSheetTest.sheet(activity, "pinned_messages");
        await(sheet, t -> t.contains("Project notes") && t.contains("Trip files"));
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("pinned_messages")).dismiss();
        settle();

        // Opened again, the sheet lists both again (their briefs are now at hand at once).
        badge.binding.card.performClick();
        View again = PinnedSheetTest.sheet(activity, "pinned_messages");
        await(again, t -> t.contains("Project notes") && t.contains("Trip files"));
        List<View> all = new ArrayList<>();
        MessageListTest.collect(again, v -> v.hasOnClickListeners() && texts(v).equals(List.of("Unpin all")), all);
        all.get(0).performClick();
        await(activity.getWindow().getDecorView(), t -> !badge.isShown());
        assertTrue("Unpin all unpins both", activity.getSupportFragmentManager().findFragmentByTag("pinned_messages") == null
                || !texts(again).contains("Project notes") && !texts(again).contains("Trip files"));
    }
}
