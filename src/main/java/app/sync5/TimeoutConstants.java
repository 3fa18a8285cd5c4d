package app.sync5;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Holds shared timeout values as static constants.
 */
public final class TimeoutConstants {

    // Two minutes, as a kotlin.time duration value.
    public static final long DEFAULT_TIMEOUT = DurationKt.toDuration(2, DurationUnit.MINUTES);
}
