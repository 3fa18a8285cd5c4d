/*
 * Keeps an account id, a message id and one attachment id, and on invoke passes them to
 * owner.context.updateLabels, dropping any result since invoke returns Unit.
 */
package app.inject

import app.attachment4.AttachmentExtendedId
import kotlin.coroutines.Continuation

internal class MessageAttachmentRemoveContinuation(
    val owner: SingleItemJob,
    val accountId: Long,
    val messageId: Long,
    val attachment: AttachmentExtendedId,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.context.updateLabels(accountId, messageId, attachment)
    }
}
