package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.awaitRoot;
import static net.calrarex.mail.SignInTest.idle;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import accounts.AccountsListFragment;
import app.menu.MenuFragment;
import app.settings.filters.SettingsFilterFragment;
import binding.MailAttachmentFacade;
import databinding.FragmentAccountsMenuBinding;
import menu.AccountsMenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * alice's server-side filters, reached as a user reaches them (Home, the drawer's settings button,
 * Settings > Filters) and worked with each screen's own views; what the app changes on the stand-in is read from its
 * log. FilterApplyTest works with the filter of alice's seed.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.settings.filters"})
public class FiltersTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    /**
     * A new filter with a sender condition, a size condition in another unit and the mark-read
     * action is added on the stand-in and listed; saved with no condition first, it is refused and kept for editing.
     * A second one, on a subject that is not a word, flags and replies automatically with a text.
     */
    @Test
    public void newFilterIsAddedWithItsConditionsAndListed() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        tap(openFilters(activity), "Add filter");
        View editor = screen(activity, settings3.SettingsFragment.class);
        tap(editor, "Mark as read");
        back(editor);
        tap(await(dialog(activity), t -> t.contains("Add at least one condition and one action.")), "Continue editing");

        tap(editor, "From");
        View sender = screen(activity, app.settings.filter2.FilterSenderFragment.class);
        find(sender, EditText.class).setText("bob@provider.example");
        back(sender);
        editor = screen(activity, settings3.SettingsFragment.class);
        tap(editor, "Size");
        View size = screen(activity, app.settings8.SettingsFragment.class);
        find(size, EditText.class).setText("2");
        tap(await(size, t -> t.contains("KB")), "KB");
        tap(await(dialog(activity), t -> t.contains("Megabytes (MB)")), "Megabytes (MB)");
        await(size, t -> t.contains("MB"));
        back(size);
        editor = screen(activity, settings3.SettingsFragment.class);
        await(editor, t -> t.contains("Is bob@provider.example") && t.contains("Greater than 2 MB"));
        back(editor);

        await(screen(activity, SettingsFilterFragment.class), t -> t.contains("Filter 2")
                && t.contains("From is bob@provider.example, Size more than 2 MB, mark as read"));
        String log = SERVER.log();
        assertTrue("filter/add made the filter on the stand-in: " + log, log.contains("\"delivery_filter_added\"") && log.contains(
                "\"if\":[{\"name\":\"from\",\"match\":\"EQUAL\",\"arg\":\"bob@provider.example\"},{\"name\":\"size\",\"match\":\"GREATER\",\"arg\":\"2097152\"}],\"then\":[{\"name\":\"mark_read\"}]"));

        tap(screen(activity, SettingsFilterFragment.class), "Add filter");
        tap(screen(activity, settings3.SettingsFragment.class), "Subject");
        View subject = screen(activity, vg.SettingsFilterSubjectFragment.class);
        find(subject, EditText.class).setText("Invoice");
        tap(subject, "Is not");
        back(subject);
        editor = screen(activity, settings3.SettingsFragment.class);
        tap(await(editor, t -> t.contains("Is not Invoice")), "Flag");
        tap(editor, "Reply automatically");
        View replying = editor;
        find(await(editor, t -> find(replying, EditText.class) != null), EditText.class).setText("Back on Monday");
        back(editor);
        await(screen(activity, SettingsFilterFragment.class), t -> t.contains("Subject is not Invoice, flag, reply automatically"));
        log = SERVER.log();
        assertTrue("filter/add carries the subject, the flag and the autoreply: " + log, log.contains("\"if\":[{\"name\":\"subject\",\"match\":\"NOT_EQUAL\",\"arg\":\"Invoice\"}],"
                + "\"then\":[{\"name\":\"set_icon\",\"args\":{\"icon\":1}},{\"name\":\"autoreply\",\"args\":{\"message\":\"Back on Monday\",\"is_html\":false}}]"));
    }

    /** From Home: the drawer's settings button, then Settings' Filters row; returns the filter list's view. */
    static View openFilters(MainActivity activity) throws InterruptedException {
        View home = activity.getWindow().getDecorView();
        await(home, t -> t.contains("Lunch on Friday"));
        MenuFragment menu = (MenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        View drawer = ((MailAttachmentFacade) menu.getBinding()).drawerLayout;
        find(home, ActionBarView.class).binding.navigationIcon.performClick();
        settle(drawer);
        AccountsMenuFragment accounts = (AccountsMenuFragment) menu.getChildFragmentManager().findFragmentById(2131362313);
        ((FragmentAccountsMenuBinding) accounts.getBinding()).settingsButton.performClick();
        settle(drawer);
        tap(await(screen(activity, AccountsListFragment.class), t -> t.contains("Filters")), "Filters");
        return await(screen(activity, SettingsFilterFragment.class), t -> t.contains("Add filter"));
    }

    /** Runs the drawer's slide frame by frame (Robolectric draws nothing, so computeScroll is called here). */
    static void settle(View drawer) {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        idle();
    }

    static View screen(MainActivity activity, Class<? extends Fragment> type) throws InterruptedException {
        return awaitRoot(activity, type).requireView();
    }

    /** The view of the dialog the shown screen has open. */
    static View dialog(MainActivity activity) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            Fragment root = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
            for (Fragment child : root.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment && child.getView() != null) {
                    return child.getView();
                }
            }
            if (System.currentTimeMillis() > deadline) {
                fail("no dialog on " + root.getClass().getName());
            }
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The screen's own back: its action bar's navigation button. */
    static void back(View screen) {
        find(screen, ActionBarView.class).binding.navigationIcon.performClick();
        idle();
    }

    /** Clicks the view that shows the text, or its nearest clickable parent, once it shows. */
    static void tap(View root, String text) throws InterruptedException {
        View view = withText(await(root, t -> t.contains(text)), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the texts shown in view pass the check, the app's clock running with the wait; returns view. */
    static View await(View view, Predicate<List<String>> check) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!check.test(texts(view))) {
            if (System.currentTimeMillis() > deadline) {
                fail("texts shown: " + texts(view));
            }
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return view;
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
