package app.inject

import app.attachment4.AttachmentExtendedId
import app.html.HtmlBody

internal class MessageAttachmentInlineMakeRegularContinuation(
    val owner: MessageAttachmentInlineMakeRegularUseCase,
    val accountId: Long,
    val messageId: Long,
    val attachments: Collection<AttachmentExtendedId>,
    val attachment: AttachmentExtendedId,
    val progressCallback: HtmlBody,
) {
    suspend fun invoke() {
        // The collection and the single attachment share one type, so a swapped argument order
        // still compiles; keep this order.
        owner.context.moveAll(
            accountId, messageId, attachments, attachment, progressCallback
        )
    }
}
