/*
 * Maps a request status to an outbox status. Created, Sending and Sent map one to one. A Pending
 * status is split by its postponedUntil value: null and the two extremes of long each get their
 * own status, and any other value means a plain postponement.
 */
package account.lookup;

import app.analytics2.OutboxStatus;
import app.request.model.RequestStatus;
import java.util.HashSet;

public final class SendStateKt {
    /**
     * Holds the same two extremes, Long.MAX_VALUE and Long.MIN_VALUE, that toSendStatus compares
     * postponedUntil against.
     */
    public static final HashSet sentinelIds = kotlin.collections.SetsKt.hashSetOf(new Long[]{Long.MAX_VALUE, Long.MIN_VALUE});

    public static final OutboxStatus toSendStatus(RequestStatus requestStatus) {
        if (requestStatus.equals(RequestStatus.Created.INSTANCE)) {
            return OutboxStatus.CREATED;
        }
        if (requestStatus instanceof RequestStatus.Pending) {
            RequestStatus.Pending pending = (RequestStatus.Pending) requestStatus;
            Long postponedUntil = pending.postponedUntil;
            if (postponedUntil == null) {
                return OutboxStatus.PENDING;
            }
            // The extremes are checked before the general case, so Long.MAX_VALUE and
            // Long.MIN_VALUE never map to PENDING_POSTPONED, while a value such as 5000 does.
            if (postponedUntil.longValue() == Long.MAX_VALUE) {
                return OutboxStatus.PENDING_POSTPONED_MAINTAINABLE;
            }
            if (postponedUntil.longValue() == Long.MIN_VALUE) {
                return OutboxStatus.PENDING_POSTPONED_DISCARDABLE;
            }
            return OutboxStatus.PENDING_POSTPONED;
        } else if (requestStatus.equals(RequestStatus.Sending.INSTANCE)) {
            return OutboxStatus.SENDING;
        } else {
            if (requestStatus.equals(RequestStatus.Sent.INSTANCE)) {
                return OutboxStatus.SENT;
            }
            // Any other RequestStatus subtype throws.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
