/*
 * Lazily builds the mail API operations that save a draft and attach files to it: one save
 * request, then one add or clone request per attachment in map iteration order, then an optional
 * update. Each request carries its arguments in plain form and encoded with writeOpCodec, and each
 * is addressed to mailAccountId. Size ranges are chained: each request starts at the size where
 * the previous step ended, beginning from length. Requests are only built as the consumer
 * iterates.
 */
package app.mail.draft

import attachment.AttachmentItem as AttachmentSource
import app.ids.TokenCodec
import app.mail.data.MessageComposeData
import app.mail.draft.AttachmentCreator.AttachmentCreateData
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest
import net.calrarex.mail.data.mail.userrequest.MailAPI2Operation

internal class MailProduceUpdatableMessageDraftMakeWriteCoroutine(
    private val length: Long,
    private val mailAccountId: Long,
    private val messageInfo: MessageComposeData,
    private val writeOpId: Long,
    private val writeOpCodec: TokenCodec,
    private val attachments: Map<AttachmentCreateData, Long>,
    private val finalSize: Long?,
) : Sequence<MailAPI2Operation> {
    /**
     * Each call to iterator starts a new builder, so iterating the sequence twice builds every
     * request again.
     */
    override fun iterator(): Iterator<MailAPI2Operation> = iterator { invoke() }

    suspend operator fun SequenceScope<MailAPI2Operation>.invoke() {
        // mailAccountId is used for both timestamps, and writeOpId becomes the draft id that every
        // later request refers to.
        val args : DraftSaveUserRequest.Arguments = DraftSaveUserRequest.Arguments(
            contentId = length,
            ctime = mailAccountId,
            mtime = mailAccountId,
            icon = 0,
            flags = 4,
            threadId = messageInfo.threadId,
            reMsg = messageInfo.id,
            fwdMsg = messageInfo.folderId,
            draftId = writeOpId,
        )
        val writeOp = DraftSaveUserRequest(
            argsEncrypted = writeOpCodec.encode(args),
            mailboxId = mailAccountId,
            nonguaranty = false,
            arguments = args,
        )

        // The save request is yielded before any attachment request that refers to the same
        // writeOpId.
        yield(writeOp)

        // Each request continues from the size reached by the previous one.
        var previousSize = length

        // With length 100 and attachments mapped to 150 and then 400, the requests cover 100 to
        // 150 and then 150 to 400.
        for ((k, currentSize) in attachments) {
            val attachment = k.attachment
            // The when has no else branch, so it must match every AttachmentSource subtype; a new
            // subtype will not compile until it gets a branch here.
            val request: MailAPI2Operation = when (val source = k.source) {
                is AttachmentSource.Clone -> {
                    // A clone points at a part of an existing message and also carries the account
                    // id as a string and the attachment's remote id.
                    val arguments = AttachmentCloneUserRequest.Arguments(
                        writeOpId,
                        attachment.id,
                        previousSize,
                        currentSize,
                        source.messageId,
                        source.partId,
                        source.inline,
                        attachment.size,
                        attachment.name,
                        attachment.category,
                        attachment.type,
                        attachment.localId,
                        mailAccountId,
                        mailAccountId.toString(),
                        attachment.remoteId,
                    )
                    AttachmentCloneUserRequest(
                        argsEncrypted = writeOpCodec.encode(arguments),
                        mailboxId = mailAccountId,
                        nonguaranty = false,
                        arguments = arguments,
                    )
                }

                is AttachmentSource.Add -> {
                    // An add refers to an uploaded file by fileId, and its last argument is null.
                    val arguments = AttachmentAddUserRequest.Arguments(
                        writeOpId,
                        attachment.id,
                        previousSize,
                        currentSize,
                        source.fileId,
                        source.inline,
                        attachment.size,
                        attachment.name,
                        attachment.category,
                        attachment.type,
                        attachment.localId,
                        mailAccountId,
                        null,
                    )
                    AttachmentAddUserRequest(
                        argsEncrypted = writeOpCodec.encode(arguments),
                        mailboxId = mailAccountId,
                        nonguaranty = false,
                        arguments = arguments,
                    )
                }
            }

            yield(request)
            // This is updated only after the yield, so the next attachment's range starts where
            // this one ended.
            previousSize = currentSize
        }

        // A null finalSize leaves out the update, and the last range then ends at the last
        // attachment's size; with the example above, a finalSize of 500 gives an update from 400
        // to 500.
        if (finalSize != null) {
            val arguments = DraftUpdateUserRequest.Arguments(writeOpId, 32, previousSize, finalSize, mailAccountId, false)
            val request = DraftUpdateUserRequest(
                argsEncrypted = writeOpCodec.encode(arguments),
                mailboxId = mailAccountId,
                nonguaranty = false,
                arguments = arguments
            )

            yield(request)
            previousSize = finalSize
        }
    }
}
