package app.translation4

import app.model2.NetworkState
import app.translation4.DataTranslationModelManager.Companion.notifyModelsReady
import kotlinx.coroutines.flow.FlowCollector

/**
 * On a connected network without VPN, detects the country and downloads the
 * models for its languages.
 */
internal class ConnectionStateCollector(
    private val manager: DataTranslationModelManager
) : FlowCollector<NetworkState> {
    override suspend fun emit(value: NetworkState) {
        // Disconnected states and VPN connections are skipped, so detection runs only on a direct
        // connection.
        if (value !is NetworkState.ConnectedNetwork || value.isVpnEnabled()) return

        // Nothing is downloaded when no country is detected.
        val country = manager.client.detect()
            ?: return
        manager.notifyModelsReady(manager.store.getLanguagesFor(country))

    }
}
