package app.revision.poller;

public final class PollIntervals {

    /**
     * Poll interval of one minute, in milliseconds.
     */
    public static final long pollInterval = java.util.concurrent.TimeUnit.MINUTES.toMillis(1);
}
