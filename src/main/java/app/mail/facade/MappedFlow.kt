/*
 * Turns the failures from a DownloadFailureFlow into AttachmentDownloadFailure values that keep
 * only the message and attachment ids. Each collect call starts a fresh upstream collection, and
 * its collector forwards one converted value per failure, in order.
 */
package app.mail.facade

import app.model2.AttachmentDownloadFailure
import app.mail.data.AttachmentResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: DownloadFailureFlow,
) : Flow<AttachmentDownloadFailure> {
    private class MappedCollector(
        private val downstream: FlowCollector<AttachmentDownloadFailure>,
    ) : FlowCollector<AttachmentResult.Failure> {
        override suspend fun emit(value: AttachmentResult.Failure) {
            downstream.emit(AttachmentDownloadFailure(value.messageId, value.attachmentId))
        }
    }

    override suspend fun collect(collector: FlowCollector<AttachmentDownloadFailure>) {
        upstream.collect(MappedCollector(collector))
    }
}
