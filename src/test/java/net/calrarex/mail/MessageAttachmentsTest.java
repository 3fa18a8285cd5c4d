package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.idle;
import static net.calrarex.mail.SignInTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.alert.AlertDialogFragment;
import app.attachment3.AttachmentPreviewFragment;
import app.attachments3.AttachmentsFragment;
import app.binding.AttachmentPreviewBinding;
import app.binding.MainScreenBinding;
import app.binding.ScrollButtonsBinding;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import net.calrarex.mail.presentation.activity.main.MainViewModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * In the attachment list of alice's "Trip files", a tap on the text file downloads it and opens its
 * full-screen preview, which offers it to another app; the downloaded file goes to another app by the view intent and
 * by share, each with the FileProvider's URI, and the bytes behind that URI are the stand-in's.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, FileDescriptorCloseShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.attachments3"})
public class MessageAttachmentsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    /** The seed's "Trip files" and the bytes of its packing.txt. */
    static final long TRIP_FILES = 100004L;
    private static final byte[] PACKING = "Tickets\nSunscreen\nCamera\n".getBytes(StandardCharsets.UTF_8);

    @Test
    public void aDownloadedFileOpensInAnotherAppAndSharesWithTheServersBytes() throws Exception {
        online();
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        View packing = row(openTripFiles(activity), "packing.txt");
        // Bob, a contact of alice, sends it: the download starts with no question.
        packing.performClick();
        AttachmentPreviewFragment preview = (AttachmentPreviewFragment) ScreensTest.awaitTop(activity, AttachmentPreviewFragment.class);
        Fragment other = await(() -> preview.getChildFragmentManager().findFragmentByTag("unsupported_file"));
        ((ScrollButtonsBinding) ((AlertDialogFragment) other).getBinding()).firstButton.performClick();
        Intent view = await(() -> started(activity, Intent.ACTION_VIEW));
        assertBytes(activity, view.getData());

        ((AttachmentPreviewBinding) preview.getBinding()).menuButton.performClick();
        Intent send = await(() -> started(activity, Intent.ACTION_CHOOSER)).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertBytes(activity, send.getParcelableExtra(Intent.EXTRA_STREAM));

    }

    /**
     * The device is on Wi-Fi with internet, as a phone that downloads is: Robolectric's ConnectivityManager gives its
     * active network no capabilities, which the app reads as no connection; the app hears the change as from a
     * device.
     */
    static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(manager.getActiveNetwork(), wifi);
        }
    }

    /** The attachment list of alice's "Trip files", opened as the reader's attachment strip opens it. */
    static RecyclerView openTripFiles(MainActivity activity) throws InterruptedException {
        // As a user opens it: once Home lists the message.
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Trip files"));
        ((MainViewModel) activity.getViewModel()).navigate(new MainScreenAction.MessageAttachments(1L, TRIP_FILES, false, false));
        AttachmentsFragment list = (AttachmentsFragment) ScreensTest.awaitTop(activity, AttachmentsFragment.class);
        return ((MainScreenBinding) list.getBinding()).secondRecycler;
    }

    /** The list's row that shows the file's name, once it is shown. */
    static View row(RecyclerView rows, String name) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 40_000;
        while (true) {
            assertTrue("the list shows no " + name + ": " + texts(rows), System.currentTimeMillis() < deadline);
            idle();
            Thread.sleep(50);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (texts(rows.getChildAt(i)).contains(name)) return rows.getChildAt(i);
            }
        }
    }

    /** The URI is the app's FileProvider's, and another app reading it gets the stand-in's bytes. */
    private static void assertBytes(MainActivity activity, Uri uri) throws Exception {
        assertEquals("net.calrarex.mail.fileprovider", uri.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(PACKING, in.readAllBytes());
        }
    }

    /** The next activity the app started with the given action; others (the start's permission request) are passed. */
    static Intent started(MainActivity activity, String action) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && !action.equals(next.getAction())) {
        }
        return next;
    }

    static <T> T await(java.util.concurrent.Callable<T> found) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        T value;
        while ((value = found.call()) == null || value instanceof Fragment && ((Fragment) value).getView() == null) {
            assertTrue("nothing shown in time", System.currentTimeMillis() < deadline);
            idle();
            Thread.sleep(50);
        }
        return value;
    }
}
