/*
 * Tracks per thread how deeply that thread is marked as managed by Sentry, warning on nested
 * marking and on unmarking a thread that was never marked. Each mark should pair with an unmark on
 * the same thread, and when the count returns to zero the thread-local entry is removed.
 */
package app.sentry;

import org.slf4j.LoggerFactory;

import java.util.concurrent.atomic.AtomicInteger;

public final class SentryThreadGuard {
    public static final ThreadLocal<AtomicInteger> managedDepth = new ThreadLocal<AtomicInteger>() {
        @Override // java.lang.ThreadLocal
        public final AtomicInteger initialValue() {
            return new AtomicInteger();
        }
    };
    public static final org.slf4j.Logger logger = LoggerFactory.getLogger(SentryThreadGuard.class);

    public static void markManaged() {
        ThreadLocal<AtomicInteger> threadLocal = managedDepth;
        try {
            if (threadLocal.get().get() > 0) {
                logger.warn("Thread already managed by Sentry");
            }
        } finally {
            // In finally, so the count rises even if the warning throws; two marks in a row leave
            // 2 and log one warning.
            threadLocal.get().incrementAndGet();
        }
    }

    public static void unmarkManaged() {
        ThreadLocal<AtomicInteger> threadLocal = managedDepth;
        try {
            if (threadLocal.get().get() <= 0) {
                // Balance the decrement below for a thread that was never marked
                markManaged();
                logger.warn("Thread not yet managed by Sentry");
            }
        } finally {
            // After the compensating mark above, the count is at least 1 here, so it never drops
            // below zero.
            if (threadLocal.get().decrementAndGet() == 0) {
                threadLocal.remove();
            }
        }
    }
}
