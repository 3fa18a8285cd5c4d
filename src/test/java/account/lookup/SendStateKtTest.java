package account.lookup;

import static org.junit.Assert.assertEquals;

import app.analytics2.OutboxStatus;
import app.request.model.RequestStatus;
import org.junit.Test;

/** The outbox state a queued send shows, from its stored request status. */
public class SendStateKtTest {

    @Test
    public void eachRequestStatusShowsItsOutboxState() {
        assertEquals(OutboxStatus.CREATED, SendStateKt.toSendStatus(RequestStatus.Created.INSTANCE));
        assertEquals(OutboxStatus.PENDING, SendStateKt.toSendStatus(new RequestStatus.Pending(null)));
        assertEquals(OutboxStatus.PENDING_POSTPONED, SendStateKt.toSendStatus(new RequestStatus.Pending(1_700_000_000_000L)));
        // The two ends of the long range mark a postponement to keep and one to drop.
        assertEquals(OutboxStatus.PENDING_POSTPONED_MAINTAINABLE, SendStateKt.toSendStatus(new RequestStatus.Pending(Long.MAX_VALUE)));
        assertEquals(OutboxStatus.PENDING_POSTPONED_DISCARDABLE, SendStateKt.toSendStatus(new RequestStatus.Pending(Long.MIN_VALUE)));
        assertEquals(OutboxStatus.SENDING, SendStateKt.toSendStatus(RequestStatus.Sending.INSTANCE));
        assertEquals(OutboxStatus.SENT, SendStateKt.toSendStatus(RequestStatus.Sent.INSTANCE));
    }
}
