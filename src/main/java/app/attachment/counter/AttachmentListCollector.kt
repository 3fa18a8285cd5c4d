/*
 * Applies each file change event to the attachment list held in the shared state flow reference
 * and writes the result back. Finished files whose id is not yet in the set go to
 * DataFileManager.fetchAndMergeRecords. Preview events rebuild the matching entry, and removals
 * drop both the entry and its id.
 */
package app.attachment.counter

import app.file2.FileAttachmentData
import app.file2.FileStatus
import app.mail.data.FileChangeEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref
import media.classify.FileCategory

/** Applies each file change event to the current list: merges finished files, marks previews, and drops removed files. */
internal class AttachmentListCollector<T>(
    private val stateFlowRef: Ref.ObjectRef<MutableStateFlow<List<FileAttachmentData>>?>,
    private val knownIds: HashSet<Long>,
    private val category: FileCategory,
    private val repository: DataFileManager,
    private val maxTimestamp: Ref.ObjectRef<Long?>,
    private val lastId: Long?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Events that arrive before a state flow has been published are dropped, not queued.
        val stateFlow = stateFlowRef.element ?: return
        val currentList = stateFlow.value
        // The cast throws ClassCastException if this collector is attached to a flow of any other
        // element type.
        val event = value as FileChangeEvent
        val newList = when (event) {
            is FileChangeEvent.Added -> {
                // Only a file that reached DONE and whose id is not yet in the set is merged; any
                // other status leaves the list as it is.
                if (event.loadStatus == FileStatus.DONE && event.fileId !in knownIds) {
                    DataFileManager.fetchAndMergeRecords(category, repository, maxTimestamp, knownIds, lastId,
                        currentList, event.fileId)
                } else currentList
            }
            is FileChangeEvent.LoadStatusChanged -> {
                if (event.loadStatus == FileStatus.DONE && event.fileId !in knownIds) {
                    DataFileManager.fetchAndMergeRecords(category, repository, maxTimestamp, knownIds, lastId,
                        currentList, event.fileId)
                } else currentList
            }
            is FileChangeEvent.PreviewAdded -> {
                if (event.fileId in knownIds) {
                    // The matching entry is rebuilt with every field kept except the preview id,
                    // which is taken from the event.
                    currentList.map { if (it.id == event.fileId) FileAttachmentData(it.id, it.accountId, it.size, it.name, it.addTime, it.usedTime, event.previewFileId) else it }
                } else currentList
            }
            is FileChangeEvent.Removed -> {
                if (event.fileId in knownIds) {
                    knownIds.remove(event.fileId)
                    // The id is removed from the set before filtering, so a later DONE event for
                    // the same id is merged again.
                    currentList.filter { it.id != event.fileId }
                } else currentList
            }
            else -> currentList
        }
        // The value is written back even when unchanged; MutableStateFlow does not notify
        // collectors when the new list equals the current one.
        stateFlow.value = newList
    }
}
