package app.presentation.ui;

import duration.DurationConversions;
import duration.DurationFormatter;
import duration.TimeUnit2;

public final class TimeoutDefaults {

    /**
     * Five seconds, in the encoding DurationConversions.toDuration produces.
     */
    public static final long defaultTimeout;

    static {
        int marker = DurationFormatter.INIT_FLAG;
        defaultTimeout = DurationConversions.toDuration(5, TimeUnit2.SECONDS);
    }

}
