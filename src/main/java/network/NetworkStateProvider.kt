package network

import app.model2.NetworkState
import kotlinx.coroutines.flow.StateFlow

/**
 * The device's network state, the current one first and then each change.
 */
interface NetworkStateProvider {
    fun networkState(): StateFlow<NetworkState>
}
