package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.MessageListTest.settle;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager2.widget.ViewPager2;

import java.util.concurrent.TimeUnit;

import app.binding.MessageDetailBinding;
import app.binding.MessagesPagerBinding;
import app.bubble.DraggableBadgeView;
import app.messages.MessagesPagerFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * With two messages pinned (from the reader), Home shows the floating badge counting 2; a tap opens
 * the pinned sheet listing both; a tap on one opens the multi-read sheet, which shows its body and pages to the other's
 * (both bodies as the stand-in holds them). Pinning stays on the device (PinnedMessagesTest checks the stand-in).
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.bubble"})
public class PinnedSheetTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();
    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void badgeOpensThePinnedSheet() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        PinnedMessagesTest.tap(activity, "Project notes", "Pin", "Unpin");
        PinnedMessagesTest.tap(activity, "Trip files", "Pin", "Unpin");
        // The badge follows the pinned messages as the app reads them in the background.
        DraggableBadgeView badge = MessageAttachmentsTest.await(() -> activity.floatingButton.badgeView);
        await(badge, t -> t.equals(List.of("2")));
        assertTrue("Home shows the pinned badge", badge != null && badge.isShown());
        assertEquals(List.of("2"), texts(badge));
        badge.binding.card.performClick();
        View sheet = sheet(activity, "pinned_messages");
        await(sheet, t -> t.contains("Project notes") && t.contains("Trip files"));
        item(sheet, "Trip files").getChildAt(0).performClick();
        View multi = sheet(activity, "multi_read_message_bottom_sheet");
        await(multi, t -> t.contains("Trip files") && t.contains("Project notes"));
        assertTrue("the pinned sheet closes as the multi-read sheet opens",
                activity.getSupportFragmentManager().findFragmentByTag("pinned_messages") == null);
        MessagesPagerFragment pager = (MessagesPagerFragment) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("multi_read_message_bottom_sheet")).getChildFragmentManager().findFragmentById(2131362178);
        // The sheet pages from the tapped message's body to the other pinned one's, each loaded from the stand-in.
        ReadMessageTest.awaitBody((MessageDetailBinding) ReadMessageTest.shownPage(pager, "Trip files").getBinding(),
                "The photo, the plan and the list for the trip.");
        ViewPager2 pages = ((MessagesPagerBinding) pager.getBinding()).vpContent;
        pages.beginFakeDrag();
        for (int i = 0; i < 20; i++) {
            pages.fakeDragBy(-pages.getWidth() / 20f);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        pages.endFakeDrag();
        ReadMessageTest.awaitBody((MessageDetailBinding) ReadMessageTest.shownPage(pager, "Project notes").getBinding(),
                "The notes from today are below.");
    }

    /** The pinned sheet's item that shows the subject. */
    static ViewGroup item(View sheet, String subject) {
        List<View> found = new ArrayList<>();
        MessageListTest.collect(sheet, v -> v.getParent() instanceof RecyclerView && texts(v).contains(subject), found);
        assertTrue("an item shows " + subject + ": " + texts(sheet), !found.isEmpty());
        return (ViewGroup) found.get(0);
    }

    /** The view of the shown sheet with the tag, once it shows. */
    static View sheet(MainActivity activity, String tag) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            settle();
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
            assertTrue("the sheet " + tag + " shows", System.currentTimeMillis() < deadline);
        }
    }
}
