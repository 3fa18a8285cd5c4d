package app.presentation.ui;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TimeoutDefaults {

    /**
     * Five seconds, in the encoding DurationKt.toDuration produces.
     */
    public static final long defaultTimeout;

    static {
        defaultTimeout = DurationKt.toDuration(5, DurationUnit.SECONDS);
    }

}
