package app.messagelist;

import app.math.DoubleConverter;
import kotlin.time.Duration;
import app.time.TimeConverter;
import app.time.TimeUnit2;
import kotlin.collections.ArraysKt;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class SyncTimings {

    public static final long RETRY_DELAY;

    public static final long TIMEOUT_DELAY;

    public static final HashSet PRIMARY_SYNC_LIST;

    public static final HashSet SECONDARY_SYNC_LIST;

    static {
        int i = Duration.INIT_STATE;
        TimeUnit2 seconds = TimeUnit2.SECONDS;
        // 2.5 seconds, kept in nanoseconds when that fits, else in milliseconds
        TimeUnit nanosUnit = TimeUnit2.NANOSECONDS.timeUnit;
        TimeUnit secondsUnit = seconds.timeUnit;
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
        long roundedNanos = DoubleConverter.roundToLong(nanos);
        long delay;
        // Only values in this range are stored from nanoseconds; outside it, the value is rebuilt
        // from milliseconds. 2.5 s is 2,500,000,000 ns, which is well inside the range, so the
        // first branch is taken.
        if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
            delay = TimeConverter.fromNanos(roundedNanos);
        } else {
            TimeUnit millisUnit = TimeUnit2.MILLISECONDS.timeUnit;
            TimeUnit secondsUnit2 = seconds.timeUnit;
            long millisPerSecond = millisUnit.convert(1L, secondsUnit2);
            delay = TimeConverter.fromMillis(DoubleConverter.roundToLong(
                    millisPerSecond > 0L ? 2.5 * millisPerSecond : 2.5 / secondsUnit2.convert(1L, millisUnit)));
        }
        RETRY_DELAY = delay;
        TIMEOUT_DELAY = TimeConverter.of(500, TimeUnit2.MILLISECONDS);
        PRIMARY_SYNC_LIST = ArraysKt.toHashSet(new Long[]{10000L, 10002L});
        // 10002 is in both sets.
        SECONDARY_SYNC_LIST = ArraysKt.toHashSet(new Long[]{10002L, 10003L, 10004L});
    }
}
