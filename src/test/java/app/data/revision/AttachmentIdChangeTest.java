/*
 * Runs AttachmentIdChange with a MessageIdChangedEvent against a draft with id 5 that holds
 * attachment 1. When the event names an attachment of the draft, that attachment is re-keyed and
 * its own id field is set to 8, and the diff becomes 1024. In both that case and the unknown-id
 * case, an AttachmentIdChanged event from the old id to 8 is added to the batch, while an unknown
 * id leaves the map as it was. Another message id gives null.
 */
package app.data.revision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.Optional;

import org.junit.Test;

import app.mail.AttachmentEvent;
import app.mail.EventBatch;
import app.mail.MessageDraftData;
import app.mail.MessageDraftDiff;
import chunk.ChatEvent;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

/** An uploaded attachment that the server gives a new id stays in the open draft under that id. */
public class AttachmentIdChangeTest {

    private static final Attachment UPLOADED = new Attachment(3, 5L, 1L, 100L, null, 11L, 12L, "a.pdf");

    private static Object change(long messageId, long attachmentId) {
        MessageDraftData draft = new MessageDraftData(5L, null, "Hi", null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.singletonMap(1L, UPLOADED));
        // The event carries the message id, the old attachment id and the new id 8.
        return new AttachmentIdChange(new ChatEvent.MessageIdChangedEvent(messageId, attachmentId, 8L, null))
                .invoke(draft, MessageDraftDiff.NONE, Collections.emptyList());
    }

    @Test
    public void theAttachmentIsKeptUnderItsNewIdAndTheChangeIsPassedOn() {
        EventBatch batch = ((Optional<EventBatch>) change(5L, 1L)).get();
        // Both the map key and the attachment's own id field become 8; all other fields stay.
        assertEquals(Collections.singletonMap(8L, new Attachment(3, 5L, 8L, 100L, null, 11L, 12L, "a.pdf")),
                batch.account.attachments);
        assertEquals(1024, batch.folder.changes);
        assertEquals(Collections.singletonList(new AttachmentEvent.AttachmentIdChanged(1L, 8L)), batch.events);
    }

    @Test
    public void anUnknownAttachmentLeavesTheMapButStillPassesTheChangeOn() {
        EventBatch batch = ((Optional<EventBatch>) change(5L, 2L)).get();
        // Attachment 2 is not in the draft, yet a batch still comes back, carrying the event from
        // 2 to 8.
        assertEquals(Collections.singletonMap(1L, UPLOADED), batch.account.attachments);
        assertEquals(Collections.singletonList(new AttachmentEvent.AttachmentIdChanged(2L, 8L)), batch.events);
        assertNull(change(6L, 1L));
    }
}
