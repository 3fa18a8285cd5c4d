/*
 * Subscribes to the shared change events, loads the initial records once the subscription exists,
 * then applies each later event through the collector.
 */
package app.attachment.counter

import app.file2.FileAttachmentData
import app.mail.data.FileChangeEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlin.jvm.internal.Ref
import media.classify.FileCategory

/** Loads the initial records once subscribed to the file change events, then keeps the state flow in [stateFlowRef] up to date from those events. */
internal class AttachmentListFlow(
    private val events: SharedFlow<FileChangeEvent>,
    private val stateFlowRef: Ref.ObjectRef<MutableStateFlow<List<FileAttachmentData>>?>,
    private val category: FileCategory,
    private val fromId: Long?,
    private val toId: Long?,
    private val repository: DataFileManager,
    private val knownIds: HashSet<Long>,
    private val maxTimestamp: Ref.ObjectRef<Long?>,
    private val seenIds: HashSet<Long>,
    private val seenCategory: FileCategory,
    private val seenMaxTimestamp: Ref.ObjectRef<Long?>,
    private val lastId: Long?
) {

    suspend operator fun invoke(): Nothing {
        val loader = AttachmentListLoader(stateFlowRef, category, fromId, toId, repository, knownIds, maxTimestamp)
        // The loader runs as the onSubscription action, which completes before any event reaches
        // the collector, so the reference is set by then. A load failure ends collection with that
        // exception.
        val subscribedEvents = events.onSubscription { loader() }
        // The collector works on seenIds, seenCategory and seenMaxTimestamp, not on the set and
        // timestamp the loader fills.
        val collector = AttachmentListCollector<FileChangeEvent>(
            stateFlowRef, seenIds, seenCategory, repository, seenMaxTimestamp, lastId
        )
        // Collecting a SharedFlow never completes normally, so invoke returns Nothing.
        subscribedEvents.collect(collector)
    }
}
