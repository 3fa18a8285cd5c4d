/*
 * Re-emits each change of a batch, in order, on the manager's shared change flow.
 */
package app.attachment.counter

import app.mail.data.FileChangeEvent

class InitAccountComponentsAction(
    private val manager: DataFileManager,
) {
    suspend operator fun invoke(files: Iterable<FileChangeEvent>) {
        files.forEach { event ->
            manager.eventFlow.emit(event)
        }
    }
}
