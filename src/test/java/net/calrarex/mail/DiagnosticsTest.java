package net.calrarex.mail;

import static org.junit.Assert.fail;

import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 18: from the app's start and alice's sign-in, the client instance is registered on the stand-in (cai/app/add)
 * and, once Android reports a validated network, the analytics events are sent as stats pings
 * (stats/mob/android/&lt;version&gt;/&lt;seconds&gt;/&lt;user&gt;/&lt;event&gt;...) and as events on the broker WebSocket's
 * ANALYTICS channel (subscribed with an analytics token).
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.cai2"})
public class DiagnosticsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void signInRegistersClientAndSendsStats() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        PushNotificationTest.validated(activity.getApplication());
        awaitLog("cai added: ");
        awaitLog("stats ping: /stats/mob/android/1.7.2/");
        awaitLog("/1/account/add");
        awaitLog("analytics event 32182 of "); // the application start, on the broker WebSocket
    }

    private static void awaitLog(String text) throws Exception {
        for (long end = System.currentTimeMillis() + 30_000; !SERVER.log().contains(text); Thread.sleep(100)) {
            SignInTest.idle();
            if (System.currentTimeMillis() > end) {
                fail("the stand-in did not log " + text + ":\n" + SERVER.log());
            }
        }
    }
}
