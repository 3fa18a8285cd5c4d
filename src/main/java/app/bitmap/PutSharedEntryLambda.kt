package app.bitmap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class PutSharedEntryLambda(
    private val manager: SharedFileBitmapManager,
    private val key: Long,
    private val entry: SharedBitmapLease
) {
    suspend operator fun invoke() {
        // Runs under the manager mutex, like every other access to entries.
        manager.mutex.withLock { manager.entries.removeMapping(key, entry) }
    }

    /** This call as the block a launch from Java takes. */
    fun block(): suspend CoroutineScope.() -> Unit = { invoke() }
}
