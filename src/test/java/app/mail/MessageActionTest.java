/*
 * Checks that the compose screen's actions (new message, reply, forward) survive a parcel write
 * and read. Each read action is compared with the original and with the account id it reports. The
 * roundTrip helper also requires the read to use up exactly the bytes written, so a write that
 * does not match its creator's read shows up even when equality holds. Cases cover full and
 * all-null new messages, replies with and without attachments, and a forward.
 */
package app.mail;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.compose.source.AttachmentSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import net.calrarex.mail.common.model.mail.message.MessageAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What the compose screen is opened for (new, reply, forward), as it arrives in the screen's arguments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class MessageActionTest {

    /**
     * Recycling in finally returns the parcel to the pool even when an assertion fails.
     */
    private static <T> T roundTrip(Parcelable action, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            action.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            T read = creator.createFromParcel(parcel);
            // Position equal to size means no written bytes were left unread.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void aNewMessageArrivesWithItsRecipientsTextAndAttachments() {
        // One attachment of each kind is given, so each kind's parcel form runs; the id 1L << 33
        // needs a long.
        ArrayList<AttachmentSource> attachments = new ArrayList<>(Arrays.asList(
                new AttachmentSource.ExternalFileSource(Uri.parse("content://files.example/12")),
                new AttachmentSource.CloneSource("cv.pdf", 41L, 7L),
                new AttachmentSource.MailboxFileSource("photo.jpg", 3L, 1L << 33)));
        // The address lists hold two entries (one with a null name), one entry and zero entries,
        // so null names and empty lists also go through the parcel.
        MessageAction.New full = new MessageAction.New(5L,
                Arrays.asList(new MessageAddress("ann@example.com", "Ann"), new MessageAddress("bob@example.com", null)),
                Collections.singletonList(new MessageAddress("carol@example.com", "Carol")),
                new ArrayList<MessageAddress>(), "Plans", "<p>Hi</p>", attachments);
        MessageAction.New read = roundTrip(full, MessageAction.New.CREATOR);
        assertEquals(full, read);
        assertEquals(5L, read.getAccountId());

        // Every field but the account id is null.
        MessageAction.New bare = new MessageAction.New(5L, null, null, null, null, null, null);
        assertEquals(bare, roundTrip(bare, MessageAction.New.CREATOR));
    }

    @Test
    public void aReplyOrForwardArrivesWithItsMessage() {
        // Message id 1L << 40 needs a long; this reply also carries a cloned attachment and a true
        // flag.
        MessageAction.Reply reply = new MessageAction.Reply(2L, 1L << 40,
                new ArrayList<>(Collections.singletonList(new AttachmentSource.CloneSource("a.txt", 9L, 1L))), true);
        MessageAction.Reply readReply = roundTrip(reply, MessageAction.Reply.CREATOR);
        assertEquals(reply, readReply);
        assertEquals(2L, readReply.getAccountId());
        // Null attachments and a false flag.
        reply = new MessageAction.Reply(2L, 3L, null, false);
        assertEquals(reply, roundTrip(reply, MessageAction.Reply.CREATOR));

        // The forward is checked by its fields, the account id and the message id, rather than by
        // equality.
        MessageAction.Forward forward = roundTrip(new MessageAction.Forward(4L, 99L), MessageAction.Forward.CREATOR);
        assertEquals(4L, forward.getAccountId());
        assertEquals(99L, forward.messageId);
    }
}
