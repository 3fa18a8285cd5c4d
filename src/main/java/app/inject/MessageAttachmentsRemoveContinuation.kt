/*
 * Captures an account id, a message id and an attachment collection; invoke forwards them to
 * owner.context.markRead and returns that call's result typed as Any.
 */
package app.inject

import app.attachment4.AttachmentExtendedId
import kotlin.coroutines.Continuation

internal class MessageAttachmentsRemoveContinuation(
    val owner: CollectionLongJob,
    val accountId: Long,
    val messageId: Long,
    val attachments: Collection<AttachmentExtendedId>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        return owner.context.markRead(accountId, messageId, attachments)
    }
}
