/*
 * Keeps per-account prefetch results as deferred values in a mutex-guarded map and runs the work
 * that fills or empties it one job at a time. start runs the upgrade, then queues a load job
 * behind whichever job came before, while clear queues a job that cancels and removes every entry.
 * getPrefetch waits for the newest job, then awaits the deferred the map lookup yields, returning
 * null when it yields none.
 */
package app.mailbox.prefetch

import android.content.Context
import app.async.MutexedInstance
import app.concurrent.DispatcherSet
import app.ixmeto.IxmeToFactory
import app.flow.LocalSearchHistoryFactoryApi
import app.mailbox.AccountMailboxElements
import app.mailbox.state.SessionFactory
import app.upgrade.UpgradeController
import core.database.DatabaseFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import subscription.SubscriptionSource

class DataAccountMailboxPrefetcher(
    @JvmField internal val context: Context,
    @JvmField internal val scope: CoroutineScope,
    private val settings: DispatcherSet,
    private val accountLoader: UpgradeController,
    internal val account: SubscriptionSource,
    internal val storage: SessionFactory,
    internal val db: DatabaseFactory,
    internal val cacheStore: LocalSearchHistoryFactoryApi,
    internal val timeSource: IxmeToFactory
) : MailboxPrefetcher {
    
    /**
     * Account id to in-flight prefetch; it is only touched inside withInstance, so lookups and
     * edits never overlap.
     */
    private val pending = MutexedInstance<MutableMap<Long, Deferred<AccountMailboxElements>>>(HashMap())
    
    /**
     * Volatile so getPrefetch sees the newest job without taking jobLock.
     */
    @Volatile
    private var job: Job? = null

    /**
     * Makes reading the previous job and replacing it one step, so two calls cannot both queue
     * behind the same job.
     */
    private val jobLock = Mutex()
    
    override suspend fun getPrefetch(accountId: Long): AccountMailboxElements? {
        // A job queued after this read is not awaited.
        job?.join()
        return pending.withInstance(GetPrefetchMapCoroutine(accountId, null) as suspend (MutableMap<Long, Deferred<AccountMailboxElements>>) -> Deferred<AccountMailboxElements>?)?.await()
    }
    
    override fun clear() {
        scope.launch {
            jobLock.withLock {
            val previous = job
            job = launch {
                // Joining the prior job keeps loads and clears in call order.
                previous?.join()
                pending.withInstance { map ->
                    // Cancel every pending prefetch and drop it from the map
                    val iterator = map.entries.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().value.cancel(null)
                        iterator.remove()
                    }
                }
            }
            }
        }
    }
    
    override fun start() {
        scope.launch {
            // The load job is queued only after the upgrade returns.
            accountLoader.runUpgrade()
            jobLock.withLock {
                val previous = job
                job = launch {
                    previous?.join()
                    loadEntries()
                }
            }
        }
    }

    suspend fun loadEntries() {
        // Builds an id-to-int map on the blocking dispatcher and hands it to the prefetch step
        // under the map lock.
        val map = withContext(settings.blockingDispatcher, DatabaseFlagsMapCoroutine(this, null) as suspend CoroutineScope.() -> Map<Long, Int>)
        pending.withInstance(FindAndPrefetchMapCoroutine(map, this, null) as suspend (MutableMap<Long, Deferred<AccountMailboxElements>>) -> Unit)
    }
}
