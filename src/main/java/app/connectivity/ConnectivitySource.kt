package app.connectivity

/** The device's connectivity as the pollers see it. */
typealias ConnectivitySource = connectivity.ConnectivityMonitor
