package net.calrarex.mail;

import static net.calrarex.mail.FiltersTest.await;
import static net.calrarex.mail.FiltersTest.back;
import static net.calrarex.mail.FiltersTest.dialog;
import static net.calrarex.mail.FiltersTest.find;
import static net.calrarex.mail.FiltersTest.openFilters;
import static net.calrarex.mail.FiltersTest.screen;
import static net.calrarex.mail.FiltersTest.tap;
import static net.calrarex.mail.SignInTest.awaitRoot;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import accounts.AccountsListFragment;
import app.menu.MenuFragment;
import app.settings.filters.SettingsFilterFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The filter of alice's seed (stubs/server/seed.json: subject "Project notes", move to Spam), reached
 * as FiltersTest reaches the filters.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "settings3"})
public class FilterApplyTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    /**
     * The list shows alice's filter, which opens; applied to the Inbox it moves the
     * matching message to Spam on the stand-in and off Home's Inbox; its subject condition, changed, is set on the
     * stand-in with filter/set and shown in the list.
     */
    @Test
    public void listedFilterOpensIsAppliedToInboxAndChanged() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        tap(await(openFilters(activity), t -> t.contains("Subject is Project notes, move to Spam")), "Subject is Project notes, move to Spam");
        View editor = screen(activity, settings3.SettingsFragment.class);
        await(editor, t -> t.contains("Is Project notes") && t.contains("Spam") && t.contains("Inbox"));
        tap(editor, "Apply");
        tap(await(dialog(activity), t -> t.contains("Messages processed: 1")), "OK");
        assertTrue("filter/apply moved Project notes to Spam on the stand-in", SERVER.log().matches("(?s).*\"messages_moved\",\"args\":\\{\"ids\":\\[\"\\d+\"],\"folder\":10003}.*"));

        tap(editor, "Subject");
        View subject = screen(activity, vg.SettingsFilterSubjectFragment.class);
        find(subject, EditText.class).setText("Project");
        back(subject);
        editor = screen(activity, settings3.SettingsFragment.class);
        back(await(editor, t -> t.contains("Is Project")));
        View list = screen(activity, SettingsFilterFragment.class);
        await(list, t -> t.contains("Subject is Project, move to Spam"));
        assertTrue("filter/set changed the filter on the stand-in", SERVER.log().contains(
                "\"filter\":{\"if\":[{\"name\":\"subject\",\"match\":\"EQUAL\",\"arg\":\"Project\"}]") && SERVER.log().contains("\"delivery_filter_updated\""));

        back(list);
        back(screen(activity, AccountsListFragment.class));
        awaitRoot(activity, MenuFragment.class);
        await(activity.getWindow().getDecorView(), t -> t.contains("Lunch on Friday") && !t.contains("Project notes"));
    }

}
