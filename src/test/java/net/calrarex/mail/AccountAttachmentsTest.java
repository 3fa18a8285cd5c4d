package net.calrarex.mail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment3.AttachmentPreviewFragment;
import app.binding.MainScreenBinding;
import app.compose.MessageComposeFragment;
import app.filelist.FileListFragment;
import app.presentation.ui.FileBitmapView;
import app.settings.screen.SettingsFragment;
import attachments.AttachmentFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import net.calrarex.mail.presentation.activity.main.MainViewModel;
import net.calrarex.mail.presentation.view.AttachmentPreviewView;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableAccountAttachmentView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.util.Base64;

/**
 * The account's attachments list alice's "Trip files" (from bob) with a row for each of its three files;
 * the filter button's menu, Images chosen, shows the image only and names the filter on the button; a long press
 * selects the image, Download fetches it and Share gives its bytes to another app; a tap opens its full-screen preview
 * showing the image; deleted from Data and storage → Images, it is gone from the device; selected
 * again on the list, Forward opens compose with it.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, FileDescriptorCloseShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "attachments"})
public class AccountAttachmentsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void theAccountsAttachmentsListTheMessageAndItsFiles() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        // As a user opens it: once Home lists the message.
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Trip files"));
        ((MainViewModel) activity.getViewModel()).navigate(new MainScreenAction.AccountAttachments(1L, false, false));
        AttachmentFragment list = (AttachmentFragment) ScreensTest.awaitTop(activity, AttachmentFragment.class);
        RecyclerView rows = ((MainScreenBinding) list.getBinding()).secondRecycler;
        DrawerTest.await(rows, t -> t.contains("Trip files") && t.contains("beach.png") && t.contains("plan.pdf") && t.contains("packing.txt"));

        MainScreenBinding screen = (MainScreenBinding) list.getBinding();
        FolderManageTest.click(screen.primaryButton);
        PopupWindow menu = MessageAttachmentsTest.await(() -> Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow());
        FolderManageTest.click(FolderManageTest.shown(menu.getContentView(), "Images"));
        DrawerTest.await(rows, t -> t.contains("beach.png") && !t.contains("plan.pdf") && !t.contains("packing.txt"));
        assertEquals("Images", screen.primaryButton.getText().toString());

        // Select, download and share: a long press selects beach.png, the header's Download fetches it, and,
        // selected again, Share hands another app the FileProvider's URI with the stand-in's bytes.
        ActionableAccountAttachmentView beach = DrawerTest.find(MessageAttachmentsTest.row(rows, "beach.png"), ActionableAccountAttachmentView.class);
        beach.performLongClick();
        FolderManageTest.click(FolderManageTest.shown(screen.actionBar, "Download"));
        ReadMessageTest.awaitLog(SERVER, "attachment download of alice@provider.example: beach.png");
        // Fetched: the row's description loses its "Not downloaded", whether the row saw its download end or was bound
        // again (Open) after the file was stored.
        FolderManageTest.shown(rows, "beach.png. Type: PNG. Size: 114 B");
        DrawerTest.find(MessageAttachmentsTest.row(rows, "beach.png"), ActionableAccountAttachmentView.class).performLongClick();
        FolderManageTest.click(FolderManageTest.shown(screen.actionBar, "Share"));
        Intent send = MessageAttachmentsTest.await(() -> MessageAttachmentsTest.started(activity, Intent.ACTION_CHOOSER)).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("net.calrarex.mail.fileprovider", shared.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(shared)) {
            assertArrayEquals(Base64.getDecoder().decode(BEACH), in.readAllBytes());
        }

        // A tap on beach.png opens the full-screen preview, whose image view holds the image decoded from the
        // stand-in's bytes.
        DrawerTest.find(MessageAttachmentsTest.row(rows, "beach.png"), ActionableAccountAttachmentView.class).performClick();
        AttachmentPreviewFragment preview = (AttachmentPreviewFragment) ScreensTest.awaitTop(activity, AttachmentPreviewFragment.class);
        Bitmap image = MessageAttachmentsTest.await(() -> {
            FileBitmapView view = DrawerTest.find(preview.requireView(), FileBitmapView.class);
            return view != null && view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
        });
        byte[] beachBytes = Base64.getDecoder().decode(BEACH);
        assertTrue("the preview shows no beach.png", image.sameAs(BitmapFactory.decodeByteArray(beachBytes, 0, beachBytes.length)));
        FolderManageTest.click(FolderManageTest.shown(preview.requireView(), "Back"));
        ScreensTest.awaitTop(activity, AttachmentFragment.class);

        // Data and storage → Images lists the downloaded image; selected and deleted (confirmed), it leaves the
        // list and the device: a new sizes screen, read from the device again, shows Images empty.
        ((MainViewModel) activity.getViewModel()).navigate(MainScreenAction.SettingsDataAttachments.INSTANCE);
        SettingsFragment settings = (SettingsFragment) ScreensTest.awaitTop(activity, SettingsFragment.class);
        DrawerTest.await(settings.requireView(), t -> t.indexOf("Images") >= 0 && t.get(t.indexOf("Images") + 1).matches("[1-9]\\d* B"));
        FolderManageTest.click(FolderManageTest.find(settings.requireView(), "Images"));
        FileListFragment files = (FileListFragment) ScreensTest.awaitTop(activity, FileListFragment.class);
        FolderManageTest.click(FolderManageTest.shown(files.requireView(), "beach.png"));
        FolderManageTest.click(FolderManageTest.shown(files.requireView(), "Delete"));
        DialogFragment confirm = MessageAttachmentsTest.await(() -> (DialogFragment) files.getChildFragmentManager().findFragmentByTag("delete_confirmation"));
        FolderManageTest.click(FolderManageTest.shown(confirm.requireView(), "Delete"));
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Files deleted") && (files.getView() == null || !SignInTest.texts(files.getView()).contains("beach.png")));
        ((MainViewModel) activity.getViewModel()).navigate(MainScreenAction.SettingsDataAttachments.INSTANCE);
        SettingsFragment again = MessageAttachmentsTest.await(() -> {
            Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
            return top instanceof SettingsFragment && top != settings ? (SettingsFragment) top : null;
        });
        DrawerTest.await(again.requireView(), t -> t.indexOf("Images") >= 0 && "0 KB".equals(t.get(t.indexOf("Images") + 1)));

        // Forward: on the list opened again, beach.png selected goes to compose by the header's Forward; the
        // stand-in's draft takes a clone of it.
        ((MainViewModel) activity.getViewModel()).navigate(new MainScreenAction.AccountAttachments(1L, false, false));
        AttachmentFragment second = (AttachmentFragment) ScreensTest.awaitTop(activity, AttachmentFragment.class);
        RecyclerView secondRows = ((MainScreenBinding) second.getBinding()).secondRecycler;
        DrawerTest.find(MessageAttachmentsTest.row(secondRows, "beach.png"), ActionableAccountAttachmentView.class).performLongClick();
        FolderManageTest.click(FolderManageTest.shown(((MainScreenBinding) second.getBinding()).actionBar, "Forward"));
        Fragment compose = ScreensTest.awaitTop(activity, MessageComposeFragment.class);
        MessageAttachmentsTest.await(() -> {
            AttachmentPreviewView tile = DrawerTest.find(compose.requireView(), AttachmentPreviewView.class);
            return tile != null && String.valueOf(tile.getContentDescription()).contains("beach") ? tile : null;
        });
        MessageAttachmentsTest.await(() -> SERVER.log().lines().anyMatch(l -> l.contains("\"name\":\"attach_added\"") && l.contains("\"name\":\"beach.png\"")) ? compose : null);
    }

    private static final String BEACH = "iVBORw0KGgoAAAANSUhEUgAAADAAAAAgCAIAAADbtmxLAAAAOUlEQVR42u3OMQ0AMAgAMBRPxOSgZErQMQ18kDSpgMbJGiWEhISEhISEhISEloXq3VGEhISEhISaPjO5ZTUJCu/EAAAAAElFTkSuQmCC";
}
