/*
 * Runs AttachmentOwnerChange with a ChatIdChangedEvent on a draft with message id 5 and thread 40.
 * For the matching draft, the message id becomes 9 while the thread and subject stay. Each
 * attachment's field that held 5 is also set to 9. The diff is 1 | 1024 with attachments and 1
 * alone without them, and an event for another message gives null.
 */
package app.data.revision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;

import org.junit.Test;

import app.mail.EventBatch;
import app.mail.MessageDraftData;
import app.mail.MessageDraftDiff;
import chunk.ChatEvent;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

/** A saved draft that the server gives a new message id keeps its content and attachments under that id. */
public class AttachmentOwnerChangeTest {

    private static MessageDraftData draft(Map<Long, Attachment> attachments) {
        return new MessageDraftData(5L, 40L, "Hi", null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), attachments);
    }

    private static Object change(MessageDraftData draft, long messageId) {
        // Old message id first, new id 9 second.
        return new AttachmentOwnerChange(new ChatEvent.ChatIdChangedEvent(messageId, 9L))
                .invoke(draft, MessageDraftDiff.NONE, Collections.emptyList());
    }

    @Test
    public void theDraftAndItsAttachmentsMoveToTheNewId() {
        Attachment attachment = new Attachment(3, 5L, 1L, 100L, null, 11L, 12L, "a.pdf");
        EventBatch batch = ((Optional<EventBatch>) change(draft(Collections.singletonMap(1L, attachment)), 5L)).get();
        assertEquals(9L, batch.account.messageId);
        assertEquals(Long.valueOf(40L), batch.account.threadId);
        assertEquals("Hi", batch.account.subject);
        // The attachment's field that held 5 now holds 9; its own id 1 stays as the map key.
        assertEquals(Collections.singletonMap(1L, new Attachment(3, 9L, 1L, 100L, null, 11L, 12L, "a.pdf")),
                batch.account.attachments);
        // 1025 here against 1 alone for an empty map, so the 1024 comes only from the re-owned
        // attachments.
        assertEquals(1 | 1024, batch.folder.changes);
    }

    @Test
    public void withoutAttachmentsOnlyTheIdChangesAndOtherDraftsAreLeft() {
        EventBatch batch = ((Optional<EventBatch>) change(draft(Collections.emptyMap()), 5L)).get();
        assertEquals(9L, batch.account.messageId);
        assertEquals(1, batch.folder.changes);
        assertNull(change(draft(Collections.emptyMap()), 6L));
    }
}
