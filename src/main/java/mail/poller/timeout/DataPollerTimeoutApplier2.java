package mail.poller.timeout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Applies a timeout in milliseconds; startTime is boxed, so null is allowed.
 */
public interface DataPollerTimeoutApplier2 {
    Object doApply(long timeoutMsec, Long startTime, ContinuationImpl continuation);
}
