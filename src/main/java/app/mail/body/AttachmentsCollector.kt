/*
 * Turns each message's attachment download results into one BodyResult per message inside the body
 * flow. If every download succeeded, the attachment-to-file map goes to
 * DataBodyLoader.emitBodyResult with the shared bodies Deferred; otherwise a failure is sent
 * directly.
 */
package app.mail.body

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import mail.body.BodyObtainedData
import mail.body.BodyResult

/**
 * Collector used inside [kotlinx.coroutines.flow.channelFlow] that sends the body results
 */
internal class AttachmentsCollector(
    private val loader: DataBodyLoader,
    private val producerScope: ProducerScope<BodyResult>,
    private val bodyMapDeferred: Deferred<Result<Map<Long, String>>>
) : FlowCollector<DataBodyLoader.MessageAttachmentsDownloadData> {

    override suspend fun emit(
        value: DataBodyLoader.MessageAttachmentsDownloadData
    ) {
        runCatching {
            // getOrThrow stops at the first failed download, so one failure fails the whole
            // message, and a repeated attachmentId keeps its last fileId.
            value.resultList
                .associate { it.getOrThrow().let { data -> data.attachmentId to data.fileId } }
        }.onSuccess { attachmentsMap ->
            loader.emitBodyResult(
                producerScope,
                value.messageId,
                bodyMapDeferred,
                attachmentsMap
            )
        }.onFailure {
            producerScope.send(
                BodyResult(
                    value.messageId,
                    Result.failure<BodyObtainedData>(it)
                )
            )
        }
    }
}
