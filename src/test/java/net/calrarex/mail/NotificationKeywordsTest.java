package net.calrarex.mail;

import static net.calrarex.mail.FiltersTest.await;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.binding.KeywordAddBinding;
import app.settings.keywordrule.KeywordAddFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * alice's keyword rules, reached from Settings > Notifications > Keywords by tapping rows; each change is
 * read from the stand-in's log (config/imn/set makes a revision).
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.evvara"})
public class NotificationKeywordsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    /**
     * The keyword rules overview shows both rules; mail with attachments is turned on and its keyword list
     * opened; a blank keyword is refused (Create stays off), "invoice" is added, renamed to "receipt" and removed; an
     * emptied keyword is refused on leaving its editor, and the dialog's Close leaves it as it was.
     */
    @Test
    public void attachmentKeywordIsAddedRenamedAndRemoved() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Fragment notifications = NotificationRulesTest.openNotifications(activity);
        FiltersTest.tap(notifications.requireView(), "Selected mail");
        await(notifications.requireView(), t -> t.contains("Keywords"));
        SettingsRootTest.tap(notifications, "Keywords");
        Fragment rules = ScreensTest.awaitTop(activity, app.state2.KeywordRuleFragment.class);
        await(rules.requireView(), t -> t.contains("Keywords in the subject") && t.contains("Mail with attachments"));
        SettingsRootTest.tap(rules, "Mail with attachments");
        await(rules.requireView(), t -> t.contains("Keywords in attachment names"));
        awaitLog(SERVER, "\"by_attachment\":{\"enabled\":true");
        SettingsRootTest.tap(rules, "Keywords in attachment names");
        Fragment list = ScreensTest.awaitTop(activity, app.evvara.KeywordsFragment.class);
        await(list.requireView(), t -> t.contains("Add keyword"));

        SettingsRootTest.tap(list, "Add keyword");
        KeywordAddBinding add = (KeywordAddBinding) ((KeywordAddFragment) list.getChildFragmentManager().findFragmentByTag("add_keyword_dialog")).getBinding();
        add.inputText.setText("   ");
        SignInTest.idle();
        assertTrue("Create is off for a blank keyword", !add.createButton.isEnabled());
        add.inputText.setText("invoice");
        SignInTest.idle();
        add.createButton.performClick();
        await(list.requireView(), t -> t.contains("invoice") && t.contains("Remove all keywords"));
        awaitLog(SERVER, "\"keywords\":[\"invoice\"]");

        // An emptied keyword is refused on leaving; the dialog's Close leaves the editor and the keyword as it was.
        SettingsRootTest.tap(list, "invoice");
        Fragment edit = ScreensTest.awaitTop(activity, app.settings.keywordattachment.KeywordEditFragment.class);
        EditText word = FiltersTest.find(edit.requireView(), EditText.class);
        await(edit.requireView(), t -> t.contains("invoice"));
        word.setText("");
        FiltersTest.back(edit.requireView());
        DialogFragment empty = (DialogFragment) edit.getChildFragmentManager().findFragmentByTag("error_try_later");
        LogoutTest.click(empty.getDialog().getWindow().getDecorView(), "Close");
        list = ScreensTest.awaitTop(activity, app.evvara.KeywordsFragment.class);
        await(list.requireView(), t -> t.contains("invoice"));

        SettingsRootTest.tap(list, "invoice");
        edit = ScreensTest.awaitTop(activity, app.settings.keywordattachment.KeywordEditFragment.class);
        word = FiltersTest.find(edit.requireView(), EditText.class);
        await(edit.requireView(), t -> t.contains("invoice"));
        word.setText("receipt");
        FiltersTest.back(edit.requireView());
        list = ScreensTest.awaitTop(activity, app.evvara.KeywordsFragment.class);
        await(list.requireView(), t -> t.contains("receipt") && !t.contains("invoice"));
        awaitLog(SERVER, "\"keywords\":[\"receipt\"]");

        SettingsRootTest.tap(list, "receipt");
        edit = ScreensTest.awaitTop(activity, app.settings.keywordattachment.KeywordEditFragment.class);
        await(edit.requireView(), t -> t.contains("receipt") && t.contains("Remove"));
        FiltersTest.tap(edit.requireView(), "Remove");
        list = ScreensTest.awaitTop(activity, app.evvara.KeywordsFragment.class);
        await(list.requireView(), t -> t.contains("Add keyword") && !t.contains("receipt"));
        awaitLog(SERVER, "\"keywords\":[\"receipt\"]", "\"by_attachment\":{\"enabled\":true,\"keywords\":[]}");

        FiltersTest.back(list.requireView());
        rules = SettingsRootTest.awaitBack(activity, list, app.state2.KeywordRuleFragment.class);
        await(rules.requireView(), t -> t.contains("Keywords in attachment names"));
    }

    /** Waits for an imn_config_updated revision of alice that holds the text. */
    static void awaitLog(StandInServer server, String text) throws Exception {
        awaitLog(server, null, text);
    }

    /** Waits for an imn_config_updated revision of alice that holds the text, after the last one that holds after. */
    static void awaitLog(StandInServer server, String after, String text) throws Exception {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!server.log().substring(after == null ? 0 : Math.max(0, server.log().lastIndexOf(after))).lines()
                .anyMatch(l -> l.contains("of alice@provider.example") && l.contains("imn_config_updated") && l.contains(text))) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no revision with " + text + ": " + server.log());
            }
            Thread.sleep(100);
            SignInTest.idle();
        }
    }
}
