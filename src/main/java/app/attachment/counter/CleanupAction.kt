/*
 * Runs the manager's expired-file cleanup when invoked, whatever scope is passed.
 */
package app.attachment.counter

import kotlinx.coroutines.CoroutineScope

class CleanupAction(
    private val manager: DataFileManager,
) {
    suspend operator fun invoke(scope: CoroutineScope?) {
        manager.scheduleCleanup()
    }
}
