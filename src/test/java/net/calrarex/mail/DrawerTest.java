package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.awaitRoot;
import static net.calrarex.mail.SignInTest.idle;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import accounts2.AccountItem;
import app.accountlist.AccountAdapter;
import app.accounts2.AccountPayload;
import app.format2.MailFolderUtils;
import app.menu.MenuFragment;
import app.settings.filters.SettingsFilterFragment;
import binding.MailAttachmentFacade;
import databinding.FragmentAccountsMenuBinding;
import menu.AccountsMenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.view.NestedScrollDrawerLayout;
import net.calrarex.mail.presentation.view.account.AccountItemView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Home's navigation drawer, opened by the message list's navigation button, shows the signed-in account
 * (name and address) and its folders with their counters; a folder's row shows that folder's messages on Home, and
 * the filters row opens the filter list.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "menu"})
public class DrawerTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void drawerShowsTheAccountAndItsFoldersAndOpensThem() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        View home = activity.getWindow().getDecorView();
        String inbox = activity.getString(MailFolderUtils.getFolderNameRes(0L));
        String other = activity.getString(MailFolderUtils.getFolderNameRes(10002L));
        await(home, t -> t.contains("Lunch on Friday"));

        // The account's name reaches the header after the drawer opens (under a full run's load, later).
        await(openDrawer(activity), t -> t.contains("Alice Example") && t.contains("alice@provider.example") && t.contains(inbox));
        await(row(activity, inbox), t -> t.contains("2")); // the folders' counters come apart from the account

        // Two updates of the account before one layout: its tile shows the newer (here the account as it is, not locked).
        AccountItemView tile = find(((MailAttachmentFacade) menu(activity).getBinding()).menuContainer, AccountItemView.class);
        RecyclerView accounts = (RecyclerView) tile.getParent();
        AccountItem alice = (AccountItem) ((AccountAdapter) accounts.getAdapter()).getCurrentList().get(0);
        accounts.getAdapter().notifyItemChanged(0, new AccountPayload(new AccountItem(alice.accountId, alice.accountName, alice.email,
                alice.image, alice.unreadCount, alice.isSelected, true, alice.isLogout, alice.preloadProgress)));
        accounts.getAdapter().notifyItemChanged(0, new AccountPayload(alice));
        settle(activity);
        assertFalse("the account's tile shows the older update (locked)", tile.isChecked);
        List<String> inboxRow = texts(row(activity, inbox));
        assertTrue("the Inbox row counts alice's 2 unread messages: " + inboxRow, inboxRow.contains("2"));

        row(activity, other).performClick();
        settle(activity);
        await(home, t -> t.contains(other) && !t.contains("Lunch on Friday"));
        openDrawer(activity);
        row(activity, inbox).performClick();
        settle(activity);
        await(home, t -> t.contains("Lunch on Friday") && t.contains("Project notes"));

        openDrawer(activity);
        row(activity, activity.getString(2131886519)).performClick();
        settle(activity);
        awaitRoot(activity, SettingsFilterFragment.class);
    }

    /** Taps the message list's navigation button and lets the drawer slide open; returns the drawer's view. */
    static View openDrawer(MainActivity activity) {
        View root = activity.getWindow().getDecorView();
        find(root, ActionBarView.class).binding.navigationIcon.performClick();
        settle(activity);
        MailAttachmentFacade home = (MailAttachmentFacade) menu(activity).getBinding();
        assertTrue("the drawer opens", home.drawerLayout.isDrawerOpen(home.menuContainer));
        return home.menuContainer;
    }

    /**
     * Runs the drawer's slide as the frames of a device would: Robolectric draws nothing, so the drawer's
     * computeScroll, which moves it on each drawn frame, is called here for each frame of about a second.
     */
    static void settle(MainActivity activity) {
        NestedScrollDrawerLayout drawer = ((MailAttachmentFacade) menu(activity).getBinding()).drawerLayout;
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        idle();
    }

    static MenuFragment menu(MainActivity activity) {
        return (MenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The drawer's row that shows the given text. */
    static View row(MainActivity activity, String text) {
        AccountsMenuFragment drawer = (AccountsMenuFragment) menu(activity).getChildFragmentManager().findFragmentById(2131362313);
        RecyclerView list = ((FragmentAccountsMenuBinding) drawer.getBinding()).menuList;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("the drawer has no row " + text + "; texts shown: " + texts(list));
    }

    /** Waits until the texts shown in view pass the check; the app's clock runs with the wait (text changes fade). */
    static void await(View view, Predicate<List<String>> check) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!check.test(texts(view))) {
            if (System.currentTimeMillis() > deadline) {
                fail("texts shown: " + texts(view));
            }
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
