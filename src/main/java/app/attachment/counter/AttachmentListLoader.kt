/*
 * Queries the category's files between the id bounds, records each returned id and the latest add
 * time, then publishes the list as a new state flow.
 */
package app.attachment.counter

import app.async.ContextUtil
import app.core.util.perform
import app.file.db.FileListQuery
import app.file2.FileAttachmentData
import filter.NumberUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref
import media.classify.FileCategory

/** Loads the records of the category, remembers their ids and the latest add time, and publishes them as a new state flow. */
internal class AttachmentListLoader(
    private val stateFlowRef: Ref.ObjectRef<MutableStateFlow<List<FileAttachmentData>>?>,
    private val category: FileCategory,
    private val fromId: Long?,
    private val toId: Long?,
    private val repository: DataFileManager,
    private val knownIds: HashSet<Long>,
    private val maxTimestamp: Ref.ObjectRef<Long?>,
) {

    suspend operator fun invoke() {
        val context = ContextUtil.getDispatcherElement()
        val query = FileListQuery(category, fromId, toId, context)
        // getOrThrow rethrows a failed query, so nothing is published when it fails.
        val records = query.perform(repository.database).getOrThrow()
        records.forEach {
            knownIds.add(it.id)
            // The running maximum is updated only when a lower id bound is given. For example, a
            // stored 7 with records added at 5 and 9 ends at 9.
            if (fromId != null) maxTimestamp.element = maxOf(NumberUtils.orZero(maxTimestamp.element), it.addTime)
        }
        // Each call puts a new state flow in the reference instead of updating the old one.
        stateFlowRef.element = MutableStateFlow(records)
    }
}
