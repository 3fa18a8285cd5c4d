package app.revision.poller;

public final class PollIntervals {

    /**
     * Poll interval built from the amount 1 in C5.d_2.MINUTES.
     */
    public static final long pollInterval = C5.c_2.e(1, C5.d_2.MINUTES);
}
