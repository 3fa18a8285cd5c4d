package app.messagelist;

import kotlin.collections.ArraysKt;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class SyncTimings {

    public static final long RETRY_DELAY;

    public static final long TIMEOUT_DELAY;

    public static final HashSet PRIMARY_SYNC_LIST;

    public static final HashSet SECONDARY_SYNC_LIST;

    static {
        TimeUnit seconds = TimeUnit.SECONDS;
        // 2.5 seconds in milliseconds, rounded in nanoseconds when that fits, else in milliseconds
        TimeUnit nanosUnit = TimeUnit.NANOSECONDS;
        TimeUnit secondsUnit = seconds;
        long nanosPerSecond = nanosUnit.convert(1L, secondsUnit);
        double nanos;
        // A positive count means nanoseconds are finer than seconds, so we multiply; otherwise we
        // divide by the reverse conversion.
        if (nanosPerSecond > 0L) {
            nanos = nanosPerSecond * 2.5;
        } else {
            nanos = 2.5 / secondsUnit.convert(1L, nanosUnit);
        }
        // Rejects NaN before rounding, because NaN has no long value.
        if (Double.isNaN(nanos)) {
            throw new IllegalArgumentException("Duration value cannot be NaN.");
        }
        long roundedNanos = Math.round(nanos);
        long delay;
        // Only values in this range are converted from nanoseconds; outside it, the value is rounded
        // from milliseconds. 2.5 s is 2,500,000,000 ns, which is well inside the range, so the
        // first branch is taken.
        if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
            delay = nanosUnit.toMillis(roundedNanos);
        } else {
            TimeUnit millisUnit = TimeUnit.MILLISECONDS;
            TimeUnit secondsUnit2 = seconds;
            long millisPerSecond = millisUnit.convert(1L, secondsUnit2);
            delay = Math.round(
                    millisPerSecond > 0L ? 2.5 * millisPerSecond : 2.5 / secondsUnit2.convert(1L, millisUnit));
        }
        RETRY_DELAY = delay;
        TIMEOUT_DELAY = TimeUnit.MILLISECONDS.toMillis(500);
        PRIMARY_SYNC_LIST = ArraysKt.toHashSet(new Long[]{10000L, 10002L});
        // 10002 is in both sets.
        SECONDARY_SYNC_LIST = ArraysKt.toHashSet(new Long[]{10002L, 10003L, 10004L});
    }
}
