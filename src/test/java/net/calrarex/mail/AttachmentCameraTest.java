package net.calrarex.mail;

import static net.calrarex.mail.ComposeTest.awaitLog;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import app.attachments5.AttachmentsFragment;
import app.binding.ComposeScreenBinding;
import app.compose.ComposeScreenViewsKt;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.view.AttachmentPreviewView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The camera: the file picker's Camera row starts the capture intent with a file of the app's as its output;
 * the photo the camera writes there stands in the draft's attachments and uploads to the stand-in's draft. Its remove
 * button takes it off the compose screen and off the stand-in's draft. Each of two images pasted into the body is uploaded
 * to the stand-in's draft as an inline attachment; once the page has its new id, a long press on it opens its sheet, whose
 * Make it an attachment (first image) or Delete (second) has the page convert or remove it; the page's report of the
 * conversion puts it in the attachment strip and on the stand-in's draft as a regular attachment, that of the removal
 * takes it off the stand-in's draft.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, FileDescriptorCloseShadow.class, AttachmentCameraTest.Scripts.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.attachments5", "app.file.usecase"})
public class AttachmentCameraTest {

    // ComposeTest's helpers read this stand-in's log.
    @ClassRule
    public static final StandInServer SERVER = ComposeTest.SERVER;

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void theCameraPhotoIsAttachedAndRemoved() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Lunch on Friday"));
        ComposeScreenBinding compose = ComposeTest.openCompose(activity);
        AttachmentsFragment picker = AttachmentPickTest.openPicker(activity, compose);
        DrawerTest.await(picker.requireView(), t -> t.contains("Camera"));
        View camera = ComposeTest.find(picker.requireView(), "Camera");
        while (!camera.hasOnClickListeners()) {
            camera = (View) camera.getParent();
        }
        camera.performClick();
        // The capture intent starts once the app has made the file the camera writes to.
        ShadowActivity.IntentForResult request = null;
        for (long end = System.currentTimeMillis() + 10_000; request == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            idle();
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction())) {
                    request = next;
                }
            }
        }
        assertTrue("Camera starts the capture intent", request != null);
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue("the capture intent names its output", output != null);

        // The camera writes its photo to the output and answers OK.
        try (java.io.OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 'p', 'h', 'o', 't', 'o', (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, new Intent());
        // The photo stands in the draft's attachments and uploads whole to the stand-in's draft.
        DrawerTest.await(compose.getRoot(), t -> t.stream().anyMatch(text -> text.startsWith("IMG_")));
        awaitLog(log -> log.lines().anyMatch(l -> l.startsWith("block upload of alice@provider.example: IMG_") && l.endsWith(".jpg (11 bytes)")));
        awaitLog(log -> log.contains(".jpg\",\"flags\":0,\"size\":11}"));

        // Its remove button takes it off the compose screen and off the stand-in's draft, once the draft's tile carries the
        // stand-in's id for it (the draft's next version from the stand-in gives it).
        java.util.regex.Matcher added = java.util.regex.Pattern.compile("\"attach_id\":(\\d+),\"name\":\"IMG_").matcher(SERVER.log());
        assertTrue("the stand-in names the photo's id", added.find());
        long id = Long.parseLong(added.group(1));
        androidx.recyclerview.widget.RecyclerView list = ComposeScreenViewsKt.getRecyclerView(compose);
        attachments.AttachmentsAdapter adapter = (attachments.AttachmentsAdapter) list.getAdapter();
        for (long end = System.currentTimeMillis() + 30_000; adapter.getCurrentList().stream().noneMatch(item -> item.attachmentId == id); idle()) {
            assertTrue("the tile takes the stand-in's id: " + adapter.getCurrentList(), System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder tile;
        while ((tile = list.findViewHolderForAdapterPosition(0)) == null) {
            Thread.sleep(50);
            idle();
        }
        ((AttachmentPreviewView) tile.itemView).binding.removeButton.performClick();
        awaitLog(log -> log.contains("of alice@provider.example: [{\"name\":\"attach_removed\""));
        DrawerTest.await(compose.getRoot(), t -> t.stream().noneMatch(text -> text.startsWith("IMG_")));

        // Each of two images pasted into the body goes to the editor's page with the id it takes; once the page has put
        // it in, it uploads to the stand-in's draft as an inline attachment.
        android.webkit.WebView web = ComposeScreenViewsKt.getWebView(compose);
        for (String[] action : new String[][]{{"Make it an attachment", "convertImage", "converted.png"}, {"Delete", "removeImage", "deleted.png"}}) {
            java.io.File image = new java.io.File(activity.getCacheDir(), action[2]);
            java.nio.file.Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n', 'i', 'm', 'g'});
            int mark = Scripts.RUN.size();
            androidx.core.view.ViewCompat.performReceiveContent(web, new androidx.core.view.ContentInfoCompat.Builder(
                    android.content.ClipData.newRawUri("image", Uri.fromFile(image)), androidx.core.view.ContentInfoCompat.SOURCE_CLIPBOARD).build());
            String script = Scripts.await(mark, s -> s.contains("addImages"), "the pasted image goes to the page");
            String inlineId = script.replaceAll("(?s).*addImages\\('\\[\"(\\d+)\"\\].*", "$1");
            ComposeTest.editor(compose).handleInlineAttachmentsInserted("<div><img src=\"" + inlineId + "\"></div>");
            awaitLog(log -> log.contains("block upload of alice@provider.example: " + action[2] + " (11 bytes)"));
            awaitLog(log -> log.contains("\"name\":\"" + action[2] + "\",\"flags\":1,\"size\":11}"));

            // Once the page's image has taken the id the stand-in gave it, a long press on it in the page (its bridge call)
            // opens its sheet, whose Make it an attachment or Delete has the page convert or remove that image.
            script = Scripts.await(mark, s -> s.contains("\"o\":\"" + inlineId + "\""), "the page's image takes the stand-in's id");
            String imageId = script.replaceAll("(?s).*\\{\"o\":\"" + inlineId + "\",\"n\":\"(\\d+)\"}.*", "$1");
            ComposeTest.editor(compose).handleLongPress(imageId);
            androidx.fragment.app.DialogFragment sheet = null;
            for (long end = System.currentTimeMillis() + 10_000; sheet == null || sheet.getDialog() == null || !sheet.getDialog().isShowing(); idle()) {
                assertTrue("the long press opens the image's sheet", System.currentTimeMillis() < end);
                Thread.sleep(50);
                sheet = (androidx.fragment.app.DialogFragment) androidx.fragment.app.FragmentManager.findFragment(compose.getRoot())
                        .getChildFragmentManager().findFragmentByTag("inline_attachment_action");
            }
            View sheetView = sheet.getDialog().getWindow().getDecorView();
            DrawerTest.await(sheetView, t -> t.contains("Make it an attachment") && t.contains("Delete"));
            View button = ComposeTest.find(sheetView, action[0]);
            while (!button.hasOnClickListeners()) {
                button = (View) button.getParent();
            }
            button.performClick();
            String call = "_pageProcessor." + action[1] + "(\"" + imageId + "\")";
            Scripts.await(mark, s -> s.contains(call), action[0] + " goes to the page");
            if (action[1].equals("convertImage")) {
                // The page takes the converted image out of its body and reports the body left: the image stands in the
                // compose attachment strip and is added to the stand-in's draft as a regular attachment.
                ComposeTest.editor(compose).handleInlineAttachmentConvertClick(imageId, "<div></div>");
                awaitLog(log -> log.contains("\"name\":\"converted.png\",\"flags\":0,\"size\":11}"));
                DrawerTest.await(compose.getRoot(), t -> t.contains("converted"));
            } else {
                // The page takes the deleted image out of its body and reports the body left: the image leaves the
                // stand-in's draft under the id the stand-in gave it.
                ComposeTest.editor(compose).handleInlineAttachmentRemoveClick(imageId, "<div></div>");
                awaitLog(log -> log.contains("\"attach_id\":" + imageId + ",\"update_mtime\""));
                assertTrue("the stand-in finds the image: " + SERVER.log(), !SERVER.log().contains("ATTACHMENT_NOT_FOUND"));
            }
        }
    }

    /** Keeps each script the app runs in a page: a later one does not hide an earlier one from the test. */
    @org.robolectric.annotation.Implements(android.webkit.WebView.class)
    public static class Scripts extends org.robolectric.shadows.ShadowWebView {
        static final java.util.List<String> RUN = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Override
        @org.robolectric.annotation.Implementation
        protected void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
            RUN.add(script);
            super.evaluateJavascript(script, callback);
        }

        /** Idles until a script run since the mark passes the check; returns it. */
        static String await(int mark, java.util.function.Predicate<String> check, String what) throws InterruptedException {
            for (long end = System.currentTimeMillis() + 30_000; ; Thread.sleep(50)) {
                idle();
                java.util.List<String> run = new java.util.ArrayList<>(RUN.subList(mark, RUN.size()));
                for (String script : run) {
                    if (check.test(script)) {
                        return script;
                    }
                }
                assertTrue(what + ": " + run, System.currentTimeMillis() < end);
            }
        }
    }
}
