/*
 * canRetry returns false, and reset and onNewIteration do nothing, so instances hold no state and
 * ignore every response passed in.
 */
package app.retry;

import app.mail.data.RepeatControllerData;

/**
 * Retry policy that never retries, with a 5 second delay.
 */
public final class ContextServiceFactory implements RetryPolicy {

    @Override
    public final long getDelay() {
        return 5000L;
    }

    @Override
    public final boolean canRetry() {
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void onNewIteration(RepeatControllerData previousResponse) {
    }
}
