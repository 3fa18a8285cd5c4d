/*
 * Checks how compose marks a recipient whose domain is on the Remote Config block list. The list,
 * holding listed.example and no masks, is set before sign-in. Two addresses are then committed
 * into To in order, one listed and one not. The test waits for both chips and for the first chip's
 * icon to show, and expects the second chip's icon to be GONE. Tapping the icon must open the
 * "black_listed_email" dialog with its notice.
 */
package net.calrarex.mail;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.binding.ComposeScreenBinding;
import app.compose.ComposeScreenViewsKt;
import app.compose.MessageComposeFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Compose and remote configuration: an address whose domain is on the blocked list set in Remote Config
 * (email_black_list_config) stands in To as a chip with the info icon, which tells that it is on a block list;
 * an address off the list has none.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.blacklist"})
public class BlockedRecipientTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void aRecipientOnTheRemoteBlockedListIsMarkedAndItsIconTellsWhy() throws Exception {
        // Set before sign-in, so the list is already in place when compose checks recipients.
        FirebaseRemoteConfig.setActivatedValue("email_black_list_config", "{\"domain_masks\":[],\"domains\":[\"listed.example\"]}");
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Lunch on Friday"));
        ComposeScreenBinding compose = ComposeTest.openCompose(activity);
        EditText to = ComposeScreenViewsKt.getToField(compose);
        // Entry order fixes the chip order: the listed address becomes child 0 and the other child
        // 1, as the checks below rely on.
        for (String address : new String[] {"eve@listed.example", "bob@provider.example"}) {
            to.setText(address);
            // The done action commits the typed text as a chip.
            to.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        ViewGroup chips = ComposeScreenViewsKt.getToChips(compose);
        // Texts and icon are awaited together, so the icon check does not run before the chips
        // exist.
        DrawerTest.await(chips, t -> t.contains("eve@listed.example") && t.contains("bob@provider.example") && ((ChipView) chips.getChildAt(0)).binding.icon.isShown());
        assertEquals("an address off the list has no icon", View.GONE, ((ChipView) chips.getChildAt(1)).binding.icon.getVisibility());

        // The info icon tells why the address is marked.
        ((ChipView) chips.getChildAt(0)).binding.icon.performClick();
        // The compose fragment is fetched because the notice is its child fragment, looked up by
        // tag.
        MessageComposeFragment screen = (MessageComposeFragment) SignInTest.awaitRoot(activity, MessageComposeFragment.class);
        DialogFragment notice = MessageAttachmentsTest.await(() -> (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("black_listed_email"));
        // The notice's text is read from the dialog's own window, which lies outside the
        // activity's view tree.
        DrawerTest.await(notice.getDialog().getWindow().getDecorView(), t -> t.contains("This address is on a block list."));
    }
}
