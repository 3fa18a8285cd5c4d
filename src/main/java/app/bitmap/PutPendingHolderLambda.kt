package app.bitmap

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.withLock

class PutPendingHolderLambda(
    private val outerManager: SharedFileBitmapManager,
    private val outerKey: Long,
    private val outerHolder: SharedFileBitmapManager.DeferredHolder
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        outerManager: SharedFileBitmapManager,
        outerKey: Long,
        outerHolder: SharedFileBitmapManager.DeferredHolder,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(outerManager, outerKey, outerHolder)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Holds the manager mutex, matching every other access to the pending map.
        outerManager.mutex.withLock { outerManager.pending.removeMapping(outerKey, outerHolder) }
    }
}
