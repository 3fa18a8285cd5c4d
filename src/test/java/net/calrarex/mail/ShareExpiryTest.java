/*
 * Seeds share.db with a share that expired a minute ago and its file under cache/share/7, signs
 * alice in and shares packing.txt from its attachment preview. The first button of the
 * unsupported-file dialog must start ACTION_VIEW before the preview's menu is tapped for the
 * chooser. The test then checks the chooser's stream Uri, waits for the old share's directory to
 * be removed, and checks that share.db holds exactly one row: the new share, whose id is in the
 * Uri and whose expiry is a day away.
 */
package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;

import app.alert.AlertDialogFragment;
import app.attachment3.AttachmentPreviewFragment;
import app.binding.AttachmentPreviewBinding;
import app.binding.ScrollButtonsBinding;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A share of alice's packing.txt goes out through the FileProvider from the share directory and is kept a
 * day (share.db counts seconds), and the share a device left yesterday, now expired, is removed with its directory.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, FileDescriptorCloseShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.share"})
public class ShareExpiryTest {

    // JUnit applies a static @ClassRule once around the whole class.
    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void aShareIsKeptADayAndAnExpiredOneIsRemoved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The directory is named by the share id, 7, that the inserted row uses.
        File old = new File(context.getCacheDir(), "share/7/old.txt");
        old.getParentFile().mkdirs();
        assertTrue(old.createNewFile());
        // Seconds, as the expire column counts them.
        long now = System.currentTimeMillis() / 1000;
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("share.db"), null)) {
            // Version 0 means a fresh file, so the table is created only then and marked version
            // 1.
            if (db.getVersion() == 0) {
                db.execSQL("CREATE TABLE share (id INTEGER NOT NULL, file_id INTEGER NOT NULL UNIQUE, file_name TEXT NOT NULL, expire INTEGER NOT NULL, PRIMARY KEY (id))");
                db.setVersion(1);
            }
            // An expiry of now - 60 puts this share one minute past its end.
            db.execSQL("INSERT INTO share VALUES (7, 99, 'old.txt', ?)", new Object[]{now - 60});
        }

        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        MessageAttachmentsTest.row(MessageAttachmentsTest.openTripFiles(activity), "packing.txt").performClick();
        AttachmentPreviewFragment preview = (AttachmentPreviewFragment) ScreensTest.awaitTop(activity, AttachmentPreviewFragment.class);
        Fragment other = MessageAttachmentsTest.await(() -> preview.getChildFragmentManager().findFragmentByTag("unsupported_file"));
        ((ScrollButtonsBinding) ((AlertDialogFragment) other).getBinding()).firstButton.performClick();
        MessageAttachmentsTest.await(() -> MessageAttachmentsTest.started(activity, Intent.ACTION_VIEW));
        ((AttachmentPreviewBinding) preview.getBinding()).menuButton.performClick();
        Intent send = MessageAttachmentsTest.await(() -> MessageAttachmentsTest.started(activity, Intent.ACTION_CHOOSER))
                .getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("net.calrarex.mail.fileprovider", uri.getAuthority());
        // A match is for example /cache/share/12/packing.txt, where the digits are the new share's
        // id.
        assertTrue(uri.getPath(), uri.getPath().matches("/cache/share/\\d+/packing\\.txt"));

        // The lambda returns null while the directory exists, so await keeps polling, and true
        // once it is gone.
        MessageAttachmentsTest.await(() -> old.getParentFile().exists() ? null : true);
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("share.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT id, expire FROM share", null)) {
            assertTrue("the share has its row", rows.moveToFirst());
            // The path segments are cache, share, id and the file name, so index 2 is the share
            // id.
            assertEquals(Long.parseLong(uri.getPathSegments().get(2)), rows.getLong(0));
            // The window (86 280, 86 400] leaves 120 s for the time between the share's creation
            // and this check.
            long left = rows.getLong(1) - System.currentTimeMillis() / 1000;
            assertTrue("the share is kept a day, not " + left + " s", left > 86_400 - 120 && left <= 86_400);
            assertFalse("the expired share's row is gone", rows.moveToNext());
        }
    }
}
