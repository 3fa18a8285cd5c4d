package app.inject

import app.attachment4.AttachmentExtendedId

internal class MessageAttachmentsRemoveContinuation(
    val owner: MessageAttachmentsRemoveUseCase,
    val accountId: Long,
    val messageId: Long,
    val attachments: Collection<AttachmentExtendedId>,
) {
    suspend fun invoke(): Any {
        // Unlike the single-attachment continuation, this returns the context's result to the
        // caller.
        return owner.context.markRead(accountId, messageId, attachments)
    }
}
