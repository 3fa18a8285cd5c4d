/*
 * Publishes an account's Removed events, then drops its three per-account flows under the
 * manager's mutex, all in NonCancellable context. Publishing goes first because publishChanges
 * recreates missing flows; a null event list publishes nothing.
 */
package app.attachment.counter

import app.mail.data.FileChangeEvent
import app.async.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DeleteAction(
    private val fileId: Long,
    private val manager: DataFileManager,
    private val fileDescriptors: List<FileChangeEvent.Removed>?,
) {
    suspend operator fun invoke(scope: CoroutineScope?) {
        Clock.nowSeconds()
        withContext(NonCancellable) {
            manager.persistFiles(fileId, fileDescriptors)
            manager.mutex.withLock {
                manager.pendingFileLoads.remove(fileId)
                manager.fileLoadStates.remove(fileId)
                manager.fileProgress.remove(fileId)
            }
        }
        Clock.nowSeconds()
    }
}
