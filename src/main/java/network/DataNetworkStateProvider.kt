/*
 * Keeps a state flow of the device's network, starting as initializing and switching to unknown
 * when no connectivity service is available. Otherwise a network callback is registered, and each
 * of its events recomputes the state from the system's active network, not from the network the
 * event names. A state is disconnected unless that network reports internet capability, and a
 * connected state is classified by transport and carries the VPN flag and the downstream
 * bandwidth.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.model2.NetworkState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Watches the device's active network through ConnectivityManager's callbacks and keeps its state.
 */
class DataNetworkStateProvider(context: Context) : NetworkStateProvider {
    /**
     * The nullable cast turns a missing service into the unknown state instead of an exception.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private val state = MutableStateFlow<NetworkState>(NetworkState.InitializingState.INITIALIZING)

    /**
     * The callback ignores its arguments, so an event for a background network also rereads the
     * active one.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = update()

        override fun onLost(network: Network) = update()

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) = update()
    }

    init {
        if (connectivityManager == null) {
            state.value = NetworkState.UnknownState.UNKNOWN
        } else {
            // VPN networks too, so that turning one on or off is seen.
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build()
            connectivityManager.registerNetworkCallback(request, callback)
            // Reading once after registering sets the state from initializing to a real value,
            // even if no event ever fires.
            update()
        }
    }

    /**
     * Callers get a read-only view, so only the callback and init can change the state.
     */
    override fun networkState(): StateFlow<NetworkState> = state.asStateFlow()

    private fun update() {
        // With no connectivity manager nothing is written, so the unknown state set in init stays.
        state.value = currentState(connectivityManager ?: return)
    }

    private fun currentState(manager: ConnectivityManager): NetworkState {
        // Having no active network counts as offline.
        val network = manager.activeNetwork
            ?: return NetworkState.DisconnectedState.DISCONNECTED
        val capabilities = manager.getNetworkCapabilities(network)
            ?: return NetworkState.DisconnectedState.DISCONNECTED
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return NetworkState.DisconnectedState.DISCONNECTED
        }
        val isVpnEnabled = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        // 0 when the system holds no figure.
        val bandwidth = capabilities.linkDownstreamBandwidthKbps.takeIf { it > 0 }
        // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular counts as Wi-Fi; a
        // network whose only transport is VPN falls to UnknownNetwork with its VPN flag set.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                NetworkState.ConnectedNetwork.WifiNetwork(network, isVpnEnabled, bandwidth)
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                NetworkState.ConnectedNetwork.MobileNetwork(network, isVpnEnabled, bandwidth)
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
                NetworkState.ConnectedNetwork.EthernetNetwork(network, isVpnEnabled, bandwidth)
            else -> NetworkState.ConnectedNetwork.UnknownNetwork(network, isVpnEnabled, bandwidth)
        }
    }
}
