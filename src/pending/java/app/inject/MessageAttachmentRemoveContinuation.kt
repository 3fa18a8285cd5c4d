package app.inject

import app.attachment4.AttachmentExtendedId

internal class MessageAttachmentRemoveContinuation(
    val owner: MessageAttachmentRemoveUseCase,
    val accountId: Long,
    val messageId: Long,
    val attachment: AttachmentExtendedId,
) {
    suspend fun invoke() {
        // Forwards the single attachment id with both ids and returns nothing.
        owner.context.updateLabels(accountId, messageId, attachment)
    }
}
