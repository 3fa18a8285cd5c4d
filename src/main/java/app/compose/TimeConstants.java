package app.compose;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TimeConstants {
    // Kotlin Duration values in their raw long form
    public static final long longDelay;
    public static final long shortDelay;
    static {
        // The raw longs are encoded Duration values, not millisecond counts. Compare or convert
        // them through Duration.
        shortDelay = DurationKt.toDuration(500, DurationUnit.MILLISECONDS);
        longDelay = DurationKt.toDuration(5, DurationUnit.SECONDS);

    }
}
