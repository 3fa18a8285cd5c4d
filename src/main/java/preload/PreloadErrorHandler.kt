/*
 * Suspends the caller until the retry actor's network state flow emits an active value, then
 * returns with no other effect.
 */
package preload

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PreloadErrorHandler(private val actor: PreloadRetry) {

    suspend fun onPreloadError() {
        coroutineScope {
            // Suspends until the network is active again.
            actor.stateStore.networkState().map { it.isActive }
                .filter { it }
                .first()
        }
    }
}
