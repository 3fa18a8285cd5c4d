package app.broker.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

class WebSocketCloseJob(
    private val closeTimeout: Long,
    private val manager: BrokerSession,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // closeTimeout is in milliseconds, the unit delay takes.
        delay(closeTimeout)
        // Skips the close when the job was cancelled during the wait.
        scope.ensureActive()
        // Holding closeMutex keeps disconnect from overlapping a connect started by the handlers.
        manager.closeMutex.withLock {
            manager.disconnect()
        }
    }
}
