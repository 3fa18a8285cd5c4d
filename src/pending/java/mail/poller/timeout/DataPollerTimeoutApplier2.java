package mail.poller.timeout;

import i5.d_2;

/**
 * Applies a timeout in milliseconds; startTime is boxed, so null is allowed.
 */
public interface DataPollerTimeoutApplier2 {
    Object doApply(long timeoutMsec, Long startTime, d_2 continuation);
}
