/*
 * Runs MessageChangeApplier.applyChanges over lists of events on a draft state for message 5. The
 * result is an empty Optional when the draft is removed, or moved to any folder but 10002. It is
 * null when no event touches the open draft, when the move goes to 10002, or when no draft is
 * open. ChatClearedEvent and MessageRemovedEvent are the two event types these cases are built
 * from.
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

/** How the open draft's state follows mailbox events: a removed or moved-away draft closes it. */
public class MessageChangeApplierTest {

    private static final long DRAFT = 5L;

    /**
     * A present Optional holding a batch with diff NONE and no events.
     */
    private static Optional<EventBatch> draftState() {
        MessageDraftData draft = new MessageDraftData(DRAFT, null, "Hi", null, Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
        return Optional.of(new EventBatch(draft, MessageDraftDiff.NONE, Collections.emptyList()));
    }

    private static ChatEvent removed(long messageId) {
        return new ChatEvent.ChatClearedEvent(messageId, 1L, 0, (byte) 0, null, 0L, 0L, null, null);
    }

    private static ChatEvent moved(long messageId, long folderId) {
        return new ChatEvent.MessageRemovedEvent(messageId, 1L, folderId, 0L, 0, (byte) 0, null, null, 0L, 0L, null, null);
    }

    @Test
    public void removingTheDraftEndsItsStateAndLaterEventsAreSkipped() {
        // The result stays empty although a move event for the same draft follows the removal.
        assertEquals(Optional.empty(), MessageChangeApplier.applyChanges(draftState(),
                Arrays.asList(removed(DRAFT), moved(DRAFT, 10002L)), null));
        // An event for another message gives null.
        assertNull(MessageChangeApplier.applyChanges(draftState(), Collections.singletonList(removed(DRAFT + 1)), null));
        // With no draft open, even the draft's own removal gives null.
        assertNull(MessageChangeApplier.applyChanges(Optional.empty(), Collections.singletonList(removed(DRAFT)), null));
    }

    @Test
    public void movingTheDraftEndsItsStateUnlessItGoesToFolder10002() {
        assertEquals(Optional.empty(), MessageChangeApplier.applyChanges(draftState(),
                Collections.singletonList(moved(DRAFT, 3L)), null));
        // A move into folder 10002 gives null, the same as no change.
        assertNull(MessageChangeApplier.applyChanges(draftState(), Collections.singletonList(moved(DRAFT, 10002L)), null));
    }
}
