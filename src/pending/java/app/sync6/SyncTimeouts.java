package app.sync6;

public final class SyncTimeouts {
    /**
     * Five minutes; SyncKeeper bounds each synchronization run by this value.
     */
    public static final long SYNC_TIMEOUT = C5.c_2.e(5, kotlin.time.DurationUnit.MINUTES);
}
