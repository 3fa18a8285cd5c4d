/*
 * Reconnects the broker session while holding closeMutex, so the connect does not interleave with
 * disconnects guarded by the same lock.
 */
package app.broker.session

import kotlinx.coroutines.sync.withLock

class DisconnectedEventHandler(
    private val manager: BrokerSession,
) {
    suspend operator fun invoke() {
        manager.closeMutex.withLock {
            manager.connect()
        }
    }
}
