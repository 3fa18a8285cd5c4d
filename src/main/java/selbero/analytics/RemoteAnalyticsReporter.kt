/*
 * Records analytics events through the bridge and drains stored events in one background job that
 * waits on a cooldown and an active network. Initialization runs the upgrade and bridge setup
 * before any report is sent, then starts delivery; each successful report restarts delivery when
 * no job is running.
 */
package selbero.analytics

import analytics.Reporter
import app.analytics2.AnalyticsArguments
import app.analytics2.AnalyticsEvent
import app.concurrent.DispatcherSet
import app.cooldown.ConnectionAwareCooldown
import app.cooldown.ConnectionAwareCooldownFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.upgrade.UpgradeController
import core.database.QueryTransaction
import javax.inject.Provider
import network.NetworkStateProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RemoteAnalyticsReporter<T>(
    private val scope: CoroutineScope,
    private val dispatchers: DispatcherSet,
    private val eventStore: UpgradeController,
    private val accountProvider: NetworkStateProvider,
    private val eventSender: ReporterBridge<T>,
    cooldownFactory: ConnectionAwareCooldownFactory,
    dbProviderFactoryProvider: Provider<QueryTransaction<DatabaseQuery<*>, DatabaseWrite>>
) : Reporter {

    private val rateLimiter: ConnectionAwareCooldown =
        cooldownFactory.create(scope, 1, 1, 5000L, 5000L, 1f)
    private var reportJob: Job? = null
    /**
     * PUBLICATION mode may call the provider more than once under contention, but every caller
     * sees the first stored value.
     */
    private val eventsFlow = lazy(LazyThreadSafetyMode.PUBLICATION) { dbProviderFactoryProvider.get() }
    private var initJob: Job? = null
    private val mutex = Mutex()

    init {
        initJob = scope.launch {
            eventStore.runUpgrade()
            eventSender.onInitialization(scope)
            scheduleDelivery()
        }.apply {
            // Clearing the job lets later reports skip the join once initialization is over.
            invokeOnCompletion {
                initJob = null
            }
        }
    }

    override suspend fun report(
        event: AnalyticsEvent<out AnalyticsArguments>
    ) {
        initJob?.join()
        val result = eventSender.sendReport(eventsFlow.value, event)
        if ((result as Result<*>).isSuccess) scheduleDelivery()
    }

    /**
     * Sends stored events batch by batch until no more are left.
     */
    private tailrec suspend fun deliverPending() {
        @Suppress("UNCHECKED_CAST")
        val events = eventSender.deliverAfterDelay(eventsFlow.value, 500L) as List<T>
        for (event in events) {
            // One failed batch throws and abandons the rest; the scheduler's catch retries the
            // whole drain later.
            if (eventSender.deliverBatch(event))
                eventSender.deliver(eventsFlow.value, event)
            else
                throw Exception("Event has not been delivered")
        }

        if (events.isNotEmpty()) {
            deliverPending()
        }
    }

    /**
     * Schedule event sender
     */
    private suspend fun scheduleDelivery() {
        val job = reportJob
        // Unlocked fast path; the check is repeated under the mutex so concurrent callers launch
        // at most one job.
        if (job != null && job.isActive) return
        mutex.withLock {
            if (reportJob?.isActive != true) {
                reportJob = scope.launch(dispatchers.computeDispatcher) {
                    while (true) {
                        rateLimiter.awaitCooldown()
                        // Suspends until the network state reports active.
                        accountProvider.networkState().first { it.isActive }
                        try {
                            deliverPending()
                            // A full drain clears pending cooldowns and ends the job.
                            rateLimiter.cancelAll()
                            return@launch
                        } catch (e: Throwable) {
                            // Any failure starts a delay, so the next loop pass waits before
                            // retrying.
                            rateLimiter.startDelayJob()
                        }
                    }
                }
            }
        }
    }

}
