/*
 * Feeds chat events to SyncStateReducer.transform and checks the state it returns, or null when it
 * gives no new state. The reducer is built for one address, with an unconfined scope and a fresh
 * job. Events naming another address give null in every case shown.
 */
package app.sync4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.mail.data.ConfirmationState;
import app.mail.data.QueueItem;
import chunk.ChatEvent;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/** The confirmation state of a forwarding address while its confirmation request goes out. */
public class SyncStateReducerTest {

    private final SyncStateReducer reducer = new SyncStateReducer("bob@x.org",
            CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), JobKt.Job(null));

    private static final ConfirmationState PENDING = new ConfirmationState.Request(QueueItem.QUEUED, 5L);

    @Test
    public void aRequestReportTakesTheStatusTheServerGives() {
        // A retry report takes its status from the last argument and its number from the first:
        // "delivered" becomes DELIVERED, and the 5 in PENDING is replaced by 900.
        assertEquals(new ConfirmationState.Request(QueueItem.DELIVERED, 900L),
                reducer.transform(PENDING, new ChatEvent.RetryEvent(900L, "bob@x.org", "req-7", "delivered")));
        // A status string the reducer does not recognise falls back to QUEUED, while the number
        // still updates to 900.
        assertEquals(new ConfirmationState.Request(QueueItem.QUEUED, 900L),
                reducer.transform(PENDING, new ChatEvent.RetryEvent(900L, "bob@x.org", "req-7", "unknown")));
        // A report for another address gives null, even with a known status such as "sent".
        assertNull(reducer.transform(PENDING, new ChatEvent.RetryEvent(900L, "carl@x.org", "req-8", "sent")));
    }

    @Test
    public void confirmingOrCancellingThisAddressEndsTheRequest() {
        assertEquals(ConfirmationState.Confirmed.INSTANCE, reducer.transform(PENDING, new ChatEvent.SendEvent("bob@x.org")));
        assertNull(reducer.transform(PENDING, new ChatEvent.SendEvent("carl@x.org")));
        assertEquals(ConfirmationState.Missing.INSTANCE, reducer.transform(PENDING, new ChatEvent.CancelEvent("bob@x.org")));
        // A cancel does not turn an already confirmed state into Missing. It only ends a pending
        // request.
        assertNull(reducer.transform(ConfirmationState.Confirmed.INSTANCE, new ChatEvent.CancelEvent("bob@x.org")));
    }
}
