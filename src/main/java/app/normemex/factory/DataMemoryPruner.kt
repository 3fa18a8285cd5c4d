package app.normemex.factory

import app.account.DataAccountManagerApi
import app.bitmap.SharedBitmapManager
import app.concurrent.DispatcherSet
import app.model2.MemoryPressureLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * DataMemoryPruner reacts to memory-pressure events of moderate or higher level by trimming
 * the caches of all NON-ACTIVE accounts plus the shared cache. The active account's cache
 * is left untouched.
 */
class DataMemoryPruner(
    val scope: CoroutineScope,
    val core: DispatcherSet,
    val cache: SharedBitmapManager,
    val mailAccountDataStore: DataAccountManagerApi,
) : UpdateListener {
    /** Guards concurrent dispatches so we never run two prunes at once. */
    val mutex: Mutex = Mutex()
    /**
     * This returns at once, and the prune runs later on the compute dispatcher.
     */
    override fun handleMemoryTrimEvent(level: MemoryPressureLevel) {
        // Only moderate or higher pressure triggers a prune.
        if (level < MemoryPressureLevel.MODERATE) return
        scope.launch(core.computeDispatcher) {
            // A second event waits for the running prune instead of being dropped.
            mutex.withLock {
                coroutineScope {
                    // The shared trim and the account trims run in parallel, and the lock is held
                    // until all of them finish.
                    joinAll(
                        launch { cache.onFailure() },
                        // Trim each account's cache.
                        launch {
                            // A null account list trims nothing. The active id is read again for
                            // each account.
                            mailAccountDataStore.accounts.value?.mapNotNull { accountData ->
                                val accountId = accountData.id
                                // Skip the account that is currently active
                                if (accountId != mailAccountDataStore.selectedAccountId.value) {
                                    // runCatching stops one account's failure from cancelling the
                                    // other trims.
                                    launch { runCatching { mailAccountDataStore.getSynchronizer(accountId).cacheTrim() } }
                                } else null
                            }?.joinAll()

                        }
                    )
                }
            }
        }
    }
}
