package app.attachment.counter

import app.async.ContextUtil
import app.core.util.perform
import app.file.db.FileIdSelectionQuery
import app.attachment4.AttachmentFileCounter
import app.file2.FileData
import app.file2.FileLoadStatus
import app.mail.data.FileChangeEvent
import app.storage.FilePaths
import media.classify.AttachmentCategory
import D5.v0_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription

/**
 * Counts the files of a category and their total stored size, then keeps that counter current by
 * applying file change events to a MutableStateFlow that is shared through stateFlow.
 */
class CategoryCounterFlow(
    private val scope: SharedFlow<FileChangeEvent>,
    private val stateFlow: Ref.ObjectRef<MutableStateFlow<AttachmentFileCounter>?>,
    private val upstream: AttachmentCategory,
    private val attachments: Collection<Long>,
    private val flag: Boolean,
    private val manager: DataFileManager,
    private val countedIds: HashSet<Long>,
    private val pendingIds: HashSet<Long>,
    private val category: AttachmentCategory
) {
    /**
     * The loader and the collector share stateFlow and manager. Collecting a SharedFlow never
     * completes on its own, so this call suspends for as long as the caller's coroutine keeps
     * collecting.
     */
    suspend fun CoroutineScope.invoke() {
        val loader = CategoryCounterLoader(stateFlow, upstream, attachments, flag, manager, countedIds)
        val collector = CategoryCounterCollector(stateFlow, pendingIds, category, manager)
        // The initial counter is computed once the collector has subscribed to the events.
        scope.onSubscription { with(loader) { invoke() } }.collect(collector)
    }

    class CategoryCounterLoader(
        private val stateFlow: Ref.ObjectRef<MutableStateFlow<AttachmentFileCounter>?>,
        private val upstream: AttachmentCategory,
        private val iterable: Collection<Long>,
        private val flag: Boolean,
        private val manager: DataFileManager,
        private val countedIds: HashSet<Long>
    ) {
        /**
         * Runs as the onSubscription action, so it runs after the collector has subscribed and
         * before any event reaches emit.
         */
        suspend fun FlowCollector<FileChangeEvent>.invoke() {
            val requestContext = ContextUtil.getDispatcherElement() as v0_2
            val files: List<FileData> = perform(
                FileIdSelectionQuery(upstream, iterable, flag, requestContext),
                manager.getDatabase(),
            )
            // Records the id of every file the query returned, which marks exactly the files that
            // make up the initial total.
            countedIds.addAll(files.map { it.id })
            val total = files.size.toLong()
            // Sums the stored size of each file. For example, two files of 100 and 250 bytes give
            // a count of 2 and a size of 350.
            var runningSize = 0L
            for (file in files) {
                runningSize += manager.getFileStorage2().size(FilePaths.build(file.accountId, file.id))
            }
            // The counter is published only after every size has been summed. While element is
            // still null, emit drops each event at its first line.
            stateFlow.element = MutableStateFlow(AttachmentFileCounter(total, runningSize))
        }
    }

    class CategoryCounterCollector(
        private val stateHolder: Ref.ObjectRef<MutableStateFlow<AttachmentFileCounter>?>,
        private val pendingIds: HashSet<Long>,
        private val category: AttachmentCategory,
        private val manager: DataFileManager
    ) : FlowCollector<FileChangeEvent> {
        /**
         * Each event builds a new immutable counter from the current value and writes it back to
         * the same MutableStateFlow.
         */
        override suspend fun emit(value: FileChangeEvent) {
            val flow = stateHolder.element ?: return
            var counter = flow.value
            when (value) {
                is FileChangeEvent.Added -> {
                    // Only files whose load status is DONE and that are not yet in pendingIds are
                    // counted. A file reported by both Added and LoadStatusChanged is therefore
                    // counted once.
                    if (value.loadStatus == FileLoadStatus.DONE && !pendingIds.contains(value.fileId)) {
                        val size = manager.readStoredSize(category, value.fileId)
                        // When readStoredSize returns null, the file is neither counted nor
                        // marked, so a later DONE event for it can still count it.
                        if (size != null) {
                            pendingIds.add(value.fileId)
                            counter = AttachmentFileCounter(
                                counter.count + 1,
                                counter.totalSize + size
                            )
                        }
                    }
                }
                is FileChangeEvent.LoadStatusChanged -> {
                    if (value.loadStatus == FileLoadStatus.DONE && !pendingIds.contains(value.fileId)) {
                        val size = manager.readStoredSize(category, value.fileId)
                        if (size != null) {
                            pendingIds.add(value.fileId)
                            counter = AttachmentFileCounter(
                                counter.count + 1,
                                counter.totalSize + size
                            )
                        }
                    }
                }
                is FileChangeEvent.Removed -> {
                    // Only ids in pendingIds are subtracted, and the size comes from the event
                    // rather than from storage. For example, a counter of 3 files and 900 bytes
                    // with a removed size of 200 becomes 2 files and 700 bytes.
                    if (pendingIds.contains(value.fileId)) {
                        pendingIds.remove(value.fileId)
                        counter = AttachmentFileCounter(
                            counter.count - 1,
                            counter.totalSize - value.size
                        )
                    }
                }
            }
            // The state is written for every event, even when the counter did not change.
            flow.value = counter
        }
    }
}
