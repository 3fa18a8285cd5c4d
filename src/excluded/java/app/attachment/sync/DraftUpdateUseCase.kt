/*
 * Updates a draft's bodies and removes one inline attachment from it in one write transaction,
 * then returns two linked user requests for those changes. produce takes the plain and tokenized
 * bodies from the repository, and createRequests uses them. The message content is inserted twice,
 * first with the new bodies and then without the inline attachment. The three content ids
 * (original, updated, trimmed) form a chain that the two requests record in that order.
 */
package app.attachment.sync

import app.coroutine.RequestContext
import app.database.MessageContentIdQuery
import app.message.db.GetMessageQuery
import app.message.db.MessageInsert
import app.mail.usecase.SimpleUseCase
import app.attachment4.AttachmentExtendedId
import app.core.util.perform
import app.async.Clock
import app.flow.chunk.findAllMatching
import app.flow.chunk.findMatching
import app.ids.TokenCodec
import app.request.model.ResolveKind
import app.data.revision.UserRequests
import app.mail.body.encode
import app.mail.facade.RemoveInlineAttachmentCoroutine
import app.mail.facade.HtmlBody
import core.database.TransactionOperations
import core.database.WriteTransaction
import app.mail.inline.validate
import message.errors.MessageNotFoundException
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest

class DraftUpdateUseCase(
    private val messageId: Long,
    private val attachmentIds: Collection<AttachmentExtendedId>,
    private val extendedId: AttachmentExtendedId,
    private val attachmentGateway: HtmlBody,
    private val dispatcher: RequestContext,
    private val repository: RemoveInlineAttachmentCoroutine,
) : SimpleUseCase<DraftUpdateUseCase.PrepareData>(dispatcher) {

    /**
     * Bodies prepared before the transaction: plainBody is encoded before storage, and
     * tokenizedBody is stored unchanged.
     */
    data class PrepareData(val plainBody: String, val tokenizedBody: String)

    override suspend fun produce(): PrepareData = repository.process()

    override suspend fun createRequests(
        prepared: PrepareData,
        codec: TokenCodec,
        transaction: TransactionOperations,
        writeTx: WriteTransaction,
    ): Any {
        /**
         * Read once, so both requests and their arguments share the same creation time in seconds.
         */
        val dateCreation = Clock.nowSeconds()
        /**
         * If the message has no content id, the call throws MessageNotFoundException before
         * anything is written.
         */
        val messageContentId = MessageContentIdQuery(messageId, null).perform(transaction)
            .getOrElse { throw MessageNotFoundException(messageId) }

        var messageData = GetMessageQuery(messageContentId, dispatcher).perform(writeTx).getOrThrow()

        attachmentGateway.loadAttachment(extendedId.id)

        /**
         * Collects the message's attachments that match any of attachmentIds. An empty result
         * skips the move below.
         */
        val attachmentIdList = messageData.attachmentDataList.findAllMatching(attachmentIds)

        if (attachmentIdList.isNotEmpty()) {
            attachmentGateway.moveAttachments(attachmentIdList)
        }

        /**
         * The inline attachment must be in the list loaded above. If it is not, the call throws
         * IllegalArgumentException after the gateway calls above have already run.
         */
        val attachmentData = messageData.attachmentDataList.findMatching(extendedId)
            ?: throw IllegalArgumentException("Inline attachment with a such extended ID not found.")

        val watermarkedBody = prepared.plainBody.encode()
        attachmentGateway.validate(messageData.attachmentDataList)

        /**
         * The stored HTML body is whatever the gateway returns for this message id.
         */
        val htmlBodyWithAttachments = attachmentGateway.replaceBody(messageId)
        messageData = messageData.copy(
            plainBody = watermarkedBody,
            htmlBody = htmlBodyWithAttachments,
            tokenizedBody = prepared.tokenizedBody,
        )
        /**
         * The first insert gives the content id that the draft update moves to.
         */
        val updatedMessageContentId = MessageInsert(messageData, dispatcher).perform(writeTx).getOrThrow()

        /**
         * The second revision keeps the new bodies and drops every entry with the inline
         * attachment's attachmentId, so the removal applies on top of the update.
         */
        val modifiedMessageDataAttachments = messageData.copy(
            attachmentDataList = messageData.attachmentDataList.filterNot { it.attachmentId == attachmentData.attachmentId },
        )
        val modifiedMessageDataAttachmentsId =
            MessageInsert(modifiedMessageDataAttachments, dispatcher).perform(writeTx).getOrThrow()

        val draftUpdateUserRequestArguments = DraftUpdateUserRequest.Arguments(
            messageId = messageId,
            draftUpdateCommand = 32,
            oldMessageContentId = messageContentId,
            newMessageContentId = updatedMessageContentId,
            createdAt = dateCreation,
            messageBodyWatermarked = true,
        )

        val draftUpdateUserRequest = DraftUpdateUserRequest(
            messageId = codec.encode(draftUpdateUserRequestArguments),
            createdAt = dateCreation,
            false,
            arguments = draftUpdateUserRequestArguments,
        )

        /**
         * Chains from the updated content id to the trimmed one and copies the attachment's
         * metadata into the request.
         */
        val attachmentDeleteUserRequestArguments = AttachmentRemoveUserRequest.Arguments(
            messageId = messageId,
            attachmentId = attachmentData.attachmentId,
            oldMessageContentId = updatedMessageContentId,
            newMessageContentId = modifiedMessageDataAttachmentsId,
            contentId = attachmentData.contentId,
            previewContentId = attachmentData.previewId,
            createdAt = dateCreation,
            size = attachmentData.size,
            name = attachmentData.name,
            category = attachmentData.category,
            flags = attachmentData.flags,
            expires = attachmentData.expires,
        )

        val attachmentDeleteUserRequest = AttachmentRemoveUserRequest(
            messageId = codec.encode(attachmentDeleteUserRequestArguments),
            createdAt = dateCreation,
            false,
            arguments = attachmentDeleteUserRequestArguments,
        )

        /**
         * The draft update precedes the removal, which matches the order of the content id chain.
         */
        return UserRequests.perform(ResolveKind.IGNORE, draftUpdateUserRequest, attachmentDeleteUserRequest)
    }
}
