/*
 * Runs as the body of the repeater's cooldown coroutine. It waits the computed retry delay and
 * returns if the scope is no longer active. Otherwise it empties the pending request set before
 * firing the repeater lambda.
 */
package app.request.queue

import app.search3.SearchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class StartCooldownJob(
    private val owner: ExtensionRequestRepeater,
) {
    suspend fun run(scope: CoroutineScope) {
        val delay = ExtensionRequestRepeater.computeRetryDelay(owner)
        delay(delay)

        val stopped = !scope.coroutineContext.isActive
        if (stopped) return

        owner.pendingIds.withInstance(ClearCooldownSet)
        owner.repeaterLambda()
    }

    private object ClearCooldownSet : suspend (HashSet<SearchRequest<*>>) -> Unit {
        override suspend fun invoke(list: HashSet<SearchRequest<*>>) {
            list.clear()
        }
    }
}
