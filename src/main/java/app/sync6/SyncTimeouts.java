/*
 * Holds the sync timeout of five minutes (300000 ms), which SyncKeeper reads.
 */
package app.sync6;

public final class SyncTimeouts {
    public static final long SYNC_TIMEOUT = java.util.concurrent.TimeUnit.MINUTES.toMillis(5);
}
