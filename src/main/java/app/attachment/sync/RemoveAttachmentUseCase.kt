/*
 * Removes one attachment from a draft by inserting a new message content revision without it. It
 * returns a single removal request that records the move from the old content id to the new one.
 * writeWith resolves the current content id, loads the message and finds the attachment. It then
 * inserts the trimmed copy and builds the request from that attachment's metadata.
 */
package app.attachment.sync

import app.db.messages.DatabaseWrite
import app.db.messages.DatabaseQuery
import kotlinx.coroutines.Job
import app.database.MessageContentIdQuery2
import app.message.db.GetMessageQuery
import app.message.db.MessageInsert
import app.mail.usecase.MailWriteUnitBase
import app.attachment4.AttachmentExtendedId
import app.core.util.perform
import app.core.util.performQuery
import app.async.Clock
import app.flow.chunk.AttachmentUtils
import app.ids.TokenCodec
import app.request.model.ResolveKind
import app.data.revision.UserRequests
import app.mail.content.withAttachmentRemoved
import core.database.TransactionOperations
import core.database.ReadQuery
import core.database.WriteQuery
import app.request.model.RequestsDemand
import core.database.WriteTransaction
import message.errors.MessageNotFoundException
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest
import app.database.MessageContentIdQuery

class RemoveAttachmentUseCase(
    private val messageId: Long,
    private val extendedAttachmentId: AttachmentExtendedId,
    private val dispatcher: Job,
) : MailWriteUnitBase(dispatcher) {

    override suspend fun writeWith(
        codec: TokenCodec,
        transaction: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        writeTx: WriteTransaction<ReadQuery<*>, WriteQuery<*>>,
    ): RequestsDemand {
        // One timestamp in seconds serves as both the request time and messageMtime.
        val dateCreation = Clock.nowSeconds()
        // If the message has no content id, the call throws MessageNotFoundException before any
        // write.
        val messageContentId = MessageContentIdQuery2(messageId, null).perform(transaction)
            .getOrElse { throw MessageNotFoundException(messageId) }

        val messageData = GetMessageQuery(messageContentId, dispatcher).perform(writeTx).getOrThrow()
        // An unmatched extended id throws IllegalArgumentException, also before the insert, so
        // nothing is stored.
        val attachmentData = AttachmentUtils.findMatching(messageData.attachmentDataList, extendedAttachmentId)
            ?: throw IllegalArgumentException("Attachment with a such extended ID not found.")

        val modifiedMessageDataAttachments = messageData.withAttachmentRemoved(attachmentData.attachmentId)
        // The insert returns the new revision's id, which becomes toContentId. fromContentId stays
        // the id read above.
        val modifiedMessageDataAttachmentsId =
            MessageInsert(modifiedMessageDataAttachments, dispatcher).performQuery(writeTx).getOrThrow()

        val attachmentDeleteUserRequestArguments = AttachmentRemoveUserRequest.Arguments(
            draftId = messageId,
            attachmentId = attachmentData.attachmentId,
            fromContentId = messageContentId,
            toContentId = modifiedMessageDataAttachmentsId,
            fileId = attachmentData.contentId,
            previewFileId = attachmentData.previewId,
            messageMtime = dateCreation,
            size = attachmentData.size,
            name = attachmentData.name,
            category = attachmentData.category,
            flags = attachmentData.flags,
            expiresAt = attachmentData.expires,
        )

        // The encoded arguments become the request's marker.
        val serializedArguments = codec.encode(attachmentDeleteUserRequestArguments)
        val attachmentDeleteUserRequest = AttachmentRemoveUserRequest(
            marker = serializedArguments,
            time = dateCreation,
            wasApplied = false,
            arguments = attachmentDeleteUserRequestArguments,
        )

        // The single removal request is returned with ResolveKind.MERGE.
        return UserRequests.of(ResolveKind.MERGE, attachmentDeleteUserRequest)
    }
}
