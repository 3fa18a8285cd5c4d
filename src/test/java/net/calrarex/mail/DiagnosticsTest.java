package net.calrarex.mail;

import static org.junit.Assert.fail;

import android.content.Intent;

import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.service.CloudMessagingService;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * From the app's start and alice's sign-in, the client instance is registered on the stand-in (cai/app/add)
 * and, once Android reports a validated network, the analytics events are sent as stats pings
 * (stats/mob/android/&lt;version&gt;/&lt;seconds&gt;/&lt;user&gt;/&lt;event&gt;...) and as events on the broker WebSocket's
 * ANALYTICS channel (subscribed with an analytics token). The server's InternalDump push has alice's synchronizer build
 * her mailbox dump, which Sentry's client sends to the stand-in (its store endpoint) in the event's tags.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.cai2"})
public class DiagnosticsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void signInSendsStatsAndInternalDumpSendsMailboxDump() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        PushNotificationTest.validated(activity.getApplication());
        awaitLog("cai added: ");
        awaitLog("stats ping: /stats/mob/android/1.7.2/");
        awaitLog("/1/account/add");
        awaitLog("analytics event 32182 of "); // the application start, on the broker WebSocket
        // Home shows while her mailbox's first download runs; the dump is asked of her synchronizer, made once it has ended.
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Project notes"));

        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:push-dump")
                .putExtra("message_type", "gcm")
                .putExtra("cpld", "{\"name\":\"internal_dump_mailbox_id\",\"args\":{\"email\":\"alice@provider.example\"}}");
        Robolectric.buildService(CloudMessagingService.class, push).create().get().handleIntent(push);
        awaitLog("sentry event: info On-demand mailbox dump: alice@provider.example, mailbox_");
        awaitLog("\"account_id\":1,\"synchronized_revision\":"); // the dump's JSON, from the event's tags
        awaitLog("/1/dump/mailbox/on_demand/mailbox_"); // and its stats ping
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
