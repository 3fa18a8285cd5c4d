package app.cooldown

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import network.NetworkStateProvider
import kotlin.math.min
import kotlin.math.pow

/**
 * The wait between the attempts of one retried job. Each startDelayJob counts a failure and, from
 * the [firstDelayedFailure]th failure on, starts a delay of [initialDelayMs] that grows by [factor]
 * every [failuresPerStep] further failures, up to [maxDelayMs]. For example 1, 1, 1000, 4000, 1.5
 * waits 1000, 1500, 2250, 3375 and then 4000 ms. A delay ends early when the network comes back
 * after it was lost. awaitCooldown waits for a running delay; cancelAll, after a success, ends it
 * and forgets the failures.
 */
class ConnectionAwareCooldown(
    private val scope: CoroutineScope,
    private val networkStateProvider: NetworkStateProvider,
    private val firstDelayedFailure: Int,
    private val failuresPerStep: Int,
    private val initialDelayMs: Long,
    private val maxDelayMs: Long,
    private val factor: Float,
) {
    private val mutex = Mutex()
    private var failures = 0
    private var delayJob: Job? = null

    suspend fun awaitCooldown() {
        mutex.withLock { delayJob }?.join()
    }

    suspend fun startDelayJob() {
        mutex.withLock {
            failures += 1
            if (failures < firstDelayedFailure) return
            val steps = (failures - firstDelayedFailure) / failuresPerStep.coerceAtLeast(1)
            val delayMs = min(maxDelayMs.toDouble(), initialDelayMs * factor.toDouble().pow(steps)).toLong()
            delayJob?.cancel()
            delayJob = scope.launch {
                withTimeoutOrNull(delayMs) {
                    val states = networkStateProvider.networkState()
                    states.first { !it.isActive }
                    states.first { it.isActive }
                }
            }
        }
    }

    suspend fun cancelAll() {
        mutex.withLock {
            failures = 0
            delayJob?.cancel()
            delayJob = null
        }
    }
}
