/*
 * Turns each user's unsent request count into refresh requests on a shared count state.
 * initialize() starts watching the set of user ids. Each new set is matched against a
 * mutex-guarded map that holds one counting job per user. UserCountCollector updates that same
 * map, and reset() cancels and clears it.
 */
package app.background

import app.account.DataAccountManagerApi
import app.concurrent.DispatcherSet
import app.async.MutexedInstance
import app.unsent.UnsentCountState
import app.store.UnsentCountStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.lifecycle2.SharedProviderFactory

class DataBackgroundManager(
    private val scope: CoroutineScope,
    private val config: DispatcherSet,
    private val api: DataAccountManagerApi,
    stateFactory: UnsentCountStoreFactory,
) : BackgroundInitializer {
    /**
     * Refreshed when the user set becomes empty, and by UserCountCollector once every tracked user
     * has a count.
     */
    val state = stateFactory.create(scope, config.computeDispatcher)
    override fun initialize() {
        scope.launch(config.computeDispatcher) {
            observeUnsentUserRequestCounts()
        }
    }

    // Cancels every user's count job and forgets it, so no further counts arrive.
    override fun reset() {
        scope.launch(config.computeDispatcher) {
            lazyCollector.value.withInstance { requestJobs ->
                requestJobs.values.forEach { it.job.cancel() }
                requestJobs.clear()
            }
        }
    }

    private suspend fun observeUnsentUserRequestCounts() {
        // Null lists are dropped and repeated identical id sets are skipped; collection runs as a
        // child of the coroutine started by initialize().
        ObserveUnsentCountsFlow(api.userIdsFlow.filterNotNull(), this)
            .distinctUntilChanged()
            .onEach(::checkUnsentUserRequestCountJobs)
            .launchIn(CoroutineScope(currentCoroutineContext()))
    }

    // Keeps one count subscription per user id and drops those of users that are gone.
    private suspend fun checkUnsentUserRequestCountJobs(userIds: Set<Long>) {
        lazyCollector.value.withInstance { requestJobs ->
            val currentIds = requestJobs.keys.toHashSet()
            // Example: tracked {1, 2}, incoming {2, 3}: user 1's job is cancelled and removed, a
            // subscription for 3 is added, and 2 is untouched.
            if (userIds != currentIds) {
                val requestAddIds = userIds.minus(currentIds)
                val requestRemoveIds = currentIds.minus(userIds)
                requestRemoveIds.forEach { userId -> requestJobs.remove(userId)?.job?.cancel() }
                // A user whose subscription fails to start stays out of the map; a later,
                // different id set that still contains it tries again.
                requestAddIds.forEach { userId ->
                    runCatching { createSubscription(userId) }.getOrNull()?.let { requestJobs[userId] = it }
                }
            }
            if (userIds.isEmpty()) state.refresh(UnsentCountState.RefreshState)
        }
    }

    data class UnsentUserRequestCountSubscription(val job: Job, val count: Long?)

    /**
     * Shared with UserCountCollector, and every access goes through withInstance; a null count
     * means that user has not reported yet.
     */
    val lazyCollector = lazy { MutexedInstance<MutableMap<Long, UnsentUserRequestCountSubscription>>(HashMap()) }
    private suspend fun createSubscription(userId: Long) = UnsentUserRequestCountSubscription(
        job = createUnsentUserRequestCountJob(userId),
        count = null
    )

    private suspend fun createUnsentUserRequestCountJob(userId: Long): Job {
        val databaseScope = api.getAccountMailbox(userId).getScope()
        val synchronizer = api.getSynchronizer(userId)
        // The job runs in the mailbox scope, so it also stops when that scope is cancelled.
        return databaseScope.launch {
            synchronizer.unsentUserRequestCount.collect(UserCountCollector(userId = userId, manager = this@DataBackgroundManager))
        }
    }

}
