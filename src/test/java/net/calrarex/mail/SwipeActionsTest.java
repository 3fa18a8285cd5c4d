package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.MessageListTest.row;
import static net.calrarex.mail.MessageListTest.settle;
import static net.calrarex.mail.ReadMessageTest.awaitLog;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import accounts.AccountsListFragment;
import accounts.SettingsItem;
import app.settings5.SettingsApplicationFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Swipe: a row swiped to the left runs the gesture's action, by default Delete (SwipeDecorator): the message
 * leaves the Inbox, on screen and on the stand-in (messages/move to the Trash). The delete's banner offers Undo while
 * the move waits to be sent: tapped, it keeps the message in the Inbox and nothing reaches the stand-in.
 * The swipe first set to Flag or unflag, Reset to defaults in Settings -> App settings -> Swipe actions sets
 * it back to Delete, shown when the list is reopened and run by the swipe.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "swipe"})
public class SwipeActionsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();
    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void swipeLeftDeletesTheMessage() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        View home = activity.getWindow().getDecorView();
        await(home, t -> t.contains("Lunch on Friday") && t.contains("Project notes"));

        // The left swipe set to Flag or unflag, Reset to defaults sets it back to Delete, shown when reopened
        Fragment root = SettingsRootTest.openFromSettings(activity, SettingsItem.APPLICATION_SETTINGS.titleRes, SettingsApplicationFragment.class);
        SettingsRootTest.tap(root, "Swipe actions");
        Fragment gestures = ScreensTest.awaitTop(activity, app.auth.sync.SettingsFragment.class);
        await(gestures.requireView(), t -> t.contains("Delete"));
        SettingsRootTest.tap(gestures, "Delete");
        Fragment gesture = ScreensTest.awaitTop(activity, app.settings.gesture.SettingsFragment.class);
        await(gesture.requireView(), t -> t.contains("Flag or unflag"));
        SettingsRootTest.tap(gesture, "Flag or unflag");
        AppSettingsTest.awaitChecked(gesture, "Flag or unflag", true);
        SettingsRootTest.back(gesture);
        gestures = SettingsRootTest.awaitBack(activity, gesture, gestures.getClass());
        await(gestures.requireView(), t -> t.contains("Flag or unflag") && !t.contains("Delete"));
        SettingsRootTest.tap(gestures, "Reset to defaults");
        FiltersTest.tap(SettingsRootTest.dialog(gestures), "Reset");
        await(gestures.requireView(), t -> t.contains("Delete") && !t.contains("Flag or unflag"));
        SettingsRootTest.back(gestures);
        root = SettingsRootTest.awaitBack(activity, gestures, SettingsApplicationFragment.class);
        SettingsRootTest.tap(root, "Swipe actions");
        await(ScreensTest.awaitTop(activity, app.auth.sync.SettingsFragment.class).requireView(), t -> t.contains("Delete") && !t.contains("Flag or unflag"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        root = ScreensTest.awaitTop(activity, SettingsApplicationFragment.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        SettingsRootTest.awaitBack(activity, root, AccountsListFragment.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(home, t -> t.contains("Lunch on Friday"));

        swipeLeft(row(home, "Lunch on Friday"));
        await(home, t -> !t.contains("Lunch on Friday") && t.contains("Project notes"));
        awaitLog(SERVER, "\"messages_moved\",\"args\":{\"ids\":[\"100002\"],\"folder\":10004}");

        // The delete's banner offers Undo while the move waits (4 s): a tap keeps the message, which never moves.
        swipeLeft(row(home, "Project notes"));
        await(home, t -> !t.contains("Project notes"));
        List<View> undo = new ArrayList<>();
        MessageListTest.collect(home, v -> v.hasOnClickListeners() && texts(v).equals(List.of("Undo")), undo);
        assertFalse("the banner's Undo; texts shown: " + texts(home), undo.isEmpty());
        undo.get(undo.size() - 1).performClick();
        await(home, t -> t.contains("Project notes"));
        Thread.sleep(5_000);
        await(home, t -> t.contains("Project notes"));
        assertFalse(SERVER.log(), SERVER.log().contains("\"messages_moved\",\"args\":{\"ids\":[\"100003\"]"));

        // In the Trash, Delete permanently on the selection bar removes the deleted message (messages/remove).
        DrawerTest.openDrawer(activity);
        DrawerTest.row(activity, "Trash").performClick();
        DrawerTest.settle(activity);
        await(home, t -> t.contains("Lunch on Friday"));
        MessageListTest.select(home, "Lunch on Friday");
        MessageActionsTest.button(home, "Delete permanently").performClick();
        await(home, t -> !t.contains("Lunch on Friday"));
        MessageActionsTest.awaitServer(SERVER, "\"messages_removed\",\"args\":\\{\"ids\":\\[\"100002\"\\]");
    }

    /** Drags the row by a finger from its right part to the left over half its width, as the list draws each frame. */
    static void swipeLeft(View row) {
        View item = row;
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        RecyclerView list = (RecyclerView) item.getParent();
        Canvas canvas = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        float y = item.getTop() + item.getHeight() / 2f;
        float x = list.getWidth() * 0.9f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x - list.getWidth() * 0.6f * i / 30, y, 0));
            list.draw(canvas);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - list.getWidth() * 0.6f, y, 0));
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            list.draw(canvas);
        }
        settle();
    }
}
