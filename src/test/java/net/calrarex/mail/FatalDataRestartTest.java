/*
 * Signs alice in, then launches work on the app's application scope that throws at once with a key
 * chain error as the cause. The test then waits for an Intent to RestartActivity, checks that the
 * account database is gone and that the intent names this process, and runs RestartActivity by
 * hand to see MainActivity come up again on a root fragment. The FatalExceptions rule is in force
 * for the whole class, so a failure that escapes every handler ends the run loudly.
 */
package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.File;

import javax.crypto.AEADBadTagException;

import app.keychain.KeyChainException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.restart.RestartActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * With alice signed in and the app in the foreground, a key chain that no longer decrypts (the code's fatal
 * data error) failing work on the app's scope clears the app's data and RestartActivity starts the app again, which
 * comes up on a root screen.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.restart"})
public class FatalDataRestartTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    // Replaces the default uncaught handler for the class: an exception the app does not handle
    // prints its stack and ends the run with status 10.
    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void aKeyChainThatNoLongerDecryptsRestartsTheApp() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Application app = RuntimeEnvironment.getApplication();
        // The database must exist before the failure, so its absence later shows it was cleared
        // and not missing from the start.
        File accounts = app.getDatabasePath("account.db");
        assertTrue(accounts.exists());

        // Work launched on the application scope is not tied to the activity, so its failure goes
        // to the scope's own handling.
        CoroutineScope scope = ((app.di.AppComponent) ((MailApplication) activity.getApplication()).appComponent).applicationScopeProvider.get();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> {
            // The key chain error sits below an IllegalStateException, so the test covers a fatal
            // error found in the cause chain, not at its top.
            throw new IllegalStateException("read failed", new KeyChainException("Key chain is unrecoverable", new AEADBadTagException()));
        });
        // Each poll hands await either RestartActivity's intent or null when no such intent has
        // started yet.
        Intent restart = MessageAttachmentsTest.await(() -> {
            Intent next;
            // The loop has no body: its condition pops each started intent and skips any without a
            // component or with another class.
            while ((next = shadowOf(app).getNextStartedActivity()) != null
                    && (next.getComponent() == null || !RestartActivity.class.getName().equals(next.getComponent().getClassName()))) {
            }
            return next;
        });
        assertFalse("the app's data is cleared", accounts.exists());
        // The -1 default means a missing extra fails the match against this process's id.
        assertEquals(android.os.Process.myPid(), restart.getIntExtra("process_pid", -1));

        // Only create and postCreate run; the assertion below shows that RestartActivity has
        // started the next activity by then.
        RestartActivity restarting = Robolectric.buildActivity(RestartActivity.class, restart).create().postCreate(null).get();
        Intent start = shadowOf(restarting).getNextStartedActivity();
        assertNotNull("the restart starts the app", start);
        // setup takes MainActivity through create, start and resume with the intent
        // RestartActivity sent.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        SignInTest.awaitRoot(again, Fragment.class);
    }
}
