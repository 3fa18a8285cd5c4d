/*
 * Applies one draft edit inside a write transaction. It checks the address list sizes, loads the
 * current message content and writes a new content row that merges the edit over the stored
 * values. It then removes each unused inline attachment in turn, and each removal writes another
 * row. Each step reads the row written by the step before it, so the content ids form a chain from
 * the original row to the final one. The ids in that chain and a bitmask of changed fields become
 * user request arguments, which are returned as a demand dispatched immediately.
 */
package app.attachment.sync

import app.db.messages.DatabaseWrite
import app.db.messages.DatabaseQuery
import app.limits.AddressLengthCalculator
import kotlinx.coroutines.Job
import app.mail.data.MessageUpdateExtendedData
import app.mail.content.AddressRole
import app.mail.content.copy
import app.async.Clock
import app.core.util.perform
import app.core.util.performQuery
import app.database.MessageContentIdQuery2
import app.message.db.GetMessageQuery
import app.message.db.MessageInsert
import app.mail.usecase.MailWriteUnitBase
import app.request.model.DispatchPolicy
import app.request.model.ResolveKind
import app.data.revision.UserRequests
import app.ids.TokenCodec
import app.mail.content.withAttachmentRemoved
import core.database.TransactionOperations
import core.database.WriteTransaction
import core.database.ReadQuery
import core.database.WriteQuery
import app.request.model.RequestsDemand
import message.errors.AddressListTooLongException
import message.errors.MessageNotFoundException
import filter.NumberUtils
import kotlin.jvm.internal.Ref
import mapping.AddressDataMapper
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest

