/*
 * Stores an account id, a message id, an attachment collection, one chosen attachment and an
 * HtmlBody, and when run as a suspend function hands them to owner.context.moveAll.
 */
package app.inject

import app.attachment4.AttachmentExtendedId
import app.html.HtmlBody
import kotlin.coroutines.Continuation

internal class MessageAttachmentInlineMakeRegularContinuation(
    val owner: PairedCollectionJob,
    val accountId: Long,
    val messageId: Long,
    val attachments: Collection<AttachmentExtendedId>,
    val attachment: AttachmentExtendedId,
    val progressCallback: HtmlBody,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    /**
     * Arguments reach moveAll in constructor order, and any result is dropped because invoke
     * returns Unit.
     */
    override suspend fun invoke() {
        owner.context.moveAll(
            accountId, messageId, attachments, attachment, progressCallback
        )
    }
}
