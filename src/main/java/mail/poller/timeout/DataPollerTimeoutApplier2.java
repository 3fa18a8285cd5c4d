/*
 * Contract for a suspending wait on a timeout and an optional start time that resolves to a
 * Boolean.
 */
package mail.poller.timeout;

import kotlin.coroutines.Continuation;

public interface DataPollerTimeoutApplier2 {
    Object awaitTrigger(long timeoutMsec, Long startTime, Continuation<? super Boolean> continuation);
}
