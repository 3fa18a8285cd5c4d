/*
 * Passes the current broker session to the analytics client, or connects when there is none; the
 * session read and the connect each hold closeMutex.
 */
package app.broker.session

import analytics.broker2.AnalyticsClient
import kotlinx.coroutines.sync.withLock

class AnalyticsClientSetup(
    private val manager: BrokerSession,
    private val client: AnalyticsClient,
) {
    suspend operator fun invoke() {
        manager.closeMutex.withLock {
            manager.activeSession
        }?.let { session ->
            client.handleReply(session)
            // Returning here skips the connect below once a session was found.
            return
        }

        manager.closeMutex.withLock {
            manager.connect()
        }
    }
}
