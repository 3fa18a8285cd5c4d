package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.List;

import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The stand-in under maintenance answers the mail API with 502 (DataMailRestApi's BAD_GATEWAY). A message
 * that reaches alice meanwhile makes the app load it; the refused call shows the maintenance dialog over Home,
 * and its OK closes it.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "mainmodel"})
public class MaintenanceTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void mailServerUnderMaintenanceShowsTheMaintenanceDialog() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        // Home must show the seeded list before maintenance starts refusing calls.
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Project notes"));
        assertEquals(200, LiveSyncTest.post("https://mail.provider.example/stand-in/maintenance", "{\"on\":true}"));
        assertEquals(200, LiveSyncTest.post("https://mail.provider.example/stand-in/deliver",
                "{\"to\":\"alice@provider.example\",\"from\":\"zoe@outside.example\",\"subject\":\"Status\"}"));

        // Polls for up to 20 seconds, sleeping 100 ms between rounds; idle() runs the app's queued
        // work before each look.
        for (long end = System.currentTimeMillis() + 20_000; ; Thread.sleep(100)) {
            SignInTest.idle();
            Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("maintenance");
            // The fragment can be found before its dialog exists, so a non-null dialog is also
            // required.
            if (dialog instanceof DialogFragment && ((DialogFragment) dialog).getDialog() != null) {
                List<String> texts = SignInTest.texts(((DialogFragment) dialog).getDialog().getWindow().getDecorView());
                assertTrue("the maintenance dialog's texts: " + texts, texts.contains("Server error")
                        && texts.contains("The server could not handle the request. Try again later."));
                LogoutTest.click(((DialogFragment) dialog).getDialog().getWindow().getDecorView(), "OK");
                break;
            }
            if (System.currentTimeMillis() > end) {
                fail("no maintenance dialog; the stand-in's log: " + SERVER.log());
            }
        }
        SignInTest.idle();
        assertTrue("OK closes the dialog", activity.getSupportFragmentManager().findFragmentByTag("maintenance") == null);
        // (?s) lets .* span the log's lines; the lookahead accepts "/api/mail/messages" but not
        // "/api/mail/batch".
        assertTrue(SERVER.log(), SERVER.log().matches("(?s).*maintenance: 502 for /api/mail/(?!batch).*"));
    }
}
