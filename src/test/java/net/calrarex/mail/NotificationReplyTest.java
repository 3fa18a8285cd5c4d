/*
 * Simulates a new-mail push for ivy: the cloud messaging service is built with a receive intent
 * whose JSON payload describes a seeded message, and the test waits for the app's message
 * notification. It then starts MainActivity with the intent saved in that notification's Reply
 * action, the way the system would. Next it waits for compose to fill in the sender, the
 * recipient, a Re: subject and the quoted body, feeds the editor the content and empty-state
 * callbacks a page would send, and taps Send. Each wait polls with sleep and idle() against a
 * deadline, and delivery is confirmed from the server's log lines.
 */
package net.calrarex.mail;

import static net.calrarex.mail.ComposeTest.editor;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import app.binding.ComposeScreenBinding;
import app.compose.ComposeScreenViewsKt;
import app.compose.MessageComposeFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.service.CloudMessagingService;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A new-mail push shows ivy's notification; its Reply action, started as the system starts it, opens compose
 * as a reply to that message (to the sender, "Re:" subject, the message quoted), and Send delivers it to bob on the stand-in.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.notification"})
public class NotificationReplyTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    /** Ivy's "Week plans" in her Inbox. */
    private static final String WEEK_PLANS = "100028";

    @Test
    public void replyActionOpensComposeAsAReplyThatSends() throws Exception {
        // Going online before sign-in lets her mailbox's first download run.
        MessageAttachmentsTest.online();
        // Home shows while her mailbox's first download runs; her Inbox shows once it has ended and her account is synchronized.
        MainActivity home = SignInTest.signIn("ivy", "ivy-pass");
        DrawerTest.await(home.getWindow().getDecorView(), t -> t.contains("Week plans"));
        // The id ties the push to the message her Inbox already shows. Sender, subject and snippet
        // are the values the notification and compose are later checked against.
        String args = "{\"id\":\"" + WEEK_PLANS + "\",\"email\":\"ivy@provider.example\",\"sender\":\"bob@provider.example\","
                + "\"sender_name\":\"Bob Example\",\"subject\":\"Week plans\",\"snippet\":\"Plans for the week.\","
                + "\"att\":0,\"iatt\":0,\"unseen\":1,\"revision\":2}";
        // The extras mimic a cloud-messaging delivery; cpld carries the event's name and its args.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "0:push-8").putExtra("message_type", "gcm")
                .putExtra("cpld", "{\"name\":\"new_message\",\"args\":" + args + "}");
        CloudMessagingService service = Robolectric.buildService(CloudMessagingService.class, push).create().get();
        // handleIntent is called directly on the test thread instead of going through a system
        // delivery.
        service.handleIntent(push);

        Notification notification = null;
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        long deadline = System.currentTimeMillis() + 20_000;
        while (notification == null) {
            assertTrue("the message's notification shows", System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            idle();
            for (StatusBarNotification n : manager.getActiveNotifications()) {
                // Group summaries share the message channel, so they are skipped; if several
                // notifications match, the last one found is kept.
                if ("message_channel".equals(n.getNotification().getChannelId()) && (n.getNotification().flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                    notification = n.getNotification();
                }
            }
        }
        // Only the action at index 1 is checked, and its title must equal the string the app uses
        // for the reply callback.
        Notification.Action reply = notification.actions[1];
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notification_callback_text_2), String.valueOf(reply.title));
        // The PendingIntent's shadow returns the intent it wraps. setup() then takes the activity
        // through create, start and resume with that intent.
        Intent intent = shadowOf(reply.actionIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        MessageComposeFragment fragment = (MessageComposeFragment) SignInTest.awaitRoot(main, MessageComposeFragment.class);
        ComposeScreenBinding compose = (ComposeScreenBinding) fragment.getBinding();
        DrawerTest.await(ComposeScreenViewsKt.getSendLabel(compose), t -> t.contains("ivy@provider.example"));
        // The chips' texts are joined with "|" so that one contains check covers every chip.
        DrawerTest.await(ComposeScreenViewsKt.getToChips(compose), t -> String.join("|", t).contains("bob@provider.example"));
        DrawerTest.await(ComposeScreenViewsKt.getSubjectText(compose), t -> t.contains("Re: Week plans"));
        // The editor's page holds the quoted message.
        deadline = System.currentTimeMillis() + 20_000;
        // The quoted message reaches the editor's WebView asynchronously, so the loop waits until
        // the last loaded data holds its text.
        while (shadowOf(ComposeScreenViewsKt.getWebView(compose)).getLastLoadDataWithBaseURL() == null
                || !shadowOf(ComposeScreenViewsKt.getWebView(compose)).getLastLoadDataWithBaseURL().data.contains("Plans for the week.")) {
            assertTrue("compose quotes the message", System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            idle();
        }

        // These are the editor callbacks the page would make. Non-empty content makes the app
        // create a draft, which the log wait confirms.
        editor(compose).handleContentUpdated("<div>Sounds good</div>");
        editor(compose).handleEmptyStateChange(false);
        idle();
        ReadMessageTest.awaitLog(SERVER, "of ivy@provider.example: [{\"name\":\"draft_created\"");
        // Sent once the app holds the stand-in's id for the draft, as in ComposeTest.
        for (int i = 0; i < 30; i++) {
            // Thirty passes of 100 ms sleep plus idle() give about three seconds.
            Thread.sleep(100);
            idle();
        }
        ComposeScreenViewsKt.getSendIcon(compose).performClick();
        // message_added for bob shows the reply arrived. The loop below then checks that ivy's
        // send log line carries both the body and the recipient.
        ReadMessageTest.awaitLog(SERVER, "of bob@provider.example: [{\"name\":\"message_added\"");
        deadline = System.currentTimeMillis() + 30_000;
        while (SERVER.log().lines().noneMatch(l -> l.startsWith("send of ivy@provider.example") && l.contains("Sounds good")
                && l.contains("bob@provider.example"))) {
            assertTrue("the stand-in sends the reply: " + SERVER.log(), System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            idle();
        }
    }
}
