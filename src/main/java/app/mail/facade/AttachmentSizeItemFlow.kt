/*
 * Presents an AttachmentSizeFlow as a plain flow, so collectors receive every upstream event
 * except preview-added ones, in order.
 */
package app.mail.facade

import app.mail.data.FileChangeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-emits each event of [upstream] unchanged.
 */
class AttachmentSizeItemFlow(
    private val upstream: AttachmentSizeFlow,
) : Flow<FileChangeEvent> {

    override suspend fun collect(collector: FlowCollector<FileChangeEvent>) {
        upstream.collect { event ->
            collector.emit(event)
        }
    }
}
