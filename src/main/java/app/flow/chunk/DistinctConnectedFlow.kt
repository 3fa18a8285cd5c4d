package app.flow.chunk

import app.model2.NetworkState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Maps the connection state to its connected flag.
 */
internal fun StateFlow<NetworkState>.distinctConnected(): Flow<Boolean?> {
    return DistinctConnectedFlow(this)
}

/**
 * Flow that emits the connected flag of every upstream state.
 */
private class DistinctConnectedFlow(
    private val upstream: StateFlow<NetworkState>
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect subscribes to upstream anew.
        upstream.collect(DistinctCollector(collector))
    }

    private class DistinctCollector(
        private val downstream: FlowCollector<Boolean?>
    ) : FlowCollector<NetworkState> {
        
        override suspend fun emit(value: NetworkState) {
            // Every state's isActive is forwarded. Two unequal states with the same isActive emit
            // the same flag twice in a row.
            val isConnected = value.isActive
            downstream.emit(isConnected)
        }
    }
}
