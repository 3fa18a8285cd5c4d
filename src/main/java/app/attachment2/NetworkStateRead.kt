package app.attachment2

import app.model2.NetworkState
import app.state.bind.ValueProvider

/** The current network state; a failed read is the failure. */
fun ValueProvider.getNetworkState(): Result<NetworkState> = runCatching { resolveValue() as NetworkState }
