package network

import app.model2.NetworkState
import app.state.bind.ValueProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the network state to the callback, the current one first and then each change, until the
 * scope ends.
 */
class NetworkObserveTask(
    private val networkObserver: ValueProvider,
    private val callback: (NetworkState) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        networkObserver.source.notifications.collect { callback(it) }
    }
}
