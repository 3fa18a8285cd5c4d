package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.SignInTest.awaitRoot;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.MessageDetailBinding;
import app.binding.SearchFolderSelectBinding;
import app.messages.MessagesPagerFragment;
import app.searchfolder.SearchFolderSelectFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Home's search button opens the search over alice's mail, its empty text suggesting the search she stored
 * before; a text that matches nothing shows the empty state, and "noon" lists the message about lunch and alice's
 * answer in Sent, and the answer no more once the search is limited to the Inbox (the folder's tab); the opened result
 * shows its subject and body, and the stored query is suggested once the text is empty; "bo" suggests the contact Bob,
 * and "project" then lists the project notes.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.searchfolder"})
public class SearchTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void searchListsTheMessagesThatMatch() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        await(activity.getWindow().getDecorView(), t -> t.contains("Lunch on Friday"));
        activity.getWindow().getDecorView().findViewWithTag("SEARCH").performClick();
        SearchFolderSelectFragment search = null;
        for (int i = 0; search == null; i++) {
            assertTrue("the search screen opens", i < 300);
            idle();
            Fragment shown = DrawerTest.menu(activity).getChildFragmentManager().findFragmentById(2131362530);
            search = shown instanceof SearchFolderSelectFragment && shown.getView() != null ? (SearchFolderSelectFragment) shown : null;
            Thread.sleep(100);
        }
        View screen = search.requireView();
        SearchFolderSelectBinding binding = (SearchFolderSelectBinding) search.getBinding();
        String empty = activity.getString(2131886768);
        // The search alice stored before (search/history/list at sign-in) is suggested for the empty text.
        await(screen, t -> t.contains("weekly report"));

        binding.actionBar.binding.searchText.setText("xylophone");
        await(screen, t -> t.contains(empty));
        binding.actionBar.binding.searchText.setText("noon");
        await(screen, t -> t.contains("Lunch on Friday") && t.contains("Re: Lunch on Friday") && !t.contains("Project notes") && !t.contains(empty));
        // The search field, the folder tabs and the first result stand within the screen.
        int height = activity.getWindow().getDecorView().getHeight();
        for (View shown : new View[]{binding.actionBar.binding.searchText, binding.tabLayout, binding.recyclerView.getChildAt(0)}) {
            assertTrue("within the screen", shown.isShown() && shown.getHeight() > 0 && ReadMessageTest.bottom(shown) <= height);
        }
        binding.tabLayout.getTabAt(1).select();
        await(screen, t -> t.contains("Lunch on Friday") && !t.contains("Re: Lunch on Friday"));

        // Opening a result reads it and stores the query; back on the search, an empty text suggests it.
        MessageListTest.row(screen, "Lunch on Friday").performClick();
        MessagesPagerFragment pager = (MessagesPagerFragment) awaitRoot(activity, MessagesPagerFragment.class);
        ReadMessageTest.awaitBody((MessageDetailBinding) ReadMessageTest.shownPage(pager, "Lunch on Friday").getBinding(), "Shall we meet at noon?");
        ReadMessageTest.awaitLog(SERVER, "search_history_added");
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(screen, t -> t.contains("Lunch on Friday"));
        binding.actionBar.binding.searchText.setText("");
        await(screen, t -> t.contains("noon") && !t.contains("Lunch on Friday"));
        // A contact's name is suggested for the start of it.
        binding.actionBar.binding.searchText.setText("bo");
        await(screen, t -> t.contains("Bob Example"));
        // After the stored search the account's reads still answer: another search lists its message.
        binding.actionBar.binding.searchText.setText("project");
        await(screen, t -> t.contains("Project notes") && !t.contains("Lunch on Friday"));
    }
}
