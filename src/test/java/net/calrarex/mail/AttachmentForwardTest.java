package net.calrarex.mail;

import static net.calrarex.mail.MessageAttachmentsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments3.AttachmentsFragment;
import app.binding.MainScreenBinding;
import app.compose.MessageComposeFragment;
import app.di.factories.ActionableAttachmentBinding;
import app.di.factories.BaseAttachmentView;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * In the attachment list of alice's "Trip files", a download of packing.txt the stand-in refuses
 * (/stand-in/attach/refuse) shows the list's download failure; then a long press selects the file and the header's
 * Forward opens compose with it, which the stand-in's draft takes as a clone of the message's.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, FileDescriptorCloseShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.download"})
public class AttachmentForwardTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void aRefusedDownloadShowsTheFailureAndForwardOpensComposeWithTheFile() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        RecyclerView rows = MessageAttachmentsTest.openTripFiles(activity);
        View row = MessageAttachmentsTest.row(rows, "packing.txt");
        AttachmentsFragment list = (AttachmentsFragment) ScreensTest.awaitTop(activity, AttachmentsFragment.class);
        // Declared outside the try so the dialog can still be checked and dismissed after finally
        // has reset the refuse switch.
        DialogFragment failure;
        ActionableAttachmentBinding views = DrawerTest.find(row, BaseAttachmentView.class).getBaseViewBinding();
        assertEquals("200", "" + LiveSyncTest.post("https://mail.example/stand-in/attach/refuse", "{\"refuse\":true}"));
        try {
            await(() -> "Download".contentEquals(views.actionButton.getContentDescription()) ? views.actionButton : null).performClick();
            // The await ends once a fragment tagged download_failure is in the list's child
            // fragment manager; the cast yields null until then.
            failure = await(() -> (DialogFragment) list.getChildFragmentManager().findFragmentByTag("download_failure"));
        } finally {
            // Reset in finally, even when an await fails, so the refusal does not reach the steps
            // that follow.
            LiveSyncTest.post("https://mail.example/stand-in/attach/refuse", "{\"refuse\":false}");
        }
        assertTrue(SERVER.log().contains("attachment download refused: packing.txt"));
        DrawerTest.await(failure.requireView(), t -> t.contains(activity.getString(R.string.some_attachments_not_downloaded_title)));
        // dismissNow takes the dialog off at once, so the long press that follows goes to the
        // list's row.
        failure.dismissNow();

        // Selected, the file goes to compose by the header's Forward; the stand-in's draft takes a clone of it.
        MessageAttachmentsTest.row(rows, "packing.txt").performLongClick();
        // The long press selects the row; Forward is then looked up by its text in the list
        // binding's action bar and clicked.
        FolderManageTest.click(FolderManageTest.shown(((MainScreenBinding) list.getBinding()).actionBar, "Forward"));
        Fragment compose = ScreensTest.awaitTop(activity, MessageComposeFragment.class);
        DrawerTest.await(compose.requireView(), t -> t.stream().anyMatch(text -> text.contains("packing")));
        // compose is returned only as a non-null marker: await ends once a log line records
        // attach_added for packing.txt with flags 0 and size 25.
        await(() -> SERVER.log().lines().anyMatch(l -> l.contains("\"name\":\"attach_added\"") && l.contains("\"name\":\"packing.txt\",\"flags\":0,\"size\":25}")) ? compose : null);
    }
}
