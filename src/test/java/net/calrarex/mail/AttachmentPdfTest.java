package net.calrarex.mail;

import static net.calrarex.mail.MessageAttachmentsTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import app.alert.AlertDialogFragment;
import app.attachment3.AttachmentPreviewFragment;
import app.binding.ScrollButtonsBinding;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * plan.pdf of alice's "Trip files" opens in the preview's PDF view, which copies the stand-in's bytes into
 * the file its PdfRenderer opens. Robolectric's PdfRenderer cannot open it (see README): the view reports the load
 * error, the preview shows its placeholder and offers the PDF to another app, whose view intent carries its bytes.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, FileDescriptorCloseShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "pdf.render"})
public class AttachmentPdfTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void thePdfReachesTheRendererAndOpensInAnotherApp() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        MessageAttachmentsTest.row(MessageAttachmentsTest.openTripFiles(activity), "plan.pdf").performClick();
        AttachmentPreviewFragment preview = (AttachmentPreviewFragment) ScreensTest.awaitTop(activity, AttachmentPreviewFragment.class);
        AlertDialogFragment other = (AlertDialogFragment) await(() -> preview.getChildFragmentManager().findFragmentByTag("unsupported_file"));
        DrawerTest.await(preview.requireView(), t -> t.contains("This file type cannot be shown."));

        // The PDF view (PdfLoadTask) copied the stand-in's bytes into the file it hands its renderer.
        File[] copies = activity.getCacheDir().listFiles((dir, name) -> name.startsWith("document") && name.endsWith(".pdf"));
        assertEquals(1, copies.length);
        byte[] pdf = Files.readAllBytes(copies[0].toPath());
        assertTrue(new String(Arrays.copyOf(pdf, 8)).startsWith("%PDF-1.4"));

        ((ScrollButtonsBinding) other.getBinding()).firstButton.performClick();
        Intent view = await(() -> MessageAttachmentsTest.started(activity, Intent.ACTION_VIEW));
        try (InputStream in = activity.getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(pdf, in.readAllBytes());
        }
    }
}
