package app.revision.poller;

public final class PollIntervals {

    /**
     * Poll interval built from the amount 1 in kotlin.time.DurationUnit.MINUTES.
     */
    public static final long pollInterval = C5.c_2.e(1, kotlin.time.DurationUnit.MINUTES);
}