class DraftUpdateAction(
    private val accountId: Long,
    private val draft: MessageUpdateExtendedData,
    private val repository: Job
) : MailWriteUnitBase(repository) {

    override fun isEnabled() = true

    override suspend fun writeWith(
        tokenCodec: TokenCodec,
        transactionOperations: TransactionOperations<ReadQuery<*>, WriteQuery<*>>,
        transaction: WriteTransaction<ReadQuery<*>, WriteQuery<*>>
    ): RequestsDemand {
        // One timestamp, in seconds, is taken before any write and shared by the draft request,
        // every attachment removal and the continuation, so all of them carry the same time.
        val timestamp = Clock.nowSeconds()
        // If no content id resolves, the whole write aborts with MessageNotFoundException before
        // any row is touched.
        val messageId = MessageContentIdQuery2(accountId, null).perform(transactionOperations).getOrElse {
            throw MessageNotFoundException(accountId)
        }

        // A null list means the role is unchanged: no size is computed, orZero turns the null into
        // 0 and the check passes. From is capped at 4096 and the other three roles at 16384, so a
        // to list measuring 16385 throws with role TO. The checks run in the order from, to, cc,
        // bcc, so only the first list over its limit is reported.
        val fromSize = draft.fromList?.let { AddressLengthCalculator.calculate(it) }
        if (NumberUtils.orZero(fromSize) > 4096) {
            throw AddressListTooLongException(AddressRole.FROM)
        }

        val toSize = draft.toList?.let { AddressLengthCalculator.calculate(it) }
        if (NumberUtils.orZero(toSize) > 16384) {
            throw AddressListTooLongException(AddressRole.TO)
        }

        val ccSize = draft.ccList?.let { AddressLengthCalculator.calculate(it) }
        if (NumberUtils.orZero(ccSize) > 16384) {
            throw AddressListTooLongException(AddressRole.CC)
        }

        val bccSize = draft.bccList?.let { AddressLengthCalculator.calculate(it) }
        if (NumberUtils.orZero(bccSize) > 16384) {
            throw AddressListTooLongException(AddressRole.BCC)
        }

        val file = GetMessageQuery(messageId, repository).perform(transaction).getOrThrow()
        // Copies the stored addresses into a new list. For each role present in the edit, all
        // stored entries of that role are dropped and replaced. Roles absent from the edit keep
        // their entries, and an empty list clears its role.
        val list = ArrayList(file.addressDataList)
        if (draft.fromList != null) {
            list.removeAll { it.type == AddressRole.FROM }
            list.addAll(draft.fromList.map { address -> AddressDataMapper.toAddressData(address, AddressRole.FROM) })
        }
        draft.toList?.let {
            list.removeAll { it.type == AddressRole.TO }
            list.addAll(it.map { address -> AddressDataMapper.toAddressData(address, AddressRole.TO) })
        }
        draft.ccList?.let {
            list.removeAll { it.type == AddressRole.CC }
            list.addAll(it.map { address -> AddressDataMapper.toAddressData(address, AddressRole.CC) })
        }
        draft.bccList?.let {
            list.removeAll { it.type == AddressRole.BCC }
            list.addAll(it.map { address -> AddressDataMapper.toAddressData(address, AddressRole.BCC) })
        }
        // Each scalar field falls back to the stored value when the edit leaves it null, so null
        // means keep rather than clear.
        val fileD = file.copy(
            subject = draft.subject ?: file.subject,
            snippet = draft.snippet ?: file.snippet,
            webviewBody = draft.webViewBody ?: file.webviewBody,
            addressDataList = list,
            tokenizedSender = draft.tokenizedSender ?: file.tokenizedSender,
            tokenizedRecipient = draft.tokenizedRecipient ?: file.tokenizedRecipient,
            tokenizedCc = draft.tokenizedCc ?: file.tokenizedCc,
            tokenizedBcc = draft.tokenizedBcc ?: file.tokenizedBcc,
            tokenizedSubject = draft.tokenizedSubject ?: file.tokenizedSubject,
            tokenizedBody = draft.tokenizedBody ?: file.tokenizedBody
        )
        // Inserts the merged content as a new row. Its id becomes the draft request's toContentId,
        // while messageId stays its fromContentId.
        val messageInsertStub = MessageInsert(
            fileD,
            repository
        ).performQuery(transaction).getOrThrow()

        // Bitmask of the fields changed by this update
        val fieldsUpdated = ((if (draft.fromList != null) 1 else 0)
                or (if (draft.toList != null) 2 else 0)
                or (if (draft.ccList != null) 4 else 0)
                ) or
                (if (draft.bccList != null) 8 else 0) or
                (if (draft.subject != null) 16 else 0) or
                (if (draft.webViewBody != null) 32 else 0)

        // The mask sets from as 1, to as 2, cc as 4, bcc as 8, subject as 16 and body as 32. For
        // example, editing to and subject gives 2 or 16 = 18. Snippet and the tokenized fields set
        // no bit.
        val draftUpdateUserRequestArguments = DraftUpdateUserRequest.Arguments(
            draftId = accountId,
            attributes = fieldsUpdated,
            fromContentId = messageId,
            toContentId = messageInsertStub,
            mtime = timestamp,
            isInlineAttachmentBodyChange = false
        )

        // Holds the newest content id in the chain, starting at the row just inserted.
        val currentMessageId = Ref.LongRef()
        currentMessageId.element = messageInsertStub

        // Each attachment is removed from the latest row, producing a new row. For two
        // attachments, row B becomes C and then D, giving arguments for B to C and for C to D. An
        // empty set adds no rows, and an id missing from the row makes first throw, which aborts
        // the write.
        val removeAttachmentArguments = draft.unusedInlineAttachmentIdSet.map { attachmentId ->
            val file = GetMessageQuery(currentMessageId.element, repository).perform(transaction).getOrThrow()
            val attachment = file.attachmentDataList.first { it.attachmentId == attachmentId }
            val updatedData = file.withAttachmentRemoved(attachmentId)
            val insert = MessageInsert(updatedData, repository).performQuery(transaction).getOrThrow()

            AttachmentRemoveUserRequest.Arguments(
                draftId = accountId,
                attachmentId = attachmentId,
                fromContentId = currentMessageId.element,
                toContentId = insert,
                fileId = attachment.contentId,
                previewFileId = attachment.previewId,
                messageMtime = timestamp,
                size = attachment.size,
                name = attachment.name,
                category = attachment.category,
                flags = attachment.flags,
                expiresAt = attachment.expires
            ).also {
                // Advancing only after the arguments are built keeps fromContentId equal to the
                // row this removal read.
                currentMessageId.element = insert
            }
        }

        // The continuation is invoked at once, and its result is wrapped with immediate dispatch
        // and ResolveKind.IGNORE.
        return RequestsDemand(
            CreateUserRequestsContinuation(
                codec = tokenCodec,
                draftArguments = draftUpdateUserRequestArguments,
                requestTime = timestamp,
                attachmentArgs = removeAttachmentArguments
            )(),
            DispatchPolicy.Immediate.INSTANCE,
            ResolveKind.IGNORE
        )
    }
}
