/*
 * Waits for any lockJob to finish, then passes key-store session states to the collector.
 */
package app.lock2

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.observeSessionState(controller: DataLockController) {
    controller.lockJob?.join()
    controller.keyStore.sessionState().collect(SessionStateCollector(controller, this))
}
