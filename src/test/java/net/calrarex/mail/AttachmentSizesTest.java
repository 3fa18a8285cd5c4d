/*
 * Checks that a downloaded attachment is counted in the data settings. The test signs alice in and
 * opens packing.txt, taking the "unsupported_file" dialog as the sign that the file has arrived.
 * It then navigates to the attachment sizes settings and polls their texts, for up to 20 seconds,
 * until the value after "Documents" ends in " B". It finally expects a nonzero Documents size
 * while Images still shows "0 KB".
 */
package net.calrarex.mail;

import static net.calrarex.mail.MessageAttachmentsTest.await;
import static net.calrarex.mail.SignInTest.idle;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertTrue;

import java.util.List;

import app.attachment3.AttachmentPreviewFragment;
import app.settings.screen.SettingsFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import net.calrarex.mail.presentation.activity.main.MainViewModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The data settings' attachment sizes: once packing.txt of alice's "Trip files" (a message nobody marked) is
 * downloaded, the Documents row counts its bytes (a few bytes show in B) while the other categories stay empty.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, FileDescriptorCloseShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.loader"})
public class AttachmentSizesTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void aDownloadedDocumentCountsInTheDocumentsSize() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        MessageAttachmentsTest.row(MessageAttachmentsTest.openTripFiles(activity), "packing.txt").performClick();
        AttachmentPreviewFragment preview = (AttachmentPreviewFragment) ScreensTest.awaitTop(activity, AttachmentPreviewFragment.class);
        // The outlook offers the text file to another app once it is downloaded.
        await(() -> preview.getChildFragmentManager().findFragmentByTag("unsupported_file"));

        ((MainViewModel) activity.getViewModel()).navigate(MainScreenAction.SettingsDataAttachments.INSTANCE);
        SettingsFragment settings = (SettingsFragment) ScreensTest.awaitTop(activity, SettingsFragment.class);
        // A row's value is the text right after its label, e.g. texts [..., "Documents", "42 B",
        // "Images", "0 KB"].
        long deadline = System.currentTimeMillis() + 20_000;
        List<String> shown;
        // The indexOf < 0 test comes first, so shown.get is never reached with index 0 while the
        // label is still missing.
        while ((shown = texts(settings.requireView())).indexOf("Documents") < 0 || !shown.get(shown.indexOf("Documents") + 1).endsWith(" B")) {
            assertTrue("the Documents row counts packing.txt: " + shown, System.currentTimeMillis() < deadline);
            // Idling and sleeping between reads let the size computation and the view updates run.
            idle();
            Thread.sleep(50);
        }
        int documents = shown.indexOf("Documents");
        // "0 B" would mean nothing was counted; an empty Images row is expected to read "0 KB".
        assertTrue(shown.toString(), !"0 B".equals(shown.get(documents + 1)) && "0 KB".equals(shown.get(shown.indexOf("Images") + 1)));
    }
}
