/*
 * Tracks an exponential backoff window after failures. recordFailure sets the window length and
 * its start time, and isBackingOff reports whether wall-clock time is still inside that window.
 * Both methods synchronize on the instance, so the two fields change together.
 */
package app.retry2;

import flow.combine.Clock;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class RetryBackoff {
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(5);
    public static final long INITIAL_BACKOFF_MILLIS = TimeUnit.SECONDS.toMillis(1);
    public final Clock clock;
    public final long maxBackoff;
    public final long initialBackoff;
    public long currentBackoff;
    public Date lastFailure;

    public RetryBackoff() {
        Clock clock = new Clock();
        this.maxBackoff = MAX_BACKOFF_MILLIS;
        this.initialBackoff = INITIAL_BACKOFF_MILLIS;
        this.currentBackoff = 0L;
        lastFailure = null;
        this.clock = clock;
    }

    public synchronized boolean isBackingOff() {
        if (lastFailure == null) {
            return false;
        }
        return System.currentTimeMillis() - lastFailure.getTime() < currentBackoff;
    }

    public synchronized boolean recordFailure(ChatCacheFlowCollector e) {
        // A failure inside the current window is ignored and returns false, so the delay grows at
        // most once per window.
        if (isBackingOff()) {
            return false;
        }
        Long retryAfter = e.retryAfterMillis;
        if (retryAfter != null) {
            currentBackoff = retryAfter.longValue();
        } else if (currentBackoff != 0) {
            currentBackoff *= 2;
        } else {
            currentBackoff = initialBackoff;
        }
        currentBackoff = Math.min(maxBackoff, currentBackoff);
        lastFailure = new Date();
        return true;
    }
}
