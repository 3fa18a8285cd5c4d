/*
 * Runs AttachmentAdd with an AttachmentAddedEvent against a draft with id 5 that holds one
 * attachment. For the matching draft it returns an Optional EventBatch whose attachments are the
 * old one followed by a new one built from the event's fields. The batch's diff gains bit 0x200
 * over the 4 passed in. For another message id the result is null.
 */
package app.data.revision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;

import org.junit.Test;

import app.mail.EventBatch;
import app.mail.MessageDraftData;
import app.mail.MessageDraftDiff;
import chunk.ChatEvent;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

/** An attachment added on the server joins the open draft's attachments after those it has. */
public class AttachmentAddTest {

    private static final Attachment FIRST = new Attachment(0, 5L, 1L, 100L, null, null, null, "a.pdf");

    private static Object add(long messageId) {
        MessageDraftData draft = new MessageDraftData(5L, null, "Hi", null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.singletonMap(1L, FIRST));
        // Message id, attachment id 2, name, 3, size 2048, and 21, 22 and 99 reach the new
        // Attachment, with 99 placed ahead of 21 and 22 there.
        ChatEvent.AttachmentAddedEvent event = new ChatEvent.AttachmentAddedEvent(messageId, 2L, "b.png", 3, 2048L, null,
                21L, 22L, 99L, 0, 1L, (byte) 0, 0L, null, null, 0L, null, null, null, null, null, null, null, null, null, null);
        return new AttachmentAdd(event).invoke(draft, new MessageDraftDiff(4), Collections.emptyList());
    }

    @Test
    public void theAddedAttachmentFollowsTheDraftsOwnAndTheDiffMarksIt() {
        EventBatch batch = ((Optional<EventBatch>) add(5L)).get();
        assertEquals(Arrays.asList(FIRST, new Attachment(3, 5L, 2L, 2048L, 99L, 21L, 22L, "b.png")),
                Arrays.asList(batch.account.attachments.values().toArray()));
        // 4 | 0x200 is 516: the diff passed in keeps its bit and gains 0x200.
        assertEquals(4 | 0x200, batch.folder.changes);
        assertEquals("Hi", batch.account.subject);
        // Message id 6 is not the draft's 5, so the result is null, not an empty Optional.
        assertNull(add(6L));
    }
}
