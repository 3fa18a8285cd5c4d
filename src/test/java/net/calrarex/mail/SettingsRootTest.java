/*
 * Drives Home's drawer to the Settings root (AccountsListFragment) as the signed-in user, then
 * taps each listed row and checks that the top screen becomes the fragment class that row's
 * MainScreenAction creates, returning to Settings through the main view model's router after each
 * one. The static helpers (openFromSettings, openRow, tap, dialog, awaitBack, back, edit, find)
 * work on whatever screen is on top. They scroll RecyclerViews row by row and compare shown texts,
 * so other tests can reach and operate deeper settings screens.
 */
package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import databinding.FragmentAccountsMenuBinding;
import menu.AccountsMenuFragment;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import accounts.AccountsListFragment;
import accounts.SettingsItem;
import androidx.fragment.app.Fragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Settings, opened from Home's drawer, shows the signed-in account and its rows; each row opens its screen
 * (the test returns to Settings through the app's router, as ScreensTest does).
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "accounts2"})
public class SettingsRootTest {

    // JUnit applies a static @ClassRule once around all of the class's tests, so this one server
    // answers every sign-in the test makes.
    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void eachSettingsRowOpensItsScreen() throws Exception {
        // A LinkedHashMap keeps insertion order, so the rows are opened in the order they are put.
        // Each value's createFragment class is the screen its key's row must open.
        Map<SettingsItem, MainScreenAction> rows = new LinkedHashMap<>();
        rows.put(SettingsItem.SENDER_NAME_PHOTO, MainScreenAction.SettingsMailbox.INSTANCE);
        rows.put(SettingsItem.FOLDER_MANAGE, MainScreenAction.FolderManage.INSTANCE);
        rows.put(SettingsItem.NOTIFICATIONS, MainScreenAction.SettingsNotification.INSTANCE);
        rows.put(SettingsItem.NORMEMEX, MainScreenAction.SettingsNormemex.INSTANCE);
        rows.put(SettingsItem.FILTERS, MainScreenAction.SettingsFilters.INSTANCE);
        rows.put(SettingsItem.ADDITIONAL_ADDRESSES, MainScreenAction.SettingsIdentities.INSTANCE);
        rows.put(SettingsItem.FORWARDING, MainScreenAction.SettingsForwardingList.INSTANCE);
        rows.put(SettingsItem.APPLICATION_SETTINGS, MainScreenAction.SettingsGeneral.INSTANCE);
        rows.put(SettingsItem.SECURITY, MainScreenAction.SettingsSecurity.INSTANCE);

        // signIn returns only once Home is the root screen, so the drawer can be opened straight
        // away.
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        DrawerTest.openDrawer(activity);
        menu.AccountsMenuFragment drawer = (menu.AccountsMenuFragment) DrawerTest.menu(activity).getChildFragmentManager().findFragmentById(2131362313);
        ((databinding.FragmentAccountsMenuBinding) drawer.getBinding()).settingsButton.performClick();
        DrawerTest.settle(activity);
        Fragment settings = ScreensTest.awaitTop(activity, AccountsListFragment.class);
        // The account's address shows once Settings has its data; openRow still retries, because
        // the account's rows can come later than the address.
        await(settings.requireView(), t -> t.contains("alice@provider.example"));

        for (Map.Entry<SettingsItem, MainScreenAction> row : rows.entrySet()) {
            // A fresh fragment is made only to take its class, which awaitTop then waits for on
            // top.
            Fragment shown = openRow(activity, row.getKey().titleRes, row.getValue().createFragment().getClass());
            List<String> texts = SignInTest.texts(shown.requireView());
            // The row's texts are printed for inspection and are not asserted.
            System.out.println("row " + row.getKey() + ": " + texts);
            ((net.calrarex.mail.presentation.activity.main.MainViewModel) activity.getViewModel()).getRouter().goBack();
            // Settings must be on top again before the next row is looked for, or openRow would
            // search the wrong screen.
            ScreensTest.awaitTop(activity, AccountsListFragment.class);
        }
    }

    /** Home's drawer, its settings button, then the Settings row with the given title; waits for the screen. */
    static Fragment openFromSettings(MainActivity activity, int row, Class<?> screen) throws InterruptedException {
        // These are the same steps as the test's opening, without waiting for the address;
        // openRow's retry loop covers rows that appear late.
        DrawerTest.openDrawer(activity);
        AccountsMenuFragment drawer = (AccountsMenuFragment) DrawerTest.menu(activity).getChildFragmentManager().findFragmentById(2131362313);
        ((FragmentAccountsMenuBinding) drawer.getBinding()).settingsButton.performClick();
        DrawerTest.settle(activity);
        ScreensTest.awaitTop(activity, AccountsListFragment.class);
        return openRow(activity, row, screen);
    }

