package net.calrarex.mail;

import static net.calrarex.mail.MessageAttachmentsTest.await;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.di.factories.ActionableAttachmentBinding;
import app.di.factories.BaseAttachmentView;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * In the attachment list of alice's "Trip files", the row's Download button starts packing.txt's download
 * (the stand-in holds it); a tap on its progress bar cancels it, the row offers Download again, and the file stays
 * undownloaded after the stand-in lets the download go.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, FileDescriptorCloseShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.attachment2"})
public class AttachmentCancelTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void aRunningDownloadIsCancelled() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        View row = MessageAttachmentsTest.row(MessageAttachmentsTest.openTripFiles(activity), "packing.txt");
        ActionableAttachmentBinding views = DrawerTest.find(row, BaseAttachmentView.class).getBaseViewBinding();
        // The hold goes on before the Download click, and its answer must be 200, so the request
        // is kept open while the progress bar is tapped.
        assertEquals("200", "" + LiveSyncTest.post("https://mail.example/stand-in/attach/hold", "{\"hold\":true}"));
        try {
            await(() -> "Download".contentEquals(views.actionButton.getContentDescription()) ? views.actionButton : null).performClick();
            await(() -> views.downloadProgressBar.getVisibility() == View.VISIBLE && SERVER.log().contains("attachment download of alice@provider.example: packing.txt") ? views.downloadProgressBar : null)
                    .performClick();
            await(() -> views.actionButton.getVisibility() == View.VISIBLE && views.downloadProgressBar.getVisibility() != View.VISIBLE ? views.actionButton : null);
        } finally {
            LiveSyncTest.post("https://mail.example/stand-in/attach/hold", "{\"hold\":false}");
        }
        // About two seconds of idling (40 rounds of 50 ms) after the hold is lifted, so a released
        // download that was not cancelled could finish and turn the row before the asserts.
        for (int i = 0; i < 40; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals("Download", String.valueOf(views.actionButton.getContentDescription()));
        assertTrue(views.actionButton.getVisibility() == View.VISIBLE && views.downloadProgressBar.getVisibility() != View.VISIBLE);
    }
}
