/*
 * Wraps a flow of file change events and drops the preview-added ones, collecting the upstream
 * anew on every collection.
 */
package app.mail.facade

import app.mail.data.FileChangeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the upstream events except [FileChangeEvent.PreviewAdded].
 */
class AttachmentSizeFlow(
    private val upstream: Flow<FileChangeEvent>,
) : Flow<FileChangeEvent> {

    override suspend fun collect(collector: FlowCollector<FileChangeEvent>) {
        upstream.collect { msg ->
            if (msg !is FileChangeEvent.PreviewAdded) {
                // Emitting inside the upstream collect means a slow collector suspends the
                // upstream.
                collector.emit(msg)
            }
        }
    }
}
