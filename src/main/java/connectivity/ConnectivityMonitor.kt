package connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import network.NetworkStateProvider

/** Whether the device has a network link: the current value first, then each change. */
class ConnectivityMonitor(private val networkStateProvider: NetworkStateProvider) {
    fun observeConnected(): Flow<Boolean> =
        networkStateProvider.networkState().map { it.isActive }.distinctUntilChanged()
}
