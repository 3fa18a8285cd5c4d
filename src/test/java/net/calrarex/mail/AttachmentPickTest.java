package net.calrarex.mail;

import static net.calrarex.mail.ComposeTest.awaitLog;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.attachments5.AttachmentsFragment;
import app.binding.ComposeScreenBinding;
import app.compose.ComposeScreenViewsKt;
import app.format2.MailFolderUtils;
import app.menu.MenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * As far as it works: compose's attach button opens the file picker, which lists its four sources (files
 * from the mail, files, photos, camera); its Files row starts the system's document picker, whose result (a file of
 * the test's) shows in the draft's attachments on the compose screen, and it uploads in blocks to the stand-in's draft;
 * sent, the message reaches bob with the file, and compose closes to Home, whose Sent shows it.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, FileDescriptorCloseShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.attachments5"})
public class AttachmentPickTest {

    // ComposeTest's helpers read this stand-in's log.
    @ClassRule
    public static final StandInServer SERVER = ComposeTest.SERVER;

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void theAttachButtonOffersTheDocumentPicker() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Lunch on Friday"));
        ComposeScreenBinding compose = ComposeTest.openCompose(activity);
        AttachmentsFragment picker = openPicker(activity, compose);
        DrawerTest.await(picker.requireView(), t -> t.containsAll(java.util.List.of("Files from your mail", "Files", "Photos", "Camera")));
        View files = ComposeTest.find(picker.requireView(), "Files");
        while (!files.hasOnClickListeners()) {
            files = (View) files.getParent();
        }
        files.performClick();
        idle();
        ShadowActivity.IntentForResult request;
        while ((request = shadowOf(activity).getNextStartedActivityForResult()) != null
                && !Intent.ACTION_OPEN_DOCUMENT.equals(request.intent.getAction())) {
        }
        assertTrue("Files starts the document picker for any type", request != null
                && java.util.Arrays.asList(request.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).contains("*/*"));

        java.io.File file = new java.io.File(activity.getCacheDir(), "agenda.txt");
        java.nio.file.Files.writeString(file.toPath(), "Agenda for Friday");
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        // The picked file stands in the draft's attachments on the compose screen.
        DrawerTest.await(compose.getRoot(), t -> t.stream().anyMatch(text -> text.contains("agenda")));
        // Its blocks reach the stand-in, and the stand-in's draft holds it whole.
        awaitLog(log -> log.contains("block upload of alice@provider.example: agenda.txt (17 bytes)"));
        awaitLog(log -> log.contains("\"name\":\"agenda.txt\",\"flags\":0,\"size\":17}"));

        // Sent, the message reaches bob with the file.
        ComposeScreenViewsKt.getToField(compose).setText("bob@provider.example");
        ComposeScreenViewsKt.getSubjectText(compose).setText("Agenda");
        ComposeTest.editor(compose).handleContentUpdated("<div>The agenda is attached</div>");
        ComposeTest.editor(compose).handleEmptyStateChange(false);
        idle();
        ComposeScreenViewsKt.getSendIcon(compose).performClick();
        awaitLog(log -> log.lines().anyMatch(l -> l.startsWith("send of alice@provider.example") && l.contains("The agenda is attached")));
        awaitLog(log -> log.lines().anyMatch(l -> l.contains("of bob@provider.example: [{\"name\":\"message_added\"") && l.contains("\"size\":17}")));
        // Compose closes; alice's Sent shows the message.
        SignInTest.awaitRoot(activity, MenuFragment.class);
        DrawerTest.openDrawer(activity);
        DrawerTest.row(activity, activity.getString(MailFolderUtils.getFolderNameRes(10001L))).performClick();
        DrawerTest.settle(activity);
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Agenda"));
    }

    /** Once the new draft is saved on the stand-in, compose's attach button opens the file picker. */
    static AttachmentsFragment openPicker(MainActivity activity, ComposeScreenBinding compose) throws Exception {
        awaitLog(log -> log.contains("of alice@provider.example: [{\"name\":\"draft_created\""));
        // The picker opens once the draft is saved, which takes the stand-in's id for it (its draft_created revision).
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            idle();
        }
        ComposeScreenViewsKt.getAttachIcon(compose).performClick();
        return (AttachmentsFragment) SignInTest.awaitRoot(activity, AttachmentsFragment.class);
    }
}
