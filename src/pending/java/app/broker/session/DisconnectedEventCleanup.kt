package app.broker.session

import broker.client.BrokerStreamClient

class DisconnectedEventCleanup(
    private val manager: BrokerStreamClient<*, *>,
) {
    suspend operator fun invoke() {
        // Runs on disconnect and closes every outstanding request held by the stream client.
        manager.closeAllRequests()
    }
}
