package net.calrarex.mail;

import static net.calrarex.mail.MessageAttachmentsTest.await;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.attachment3.AttachmentPreviewFragment;
import app.attachments3.AttachmentsFragment;
import app.binding.MainScreenBinding;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import net.calrarex.mail.presentation.activity.main.MainViewModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The attachment list's rules on the server's verdict: a file of a message the server flags as malicious (frank's
 * "Your invoice") is neither opened, downloaded nor selected on a tap or a long press; the list shows its warning.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, FileDescriptorCloseShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.attachment4"})
public class AttachmentRulesTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    /** The seed's "Your invoice", which the stand-in flags malicious. */
    private static final long INVOICE = 100017L;

    @Test
    public void aMaliciousFileShowsTheWarningAndIsNeitherOpenedNorDownloadedNorSelected() throws Exception {
        MessageAttachmentsTest.online();
        MainActivity activity = SignInTest.signIn("frank", "frank-pass");
        // As a user opens it: once Home lists the message (till the account's first sync its list read fails).
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Your invoice"));
        ((MainViewModel) activity.getViewModel()).navigate(new MainScreenAction.MessageAttachments(1L, INVOICE, false, false));
        AttachmentsFragment list = (AttachmentsFragment) ScreensTest.awaitTop(activity, AttachmentsFragment.class);
        RecyclerView rows = ((MainScreenBinding) list.getBinding()).secondRecycler;
        View invoice = MessageAttachmentsTest.row(rows, "invoice.pdf.exe");

        invoice.performClick();
        await(() -> list.getChildFragmentManager().findFragmentByTag("malicious_warning"));
        ((androidx.fragment.app.DialogFragment) list.getChildFragmentManager().findFragmentByTag("malicious_warning")).dismissNow();
        invoice.performLongClick();
        await(() -> list.getChildFragmentManager().findFragmentByTag("malicious_warning"));
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue("the list stays on top", ScreensTest.awaitTop(activity, AttachmentsFragment.class) == list);
        assertFalse("no select mode: " + SignInTest.texts(list.requireView()), SignInTest.texts(list.requireView()).contains("1"));
        assertFalse("nothing downloaded", SERVER.log().contains("attachment download of frank@provider.example: invoice.pdf.exe"));
        assertFalse(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AttachmentPreviewFragment));
    }
}
