/*
 * Runs AttachmentUpdateFunction with an AttachmentRemovedEvent on a draft with id 5 and
 * attachments 1 and 2. Removing attachment 1 leaves only 2, keeps the subject, ORs 0x200 into the
 * diff of 4 and returns an events list equal to the one passed in. A draft with another id, or an
 * attachment id the draft lacks, gives null rather than an unchanged batch.
 */
package app.data.revision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.Test;

import app.mail.EventBatch;
import app.mail.MessageDraftData;
import app.mail.MessageDraftDiff;
import chunk.ChatEvent;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

/** An attachment removed on the server leaves the open draft. */
public class AttachmentUpdateFunctionTest {

    private static Attachment attachment(long id) {
        return new Attachment(0, 5L, id, 100L, null, null, null, "a" + id + ".pdf");
    }

    /**
     * A fresh map on each call, so every case starts from both attachments.
     */
    private static MessageDraftData draft() {
        Map<Long, Attachment> attachments = new LinkedHashMap<>();
        attachments.put(1L, attachment(1L));
        attachments.put(2L, attachment(2L));
        return new MessageDraftData(5L, null, "Hi", null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), attachments);
    }

    private static Object remove(long messageId, long attachmentId, List<?> events) {
        ChatEvent.AttachmentRemovedEvent event = new ChatEvent.AttachmentRemovedEvent(messageId, attachmentId, 0, null,
                1L, (byte) 0, 0, null, 0L, null, null, null, null, null);
        return new AttachmentUpdateFunction(event).invoke(draft(), new MessageDraftDiff(4), events);
    }

    @Test
    public void theRemovedAttachmentLeavesTheDraftAndTheDiffMarksIt() {
        List<?> events = Collections.emptyList();
        EventBatch batch = ((Optional<EventBatch>) remove(5L, 1L, events)).get();
        assertEquals(Collections.singletonMap(2L, attachment(2L)), batch.account.attachments);
        assertEquals("Hi", batch.account.subject);
        // 4 | 0x200 is 516.
        assertEquals(4 | 0x200, batch.folder.changes);
        assertEquals(events, batch.events);
    }

    @Test
    public void anotherDraftOrAnUnknownAttachmentIsNoChange() {
        assertNull(remove(6L, 1L, Collections.emptyList()));
        // Attachment 3 is absent, so the result is null, as for the wrong draft.
        assertNull(remove(5L, 3L, Collections.emptyList()));
    }
}
