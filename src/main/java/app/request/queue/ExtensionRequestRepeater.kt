/*
 * Throttles follow-up checks for pending search requests. Each enqueue adds the requests to
 * pendingIds and a timestamp to pendingRequests. It starts a cooldown coroutine in the given scope
 * only when none is active, so enqueues during the wait share one check. That coroutine waits
 * computeRetryDelay, clears pendingIds and invokes the repeater lambda.
 */
package app.request.queue

import app.async.Clock
import app.async.MutexedInstance
import app.search3.SearchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.min

class ExtensionRequestRepeater(
    val scope: CoroutineScope,
    val repeaterLambda: ExtensionRepeaterLambda,
) {
    @JvmField
    var cooldownJob: Job? = null

    val pendingIds = MutexedInstance(hashSetOf<SearchRequest<*>>())
    /**
     * Holds enqueue timestamps in milliseconds, despite the name; computeRetryDelay prunes them.
     */
    val pendingRequests = MutexedInstance(arrayListOf<Long>())

    suspend fun enqueueRequests(messageIds: List<SearchRequest<*>>) {
        pendingIds.withInstance { it.addAll(messageIds) }
        pendingRequests.withInstance { it.add(Clock.nowMillis()) }

        cooldownJob?.isActive.let {
            if (cooldownJob?.isActive != true) {
                val job = scope.launch { StartCooldownJob(this@ExtensionRequestRepeater).run(this) }
                job.invokeOnCompletion(ClearErrorHandler(job, this@ExtensionRequestRepeater) as (Throwable?) -> Unit)
                cooldownJob = job
            }
        }
    }

    companion object {
        private const val UPDATE_EXTENSION_CALL_BASIC_PERIOD_MILLIS = 1000.toLong()
        private const val UPDATE_EXTENSION_CALL_MAX_PERIOD_MILLIS = 30000.toLong()
        private const val UPDATE_EXTENSION_CALL_TIME_STEP = 2500f
        private const val UPDATE_EXTENSION_CALL_HISTORY_TIME = 30.toLong() * 1000

        /**
         * Drops timestamps older than 30 s, then computes 1000 + (count − 1) × 2500 ms, capped at
         * 30000. For example, 1 recent enqueue gives 1000 ms, 3 give 6000 ms, and 13 give 31000
         * ms, which is capped to 30000 ms.
         */
        suspend fun computeRetryDelay(repeater: ExtensionRequestRepeater): Long {
            val currentTime = Clock.nowMillis()
            val startTime = currentTime - UPDATE_EXTENSION_CALL_HISTORY_TIME
            val requestCount = repeater.pendingRequests.withInstance { list -> list.removeAll { it < startTime }; list.size }
            var retryDelay = UPDATE_EXTENSION_CALL_BASIC_PERIOD_MILLIS
            retryDelay += ((requestCount - 1) * UPDATE_EXTENSION_CALL_TIME_STEP).toLong()
            retryDelay = min(retryDelay, UPDATE_EXTENSION_CALL_MAX_PERIOD_MILLIS)
            return retryDelay
        }
    }

    interface Factory {
        fun create(scope: CoroutineScope, repeaterLambda: ExtensionRepeaterLambda): ExtensionRequestRepeater
    }
}
