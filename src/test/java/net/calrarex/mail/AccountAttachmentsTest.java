package net.calrarex.mail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MainScreenBinding;
import attachments.AttachmentFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import net.calrarex.mail.presentation.activity.main.MainViewModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 43: the account's attachments list alice's "Trip files" (from bob) with a row for each of its three files.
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
    }
}
