package app.bitmap

import kotlinx.coroutines.sync.withLock

class PutPendingHolderLambda(
    private val outerManager: SharedFileBitmapManager,
    private val outerKey: Long,
    private val outerHolder: SharedFileBitmapManager.DeferredHolder
) {
    suspend operator fun invoke() {
        // Holds the manager mutex, matching every other access to the pending map.
        outerManager.mutex.withLock { outerManager.pending.removeMapping(outerKey, outerHolder) }
    }
}
