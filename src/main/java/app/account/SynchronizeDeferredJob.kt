package app.account

import kotlinx.coroutines.CompletableDeferred

/**
 * Holds a synchronizer that failed until the account manager signals it; the synchronizer then
 * cancels its scope and is replaced.
 */
class SynchronizeDeferredJob {
    private val signal = CompletableDeferred<Unit>()

    suspend fun awaitSignal() {
        signal.await()
    }

    fun signal() {
        signal.complete(Unit)
    }
}
