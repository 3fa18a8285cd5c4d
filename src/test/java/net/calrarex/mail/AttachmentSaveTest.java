/*
 * Saves a downloaded attachment through the preview and checks the result. It signs alice in,
 * opens packing.txt from "Trip files", dismisses the "unsupported_file" dialog and registers
 * Downloads under the MediaStore authority. It then taps the preview binding's retryButton and
 * waits for the snackbar. Downloads records every insert in a static list and maps each entry id
 * to a cache file, so the test can read back the values and bytes the app wrote.
 */
package net.calrarex.mail;

import static net.calrarex.mail.MessageAttachmentsTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.attachment3.AttachmentPreviewFragment;
import app.binding.AttachmentPreviewBinding;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The preview's Save button puts packing.txt of alice's "Trip files" into the Downloads collection (MediaStore,
 * here Robolectric's content resolver) with the stand-in's bytes, and the snackbar names the file.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, FileDescriptorCloseShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "data.file.publish"})
public class AttachmentSaveTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void saveWritesTheFileToDownloads() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        // Tapping the packing.txt row of the opened message's attachment list brings up the
        // preview, which the next line waits for.
        MessageAttachmentsTest.row(MessageAttachmentsTest.openTripFiles(activity), "packing.txt").performClick();
        AttachmentPreviewFragment preview = (AttachmentPreviewFragment) ScreensTest.awaitTop(activity, AttachmentPreviewFragment.class);
        ((DialogFragment) await(() -> preview.getChildFragmentManager().findFragmentByTag("unsupported_file"))).dismissNow();
        // Registered before the tap, so the app's MediaStore insert and its file open both reach
        // Downloads.
        Robolectric.setupContentProvider(Downloads.class, MediaStore.AUTHORITY);

        ((AttachmentPreviewBinding) preview.getBinding()).retryButton.performClick();
        // The save's insert and write are checked only after the snackbar names the file, which
        // gives the save time to run.
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("packing.txt saved to Downloads"));
        assertEquals(1, Downloads.inserted.size());
        assertEquals("packing.txt", Downloads.inserted.get(0).getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(Environment.DIRECTORY_DOWNLOADS, Downloads.inserted.get(0).getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The single insert got id 1, so openFile wrote to the cache file downloads-1, whose bytes
        // must match packing.txt's text exactly.
        assertArrayEquals("Tickets\nSunscreen\nCamera\n".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(Downloads.file(1).toPath()));
    }

    /** The device's Downloads collection (MediaStore): an insert makes an entry, whose file openFile hands out. */
    public static final class Downloads extends ContentProvider {
        /**
         * Insertion order sets the ids: the nth insert returns id n, so the first saved file is id
         * 1.
         */
        static final List<ContentValues> inserted = new ArrayList<>();

        /**
         * Shared by openFile and the test, so both use the same path for an id, e.g. id 1 gives
         * downloads-1 in the cache directory.
         */
        static File file(long id) {
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloads-" + id);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            // The id is the list size after adding, so the first insert returns the collection uri
            // with 1 appended.
            return ContentUris.withAppendedId(uri, inserted.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // parseMode turns a mode string into ParcelFileDescriptor flags; "w" includes create
            // and truncate, so the first write makes the file.
            return ParcelFileDescriptor.open(file(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // No cursor is ever returned; this provider records only inserts and serves only
            // files.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
