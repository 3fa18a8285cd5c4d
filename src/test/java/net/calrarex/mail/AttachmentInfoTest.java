/*
 * Opens packing.txt's preview from alice's "Trip files" and first dismisses the unsupported_file
 * dialog the preview shows. The preview binding's action button then opens the info sheet. The
 * test finds that sheet and the dialog through the preview's child fragment manager, and it uses
 * the sheet's binding for the sender tap. Idling after the details arrive gives the sheet time to
 * close itself before the check that it is still showing.
 */
package net.calrarex.mail;

import static net.calrarex.mail.MessageAttachmentsTest.await;
import static net.calrarex.mail.SignInTest.idle;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.attachment3.AttachmentPreviewFragment;
import app.binding.AttachmentInfoBinding;
import app.binding.AttachmentPreviewBinding;
import attachment.state.SenderEmailDialogFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The preview's info button opens the info sheet of packing.txt in alice's "Trip files" (sender, file and
 * folder); it stays open, and a tap on the sender opens compose addressed to bob.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, FileDescriptorCloseShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "attachment.state"})
public class AttachmentInfoTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void theInfoSheetShowsSenderFileAndFolderAndRepliesToTheSender() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        MessageAttachmentsTest.row(MessageAttachmentsTest.openTripFiles(activity), "packing.txt").performClick();
        AttachmentPreviewFragment preview = (AttachmentPreviewFragment) ScreensTest.awaitTop(activity, AttachmentPreviewFragment.class);
        ((DialogFragment) await(() -> preview.getChildFragmentManager().findFragmentByTag("unsupported_file"))).dismissNow();
        ((AttachmentPreviewBinding) preview.getBinding()).actionButton.performClick();
        // The sheet is found by its tag, info_fragment, in the same child fragment manager the
        // unsupported_file dialog was dismissed from.
        SenderEmailDialogFragment info = await(() -> (SenderEmailDialogFragment) preview.getChildFragmentManager().findFragmentByTag("info_fragment"));
        // It stays open once its details have come.
        DrawerTest.await(info.requireView(), t -> t.contains("bob@provider.example") && t.contains("Bob Example") && t.contains("packing") && t.contains("Inbox"));
        // About one second of idling (20 rounds of 50 ms), giving the sheet time to close itself
        // if it would.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
        // Both must hold: the fragment still added and its dialog still showing.
        assertTrue("the info sheet closed itself", info.isAdded() && info.getDialog().isShowing());
        // Prints the sheet's texts to the test output, which helps read a failure; it asserts
        // nothing.
        System.out.println("info sheet: " + texts(info.requireView()));
        ((AttachmentInfoBinding) info.getBinding()).senderEmailText.performClick();
        Fragment compose = ScreensTest.awaitTop(activity, app.compose.MessageComposeFragment.class);
        // Either bob's name or his address on the compose screen counts as compose being addressed
        // to him.
        DrawerTest.await(compose.requireView(), t -> t.contains("Bob Example") || t.contains("bob@provider.example"));
    }
}
