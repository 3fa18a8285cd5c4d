package app.facade

import app.model2.NetworkState
import app.update.UpdateManager
import app.update2.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import network.NetworkStateProvider

internal fun NetworkStateProvider.getNetworkState(): StateFlow<NetworkState> = networkState()

/** The update download's state, which the update manager keeps as its state flow. */
@Suppress("UNCHECKED_CAST")
internal fun UpdateManager.getDownloadState(): Flow<DownloadState> = getState() as Flow<DownloadState>

/** The facade hands each memory pressure level to the memory pruner. */
internal fun app.normemex.factory.UpdateListener.onUpdate(level: app.model2.MemoryPressureLevel) = handleMemoryTrimEvent(level)
