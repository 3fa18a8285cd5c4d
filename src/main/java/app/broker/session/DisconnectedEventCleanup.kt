/*
 * Closes all outstanding requests on the broker client when invoked.
 */
package app.broker.session

import broker.client.BaseBrokerClient

class DisconnectedEventCleanup(
    private val manager: BaseBrokerClient<*, *>,
) {
    suspend operator fun invoke() {
        manager.closeAllRequests()
    }
}
