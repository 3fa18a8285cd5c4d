/*
 * Runs AttachmentFlagsChange on a draft with id 5 whose three attachments all have flags 3, kept
 * in an insertion-ordered map. Each named attachment's flags become (old & ~mask) | (flags &
 * mask), the map keeps its order, and the diff goes from NONE to 1024. When no named id is
 * present, the same map instance comes back. An event for another message gives null.
 */
package app.data.revision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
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

/** Attachment flags changed on the server reach the open draft's attachments, bit by bit under the event's mask. */
public class AttachmentFlagsChangeTest {

    private static Attachment attachment(long id, int flags) {
        return new Attachment(flags, 5L, id, 100L, null, null, null, "a" + id);
    }

    /**
     * A LinkedHashMap, so the order 1, 2, 3 is fixed and can be checked after the change; the
     * second test expects this very instance back.
     */
    private static final Map<Long, Attachment> ATTACHMENTS = new LinkedHashMap<>();

    static {
        ATTACHMENTS.put(1L, attachment(1L, 3));
        ATTACHMENTS.put(2L, attachment(2L, 3));
        ATTACHMENTS.put(3L, attachment(3L, 3));
    }

    private static Object change(long messageId, List<Long> ids, int mask, int flags) {
        MessageDraftData draft = new MessageDraftData(5L, null, "Hi", null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), ATTACHMENTS);
        ChatEvent.AttachmentFlagsChangedEvent event = new ChatEvent.AttachmentFlagsChangedEvent(messageId, ids, mask, flags,
                0, 1L, (byte) 0, 0L, null, null, 0L, null, null, null, null, null, null, null, null, null, null);
        return new AttachmentFlagsChange(event).invoke(draft, MessageDraftDiff.NONE, Collections.emptyList());
    }

    @Test
    public void onlyMaskedBitsOfTheNamedAttachmentsChangeAndTheOrderStays() {
        // Mask 6 with flags 4 on attachment 2: 3 & ~6 is 1 and 4 & 6 is 4, so its flags become 5
        // while attachments 1 and 3 keep 3.
        EventBatch batch = ((Optional<EventBatch>) change(5L, Collections.singletonList(2L), 6, 4)).get();
        assertEquals(Arrays.asList(attachment(1L, 3), attachment(2L, 5), attachment(3L, 3)),
                Arrays.asList(batch.account.attachments.values().toArray()));
        assertEquals(Arrays.asList(1L, 2L, 3L), Arrays.asList(batch.account.attachments.keySet().toArray()));
        assertEquals(1024, batch.folder.changes);
    }

    @Test
    public void noNamedAttachmentKeepsTheMapAndAnotherDraftIsNoChange() {
        EventBatch batch = ((Optional<EventBatch>) change(5L, Collections.singletonList(7L), 6, 4)).get();
        // Id 7 is not in the map, so the batch holds the same map object, not a new one.
        assertSame(ATTACHMENTS, batch.account.attachments);
        assertNull(change(6L, Collections.singletonList(2L), 6, 4));
    }
}
