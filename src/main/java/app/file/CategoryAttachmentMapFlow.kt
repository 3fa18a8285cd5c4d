/*
 * Converts a flow of FileAttachmentData lists into a flow of AttachmentFile lists. collect wraps
 * the downstream collector in MappingCollector and collects the source flow with it, so each
 * upstream list is converted item by item, in order, and re-emitted on the collecting coroutine.
 */
package app.file

import app.attachment4.AttachmentFile
import app.file2.FileAttachmentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryAttachmentMapFlow (
    private val fileFlow: Flow<List<FileAttachmentData>>
) : Flow<List<AttachmentFile>> {
    override suspend fun collect(collector: FlowCollector<List<AttachmentFile>>) {
        fileFlow.collect(MappingCollector(collector))
    }

    private class MappingCollector(
        private val collector: FlowCollector<List<AttachmentFile>>
    ) : FlowCollector<List<FileAttachmentData>> {
        override suspend fun emit(value: List<FileAttachmentData>) {
            val mappedList = value.map { file ->
                AttachmentFile(
                    file.id,
                    file.accountId,
                    file.size,
                    file.name,
                    file.addTime,
                    file.previewFileId,
                )
            }
            // An empty upstream list is still forwarded, as an empty list.
            collector.emit(mappedList)
        }
    }
}
