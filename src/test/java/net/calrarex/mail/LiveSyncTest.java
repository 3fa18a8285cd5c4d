package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A message that reaches alice's inbox on the stand-in while Home is open comes through the long poll and
 * the revision diff into the list, with no refresh by the user; its flags changed by another client (read)
 * reach its row the same way. Also, flags set while the stand-in is under maintenance wait in the queue, then
 * go out together in one batch once it answers again.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.poll2"})
public class LiveSyncTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void messageDeliveredOnTheServerShowsInTheOpenList() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Project notes"));

        assertEquals(200, post("https://mail.provider.example/stand-in/deliver",
                "{\"to\":\"alice@provider.example\",\"from\":\"Zoe <zoe@outside.example>\",\"subject\":\"Rooftop dinner\"}"));
        assertTrue(SERVER.log(), SERVER.log().matches("(?s).* of alice@provider.example: \\[\\{\"name\":\"message_added\",\"args\":\\{\"id\":\"\\d+\",\"folder\":0,.*"));
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Rooftop dinner") && t.contains("Project notes"));

        // Another client marks it read (messages_flags_changed): its row stops reading Unread.
        View home = activity.getWindow().getDecorView();
        DrawerTest.await(home, t -> String.valueOf(MessageListTest.row(home, "Rooftop dinner").getContentDescription()).startsWith("Unread"));
        assertEquals(200, post("https://mail.provider.example/stand-in/flags",
                "{\"account\":\"alice@provider.example\",\"subject\":\"Rooftop dinner\",\"flags\":4,\"mask\":4}"));
        DrawerTest.await(home, t -> !String.valueOf(MessageListTest.row(home, "Rooftop dinner").getContentDescription()).startsWith("Unread"));

        // Flags set while the stand-in is under maintenance wait in the queue: the batch sent after a refusal (502) that came
        // once both were queued holds both, and goes out once the stand-in answers again.
        assertEquals(200, post("https://mail.provider.example/stand-in/maintenance", "{\"on\":true}"));
        for (String subject : new String[]{"Lunch on Friday", "Project notes"}) {
            MessageListTest.select(home, subject);
            MessageListTest.menuRow(home, "More options", "Flag").performClick();
            DrawerTest.await(home, t -> "Flagged".contentEquals(MessageListTest.row(home, subject).binding.favoriteIcon.getContentDescription()));
        }
        Pattern refused = Pattern.compile("maintenance: 502 for /api/mail/batch\n");
        long before = refused.matcher(SERVER.log()).results().count();
        awaitLog(Pattern.compile("(?s)(.*?" + refused + "){" + (before + 1) + "}"));
        assertEquals(200, post("https://mail.provider.example/stand-in/maintenance", "{\"on\":false}"));
        awaitLog(Pattern.compile("batch of alice@provider.example: .*messages/change_icon.*messages/change_icon"));
        assertEquals(SERVER.log(), 1, Pattern.compile("batch of .*change_icon").matcher(SERVER.log()).results().count());
        DrawerTest.await(home, t -> "Flagged".contentEquals(MessageListTest.row(home, "Lunch on Friday").binding.favoriteIcon.getContentDescription())
                && "Flagged".contentEquals(MessageListTest.row(home, "Project notes").binding.favoriteIcon.getContentDescription()));
    }

    static void awaitLog(Pattern pattern) throws Exception {
        for (long end = System.currentTimeMillis() + 60_000; !pattern.matcher(SERVER.log()).find(); Thread.sleep(200)) {
            assertTrue("no " + pattern + " in the stand-in's log: " + SERVER.log(), System.currentTimeMillis() < end);
            MessageListTest.settle();
        }
    }

    /** Posts to the stand-in, trusting its certificate from the trust store StandInServer names (not a default cached earlier). */
    static int post(String url, String body) throws Exception {
        KeyStore trusted = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType"));
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            trusted.load(in, System.getProperty("javax.net.ssl.trustStorePassword").toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setSSLSocketFactory(tls.getSocketFactory());
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try {
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return connection.getResponseCode();
        } finally {
            // A response left unread would be drained later by the JDK's keep-alive cleaner, on a TLS engine
            // already freed: its NullPointerException ends the whole test JVM.
            connection.disconnect();
        }
    }
}
