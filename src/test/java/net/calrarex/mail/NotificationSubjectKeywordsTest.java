/*
 * Walks alice's "Keywords in the subject" rule through its lifecycle: add, rename, remove. It goes
 * from the notification settings, reached through NotificationRulesTest.openNotifications, to the
 * keyword list. There it checks that a blank keyword is refused, adds "sale", renames it to
 * "offer" and removes it. Each change is confirmed both on screen and in the SERVER log, and the
 * test ends by going back to the keyword rules screen.
 */
package net.calrarex.mail;

import static net.calrarex.mail.FiltersTest.await;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * alice's subject keyword rule, reached from Settings > Notifications > Keywords; each change is read from
 * the stand-in's log (config/imn/set makes a revision).
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.norriria"})
public class NotificationSubjectKeywordsTest {

    // A public static class rule, as JUnit requires, shared by this class's test.
    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    /**
     * Keywords in the subject: a blank keyword is refused (Create stays off); "sale" is added, renamed to
     * "offer" and removed, which turns the rule off.
     */
    @Test
    public void subjectKeywordIsAddedRenamedAndRemoved() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Fragment notifications = NotificationRulesTest.openNotifications(activity);
        FiltersTest.tap(notifications.requireView(), "Selected mail");
        // The Keywords row only shows once "Selected mail" is chosen.
        await(notifications.requireView(), t -> t.contains("Keywords"));
        SettingsRootTest.tap(notifications, "Keywords");
        Fragment rules = ScreensTest.awaitTop(activity, app.state2.KeywordRuleFragment.class);
        await(rules.requireView(), t -> t.contains("Keywords in the subject"));
        SettingsRootTest.tap(rules, "Keywords in the subject");
        Fragment list = ScreensTest.awaitTop(activity, app.norriria.NorriRiaFragment.class);
        await(list.requireView(), t -> t.contains("Add keyword"));

        SettingsRootTest.tap(list, "Add keyword");
        // The add dialog is found by its tag among the list's child fragments; a missing dialog
        // would make the lookup null and getBinding throw.
        binding.KeywordSubjectAddBinding add = (binding.KeywordSubjectAddBinding) ((app.settings.notificationrule.KeywordSubjectAddFragment)
                list.getChildFragmentManager().findFragmentByTag("add_keyword_dialog")).getBinding();
        // Three spaces count as blank, so the check covers whitespace and not only empty text.
        add.editText.setText("   ");
        SignInTest.idle();
        // Read after idle(), so Create's state reflects the text just set.
        assertTrue("Create is off for a blank keyword", !add.createButton.isEnabled());
        add.editText.setText("sale");
        SignInTest.idle();
        add.createButton.performClick();
        // "Remove all keywords" appears only once the list holds a keyword.
        await(list.requireView(), t -> t.contains("sale") && t.contains("Remove all keywords"));
        // Adding the first keyword also turns the rule on: enabled true with "sale" alone.
        NotificationKeywordsTest.awaitLog(SERVER, "\"by_subject\":{\"enabled\":true,\"keywords\":[\"sale\"]}");

        SettingsRootTest.tap(list, "sale");
        Fragment edit = ScreensTest.awaitTop(activity, settings.keywordsubject.KeywordSubjectEditFragment.class);
        // Waits for "sale" to load before typing over it.
        await(edit.requireView(), t -> t.contains("sale"));
        FiltersTest.find(edit.requireView(), EditText.class).setText("offer");
        // Going back is what stores the rename; the editor has no separate save step here.
        FiltersTest.back(edit.requireView());
        list = ScreensTest.awaitTop(activity, app.norriria.NorriRiaFragment.class);
        // The rename replaces "sale" rather than adding a second row.
        await(list.requireView(), t -> t.contains("offer") && !t.contains("sale"));
        // The log holds "offer" alone, still enabled.
        NotificationKeywordsTest.awaitLog(SERVER, "\"by_subject\":{\"enabled\":true,\"keywords\":[\"offer\"]}");

        SettingsRootTest.tap(list, "offer");
        edit = ScreensTest.awaitTop(activity, settings.keywordsubject.KeywordSubjectEditFragment.class);
        await(edit.requireView(), t -> t.contains("offer") && t.contains("Remove"));
        FiltersTest.tap(edit.requireView(), "Remove");
        list = ScreensTest.awaitTop(activity, app.norriria.NorriRiaFragment.class);
        await(list.requireView(), t -> t.contains("Add keyword") && !t.contains("offer"));
        // Removing the only keyword turns the rule off, with an empty keywords list.
        NotificationKeywordsTest.awaitLog(SERVER, "\"keywords\":[\"offer\"]", "\"by_subject\":{\"enabled\":false,\"keywords\":[]}");

        FiltersTest.back(list.requireView());
        // awaitBack is given the list being left and returns the keyword rules screen shown once
        // it is gone.
        rules = SettingsRootTest.awaitBack(activity, list, app.state2.KeywordRuleFragment.class);
        await(rules.requireView(), t -> t.contains("Keywords in the subject"));
    }
}
