/*
 * Loads message bodies and their attachments for one account and streams one BodyResult per
 * requested message. createFlow starts a single bodies request in the background and, in parallel,
 * the attachment downloads of each message. Each finished message goes through
 * AttachmentsCollector, which waits for the bodies and pairs them with the attachment file ids.
 * The bodies Deferred is shared by all messages, so the bodies request runs once however many
 * messages there are.
 */
package app.mail.body

import app.attachment.counter.FileStorage
import errors.ErrorCode
import exceptions.ApiErrorException
import hashing.Hashing
import app.factory3.MailApi
import app.factory3.MailStore
import app.mail.data.OperationState
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mail.body.BodyObtainedData
import mail.body.BodyRequest
import mail.body.BodyResult
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdBody

internal class DataBodyLoader(
    private val accountId: Long,
    private val executor: MailStore,
    private val api: MailApi,
    private val attachmentsStorage: FileStorage
) : BodyFlowFactory {

    /**
     * Sent unchanged as the flags value of the message list request.
     */
    private val bodyFlags = 0x02000000

    interface Factory {
        /**
         * Call form that forwards to create, so a factory can be invoked like a function.
         */
        operator fun invoke(
            accountId: Long,
            attachmentsStorage: FileStorage
        ): DataBodyLoader = create(accountId, attachmentsStorage)

        /** The loader for one account; the Java factories implement and call it under this name. */
        fun create(accountId: Long, attachmentsStorage: FileStorage): DataBodyLoader
    }

    data class MessageAttachmentsDownloadData(
        val messageId: Long,
        val resultList: List<Result<AttachmentDownloadData>>
    )

    data class AttachmentDownloadData(
        val attachmentId: Long,
        val fileId: Long
    )


    override fun createFlow(requests: List<BodyRequest>): Flow<BodyResult> = channelFlow {
        /**
         * Failures, including the ApiErrorException thrown by fetchMessagesById, are captured into
         * the Result instead of cancelling the flow.
         */
        val bodyMapDeferred = async {
            runCatching { fetchMessagesById(requests) }
        }
        // Downloads the attachments of every message and reports the results per message
        channelFlow<MessageAttachmentsDownloadData> {
            // One coroutine per request, so messages are reported in the order their downloads
            // finish rather than the request order; an empty list emits nothing.
            requests.forEach { request ->
                launch { send(downloadAttachments(request.messageId, request.attachmentRequestList)) }
            }
        }.collect(AttachmentsCollector(this@DataBodyLoader, this, bodyMapDeferred))
    }


    /**
     * Suspends until the single shared bodies request has finished, then sends exactly one result
     * for this message.
     */
    internal suspend fun emitBodyResult(
        channel: ProducerScope<BodyResult>,
        messageId: Long,
        job: Deferred<Result<Map<Long, String>>>,
        attachmentMap: Map<Long, Long>
    ) {
        // onSuccess returns the same Result, so exceptionOrNull afterwards picks up a failed
        // bodies request and sends it as this message's failure. A message missing from the map
        // gets MESSAGE_NOT_FOUND.
        job.await()
            .onSuccess { bodyResponse ->
                bodyResponse[messageId]?.let { body ->
                    channel.send(
                        BodyResult(
                            messageId,
                            Result.success(
                                BodyObtainedData(body, attachmentMap)
                            )
                        )
                    )
                } ?: channel.send(
                    BodyResult(
                        messageId,
                        Result.failure<BodyObtainedData>(
                            ApiErrorException(ErrorEntity(ErrorCode.MESSAGE_NOT_FOUND))
                        )
                    )
                )
            }
            .exceptionOrNull()
            ?.let { throwable ->
                channel.send(
                    BodyResult(
                        messageId,
                        Result.failure<BodyObtainedData>(throwable)
                    )
                )
            }
    }

    /**
     * Получение тел писем
     */
    internal suspend fun fetchMessagesById(
        requests: List<BodyRequest>
    ) = executor.fetchMapped(
        accountId,
        api.listMessagesById(
            MessageListByIdBody(
                requests.asSequence().map { Hashing.hashOf(it.messageId) }.toSet(),
                bodyFlags
            )
        )
    ).fold(
        onSuccess = { response ->
            response.messages.associate { Hashing.hashOf(it.messageId) to it.bodyForWebView }
        },
        onFailure = { throw ApiErrorException(it) }
    )

    /**
     * Загрузка аттача в файловое хранилище
     */
    internal suspend fun downloadAttachment(
        messageId: Long,
        attachment: BodyRequest.AttachmentRequest
    ): Result<AttachmentDownloadData> {
        val attachmentId = attachment.id
        // Waits for the first state of the storage operation that is no longer executing; a
        // successful state's result becomes the fileId.
        return attachmentsStorage.insertRecord(
            messageId,
            attachmentId,
            attachment.name,
            attachment.size,
            true,
            false
        ).state.first { !it.isExecuting }
            .run {
                // A failure keeps only the error type of an ApiErrorException, and any other
                // throwable becomes UNKNOWN; any other finished state throws.
                when (this) {
                    is OperationState.Success -> Result.success(AttachmentDownloadData(attachmentId, result))
                    is OperationState.Failure -> Result.failure(ApiErrorException(ErrorEntity((throwable as? ApiErrorException)?.errorEntity?.errorType ?: ErrorCode.UNKNOWN)))
                    else -> error("Unexpected resultState: $this")
                }
            }
    }

    /**
     * Загрузка аттачей в файловое хранилище
     */
    internal suspend fun downloadAttachments(
        messageId: Long,
        attachments: List<BodyRequest.AttachmentRequest>
    ): MessageAttachmentsDownloadData {
        return MessageAttachmentsDownloadData(
            messageId,
            attachments.map {
                // coroutineScope returns only after its async child completes, so attachments
                // download one after another and the later await returns at once.
                coroutineScope { async { downloadAttachment(messageId, it) } }
            }.map { it.await() }
        )
    }
}