    /** Taps the Settings root's row with the given title (scrolled to if needed); waits for the screen. */
    static Fragment openRow(MainActivity activity, int row, Class<?> screen) throws InterruptedException {
        Fragment settings = ScreensTest.awaitTop(activity, AccountsListFragment.class);
        RecyclerView list = find(settings.requireView(), RecyclerView.class);
        String title = activity.getString(row);
        // Whole passes over the adapter repeat every 200 ms for up to 20 s before the row counts
        // as missing.
        long deadline = System.currentTimeMillis() + 20_000; // the account's rows come after its settings load
        while (System.currentTimeMillis() < deadline) {
            // The item count is read on every step, so rows added during a pass are still reached.
            // Each position is scrolled into view, and then every attached child is searched.
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                SignInTest.idle();
                for (int i = 0; i < list.getChildCount(); i++) {
                    // contains on the list of texts needs one text equal to the title, not a
                    // substring. The click goes to the row's root child, as a user's tap would.
                    if (SignInTest.texts(list.getChildAt(i)).contains(title)) {
                        list.getChildAt(i).performClick();
                        return ScreensTest.awaitTop(activity, screen);
                    }
                }
            }
            Thread.sleep(200);
        }
        throw new AssertionError("Settings has no row " + title + ": " + SignInTest.texts(list));
    }

    /** The list row that holds the view, as the user taps it. */
    static View rowOf(View view) {
        // The view must sit inside a RecyclerView; the loop climbs until its parent is one, so the
        // result is that list's direct child.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the screen's list row that shows the text, scrolled to if needed. */
    static void tap(Fragment screen, String text) {
        // Unlike openRow there is no retry: one pass over the current items, then failure.
        RecyclerView list = find(screen.requireView(), RecyclerView.class);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            SignInTest.idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (SignInTest.texts(list.getChildAt(i)).contains(text)) {
                    list.getChildAt(i).performClick();
                    // Idling lets the click's work run before the caller looks at the result.
                    SignInTest.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + text + ": " + SignInTest.texts(list));
    }

    /** The view of the dialog the screen shows. */
    static View dialog(Fragment screen) {
        SignInTest.idle();
        // The newest child fragment is taken as the dialog; anything other than a DialogFragment
        // fails the cast.
        java.util.List<Fragment> shown = screen.getChildFragmentManager().getFragments();
        assertTrue("the screen shows no dialog", !shown.isEmpty());
        // The decor view covers the whole dialog window, so texts and fields of all its parts can
        // be searched.
        return ((androidx.fragment.app.DialogFragment) shown.get(shown.size() - 1)).requireDialog().getWindow().getDecorView();
    }

    /** Waits for the screen left to give its place to the one before; else fails with what it shows. */
    static Fragment awaitBack(MainActivity activity, Fragment left, Class<?> before) throws InterruptedException {
        // When awaitTop fails, the error is rethrown with the texts of the screen left and of its
        // open dialogs added.
        try {
            return ScreensTest.awaitTop(activity, before);
        } catch (AssertionError e) {
            java.util.List<String> shown = new java.util.ArrayList<>(SignInTest.texts(left.requireView()));
            for (Fragment f : left.getChildFragmentManager().getFragments()) {
                // Dialog fragments whose getDialog is null contribute no texts.
                if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                    shown.addAll(SignInTest.texts(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView()));
                }
            }
            throw new AssertionError(e.getMessage() + "; it shows " + shown);
        }
    }

    /** The screen's back arrow, as the user leaves it. */
    static void back(Fragment screen) {
        // The navigation icon of the ActionBarView that find returns is clicked, as the user's
        // back arrow.
        find(screen.requireView(), ActionBarView.class).binding.navigationIcon.performClick();
        SignInTest.idle();
    }

    static EditText edit(View view, String text) {
        EditText found = field(view, text);
        assertTrue("no field shows " + text + ": " + SignInTest.texts(view), found != null);
        return found;
    }

    private static EditText field(View view, String text) {
        // The match is on the field's full text; String.valueOf turns a null text into "null".
        if (view instanceof EditText && String.valueOf(((EditText) view).getText()).equals(text)) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are searched in order and the first match wins, so for duplicate texts
                // the earliest field is returned.
                EditText found = field(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T find(View view, Class<T> type) {
        T found = DrawerTest.find(view, type);
        // Failing here with the type's name replaces a later NullPointerException with a clear
        // message.
        assertTrue("no " + type.getSimpleName() + " shown", found != null);
        return found;
    }
}
