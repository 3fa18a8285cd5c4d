package sync

/**
 * How often the background sync runs: SHORT every 15 minutes while requests wait to be sent,
 * REGULAR every hour otherwise.
 */
enum class SyncType {
    SHORT,
    REGULAR;

    companion object {
        @JvmField
        val SYNC_TYPES = entries
    }
}
