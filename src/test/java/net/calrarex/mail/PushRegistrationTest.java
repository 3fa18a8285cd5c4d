package net.calrarex.mail;

import static org.junit.Assert.fail;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import net.calrarex.mail.service.CloudMessagingService;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device token the app asks Firebase for as it starts (FirebaseToken answers as Google's servers would),
 * then the one Firebase hands to CloudMessagingService, is registered for alice on the stand-in (its push
 * token from token/push/acquire, then config/subscribe/android); the server's re-init data message
 * (internal_reinit_application) sets her account up again, and the new set-up's avatar check reaches the stand-in.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, PushRegistrationTest.FirebaseToken.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.push.token", "com.google.firebase.messaging"})
public class PushRegistrationTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void deviceTokenIsRegisteredAndReinitSetsTheAccountUpAgain() throws Exception {
        SignInTest.signIn("alice", "alice-pass");
        MessageAttachmentsTest.online();
        awaitLog("push token of alice@provider.example: firebase-device-token", 1);
        hand(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "alice-device-token"));
        awaitLog("push token of alice@provider.example: alice-device-token", 1);

        // The server's re-init message sets alice's account up again (token provider, mailbox,
        // avatar handle); the new avatar handle checks her own avatar on the stand-in at once.
        awaitLog("own avatar of alice@provider.example", 1); // the sign-in's set-up
        long checks = SERVER.log().lines().filter(l -> l.startsWith("own avatar of alice@provider.example")).count();
        hand(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:reinit-1")
                .putExtra("message_type", "gcm")
                .putExtra("cpld", "{\"name\":\"internal_reinit_application\",\"args\":{\"email\":\"alice@provider.example\"}}"));
        awaitLog("own avatar of alice@provider.example", checks + 1);
    }

    /** Firebase's answer to the app's token request, which offline would fail (Google's servers give the token). */
    @Implements(FirebaseMessaging.class)
    public static class FirebaseToken {
        @Implementation
        public Task<String> getToken() {
            return Tasks.forResult("firebase-device-token");
        }
    }

    /** Hands the intent to CloudMessagingService as Firebase does. */
    private static void hand(Intent intent) {
        Robolectric.buildService(CloudMessagingService.class, intent).create().get().handleIntent(intent);
    }

    /** Waits for the stand-in to have logged the line count times. */
    private static void awaitLog(String line, long count) throws Exception {
        long deadline = System.currentTimeMillis() + 60_000;
        while (SERVER.log().lines().filter(l -> l.startsWith(line)).count() < count) {
            if (System.currentTimeMillis() > deadline) {
                fail("the stand-in did not log " + count + " x " + line + ":\n" + SERVER.log());
            }
            Thread.sleep(100);
            SignInTest.idle();
        }
    }
}
