package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.awaitRoot;
import static org.junit.Assert.assertEquals;

import java.util.regex.Matcher;
import java.util.regex.Pattern;


import login.LoginFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The forced logout. The server drops alice's session (the password was changed elsewhere); the app
 * finds its login refused, logs the account out, asks the server why, and Login shows the reason as the code maps it.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "logout"})
public class ForcedLogoutTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void droppedSessionLogsOutAndLoginShowsTheReason() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Lunch on Friday"));

        Matcher login = Pattern.compile("login of alice@provider.example: (\\S+)").matcher(SERVER.log());
        login.find();
        // Reason 3: the password was changed.
        assertEquals(200, LiveSyncTest.post("https://mail.example/stand-in/session/close", "{\"login_id\":\"" + login.group(1) + "\",\"reason\":3}"));

        awaitRoot(activity, LoginFragment.class);
        DrawerTest.await(activity.getWindow().getDecorView(),
                t -> t.contains("The password was changed, so you were signed out. Sign in with the new password."));
    }
}
