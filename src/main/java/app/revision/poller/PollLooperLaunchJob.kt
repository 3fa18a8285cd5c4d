package app.revision.poller

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Keeps syncing through the [looper] while the scope is active.
 *
 * The first sync always checks the backend.
 */
internal class PollLooperLaunchJob(private val looper: RemoteIdSyncer) {

    /**
     * Scope activity is checked again after each wait, so cancellation during the wait ends the
     * loop without another sync.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (scope.isActive) {
            looper.syncCachedIds(true)
            do {
                val retryDelay = looper.queue.delay
                val duration = retryDelay.toDuration(DurationUnit.MILLISECONDS)
                val checkBackend = looper.config.awaitTrigger(duration.inWholeMilliseconds, null)
                if (scope.isActive) {
                    looper.syncCachedIds(checkBackend)
                } else {
                    break
                }
            } while (true)
        }
    }
}
