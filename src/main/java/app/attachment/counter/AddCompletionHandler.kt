/*
 * Flow completion step that, whatever the cause, asks the manager to move fileId to the metadata's
 * id.
 */
package app.attachment.counter

import app.file2.FileLoadData
import kotlinx.coroutines.flow.FlowCollector

class AddCompletionHandler(
    private val manager: DataFileManager,
    private val fileId: Long,
    private val metadata: FileLoadData,
) {
    suspend operator fun invoke(collector: FlowCollector<*>?, cause: Throwable?) {
        manager.moveFile(fileId, metadata.id)
    }
}
