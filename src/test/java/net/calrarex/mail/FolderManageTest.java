package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.awaitRoot;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import accounts.AccountsListFragment;
import app.folders.events.FolderListFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The folder manager, reached as the app offers it (Home's drawer, its settings button, Settings' Folders
 * row), lists alice's folders; its New folder button adds one with the folder-name dialog, which refuses an empty
 * name (its Create button stays off); a row's options rename and delete the folder, and its handle drags it under
 * another (folder/set_position). The list follows each change, and so does the stand-in. A system folder's name is
 * refused as the empty one is; a taken one is refused with the dialog's error.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.folders"})
public class FolderManageTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void foldersAreAddedRenamedMovedAndDeleted() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        DrawerTest.openDrawer(activity);
        activity.findViewById(R.id.accounts_menu_linear_layout_compat).performClick();
        DrawerTest.settle(activity);
        View settings = awaitRoot(activity, AccountsListFragment.class).requireView();
        click(shown(settings, "Folders"));
        FolderListFragment folders = (FolderListFragment) awaitRoot(activity, FolderListFragment.class);
        View screen = folders.requireView();
        await(screen, t -> t.contains("No folders yet"));

        View form = dialog(folders, "folder_add", screen.findViewById(R.id.folder_list_view));
        assertFalse("an empty name is refused", form.findViewById(R.id.folder_name_send_button).isEnabled());
        ((TextView) form.findViewById(R.id.folder_name_input_field)).setText("Spam");
        run(200);
        assertFalse("a system folder's name is refused", form.findViewById(R.id.folder_name_send_button).isEnabled());
        name(form, "Receipts");
        await(screen, t -> t.contains("Shown folders") && t.contains("Receipts"));
        awaitServer("\"folder_added\",\"args\":{\"id\":", "\"name\":\"Receipts\"");

        menu(folders, screen, "Receipts", "Rename");
        name(((DialogFragment) folders.getChildFragmentManager().findFragmentByTag("folder_edit")).requireDialog()
                .getWindow().getDecorView(), "Invoices");
        await(screen, t -> t.contains("Invoices") && !t.contains("Receipts"));
        awaitServer("\"folder_renamed\"", "\"name\":\"Invoices\"");

        name(dialog(folders, "folder_add", screen.findViewById(R.id.folder_list_view)), "Travel");
        await(screen, t -> t.indexOf("Travel") >= 0 && t.indexOf("Travel") < t.indexOf("Invoices"));
        View taken = dialog(folders, "folder_add", screen.findViewById(R.id.folder_list_view));
        name(taken, "Travel");
        await(taken, t -> t.contains(activity.getString(2131886355)));
        ((DialogFragment) folders.getChildFragmentManager().findFragmentByTag("folder_add")).dismiss();
        drag(shown(screen, "Travel"), shown(screen, "Invoices"));
        await(screen, t -> t.indexOf("Invoices") >= 0 && t.indexOf("Invoices") < t.indexOf("Travel"));
        awaitServer("\"folder_moved\"", "\"position\":1");

        menu(folders, screen, "Invoices", "Delete");
        await(screen, t -> t.contains("Travel") && !t.contains("Invoices"));
        awaitServer("\"folder_removed\"");
    }

    /** Clicks the button that opens the folder-name dialog and returns the dialog's view. */
    static View dialog(FolderListFragment folders, String tag, View button) throws InterruptedException {
        click(button);
        long deadline = System.currentTimeMillis() + 20_000;
        DialogFragment dialog;
        while ((dialog = (DialogFragment) folders.getChildFragmentManager().findFragmentByTag(tag)) == null || dialog.getDialog() == null) {
            if (System.currentTimeMillis() > deadline) {
                fail("no " + tag + " dialog");
            }
            run(100);
        }
        return dialog.requireDialog().getWindow().getDecorView();
    }

    /** Types the name into the folder-name dialog and presses its Create or Rename button. */
    static void name(View form, String name) throws InterruptedException {
        ((TextView) form.findViewById(R.id.folder_name_input_field)).setText(name);
        run(200);
        click(form.findViewById(R.id.folder_name_send_button));
        run(200);
    }

    /** Opens the options of the folder's row (its end button) and picks the option. */
    static void menu(FolderListFragment folders, View screen, String folder, String option) throws InterruptedException {
        // A row bound before the stand-in gave the new folder its id is bound again with it; until then a tap
        // names no folder the list holds, and is repeated.
        for (int i = 0; folders.popup == null || !folders.popup.shown; i++) {
            assertFalse("the folder's options open", i > 40);
            click(parentRow(shown(screen, folder)).findViewById(R.id.content_end_icon));
            run(500);
        }
        click(shown(folders.popup.helper.popupWindow.getContentView(), option));
        run(500);
    }

    /** Drags the row by its handle (the row's start) until it stands under the other row, and lets it go. */
    static void drag(View row, View under) throws InterruptedException {
        RecyclerView list = (RecyclerView) parentRow(row).getParent();
        View handle = parentRow(row).findViewById(R.id.content_touch_icon);
        Rect from = new Rect();
        handle.getDrawingRect(from);
        list.offsetDescendantRectToMyCoords(handle, from);
        Rect to = new Rect();
        parentRow(under).getDrawingRect(to);
        list.offsetDescendantRectToMyCoords(parentRow(under), to);
        long down = SystemClock.uptimeMillis();
        float x = from.exactCenterX();
        float y = from.exactCenterY();
        float end = to.bottom + from.height() / 4f;
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) {
            touch(list, down, MotionEvent.ACTION_MOVE, x, y + (end - y) * i / 10);
        }
        touch(list, down, MotionEvent.ACTION_UP, x, end);
        run(1000);
    }

    static void touch(RecyclerView list, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    static View parentRow(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown view with this text or description. */
    static View shown(View root, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        View found;
        while ((found = find(root, text)) == null) {
            if (System.currentTimeMillis() > deadline) {
                fail("nothing shows " + text + "; texts shown: " + texts(root));
            }
            run(100);
        }
        return found;
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (text.contentEquals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or the row or button it stands in. */
    static void click(View view) throws InterruptedException {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        run(100);
    }

    static void await(View view, Predicate<List<String>> check) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!check.test(texts(view))) {
            if (System.currentTimeMillis() > deadline) {
                fail("texts shown: " + texts(view));
            }
            run(100);
        }
    }

    /** Waits for a revision of alice's mailbox on the stand-in whose changes hold each part. */
    static void awaitServer(String... parts) throws Exception {
        long deadline = System.currentTimeMillis() + 90_000;
        while (true) {
            for (String line : SERVER.log().split("\n")) {
                if (line.startsWith("revision ") && line.contains(" of alice@provider.example: ") && List.of(parts).stream().allMatch(line::contains)) {
                    return;
                }
            }
            if (System.currentTimeMillis() > deadline) {
                fail("the stand-in has no change with " + List.of(parts) + ":\n" + SERVER.log());
            }
            run(100);
        }
    }

    /** Runs the app's main looper and clock for the given time. */
    static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
