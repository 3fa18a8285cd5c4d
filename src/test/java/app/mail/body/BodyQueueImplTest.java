/*
 * Checks the body queue's bookkeeping: requests are enqueued forced or not, taken with takeActive,
 * made takable again with activate, updated when enqueued again, and removed. The counts show that
 * taken requests stay counted until removed. Forced requests come out first. Enqueuing a message
 * that is already queued replaces its request without adding an entry.
 */
package app.mail.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import mail.body.BodyRequest;

import org.junit.Test;

/** The queue of message bodies waiting to be loaded for reading. */
public class BodyQueueImplTest {

    private static BodyRequest request(long messageId) {
        return new BodyRequest(messageId, Collections.emptyList());
    }

    private static BodyRequest withAttachment(long messageId) {
        return new BodyRequest(messageId, Collections.singletonList(new BodyRequest.AttachmentRequest("a.pdf", 7L, 100L)));
    }

    @Test
    public void forcedBodiesAreTakenFirstAndTakenOnesWaitUntilActivated() {
        BodyQueueImpl queue = new BodyQueueImpl();
        queue.enqueue(false, Arrays.asList(request(1L), request(2L)));
        queue.enqueue(true, Collections.singletonList(request(3L)));
        // Three requests, one of them forced.
        assertEquals(3, queue.getCount());
        assertEquals(1, queue.getForcedCount());

        // Taking one returns the forced message 3 ahead of 1 and 2, and the forced count drops to
        // 0.
        assertEquals(Collections.singletonList(request(3L)), queue.takeActive(1));
        assertEquals(0, queue.getForcedCount());
        // The rest come back in no fixed order, hence the set compare. A further take is empty,
        // yet the count stays 3, since taken requests remain queued.
        assertEquals(new HashSet<>(Arrays.asList(request(1L), request(2L))), new HashSet<>(queue.takeActive(10)));
        assertTrue(queue.takeActive(10).isEmpty());
        assertEquals(3, queue.getCount());

        // Activating 3 twice still gives a forced count of 1, and makes 3 takable again.
        queue.activate(3L);
        queue.activate(3L);
        assertEquals(1, queue.getForcedCount());
        assertEquals(Collections.singletonList(request(3L)), queue.takeActive(10));
    }

    @Test
    public void aQueuedBodyIsUpdatedAndForcedInPlace() {
        BodyQueueImpl queue = new BodyQueueImpl();
        queue.enqueue(false, Arrays.asList(request(1L), request(2L)));
        // Enqueuing 2 again forced, then unforced, leaves 2 entries and one forced, so the later
        // unforced call does not clear the force.
        queue.enqueue(true, Collections.singletonList(withAttachment(2L)));
        queue.enqueue(false, Collections.singletonList(withAttachment(2L)));
        assertEquals(2, queue.getCount());
        assertEquals(1, queue.getForcedCount());
        // The single take returns the updated request with the attachment, not the first request
        // for 2.
        List taken = queue.takeActive(1);
        assertEquals(Collections.singletonList(withAttachment(2L)), taken);
        assertEquals(0, queue.getForcedCount());
    }

    @Test
    public void removingBodiesDropsThemFromBothCounts() {
        BodyQueueImpl queue = new BodyQueueImpl();
        queue.enqueue(true, Arrays.asList(request(1L), request(2L), request(3L)));
        queue.removeById(1L);
        // Removing an id that is not queued (99) changes nothing.
        queue.removeById(99L);
        assertEquals(2, queue.getCount());
        assertEquals(2, queue.getForcedCount());
        // removeAll skips the unknown 99 the same way and clears both counts.
        queue.removeAll(Arrays.asList(2L, 3L, 99L));
        assertEquals(0, queue.getCount());
        assertEquals(0, queue.getForcedCount());
        assertTrue(queue.takeActive(10).isEmpty());
    }
}
