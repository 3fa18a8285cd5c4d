/*
 * Holds a CoroutineScope with account and message ids; each invoke wraps the scope in a new
 * MailboxFlagCheck and returns the result of owner.context.getMessageBody for that account and
 * message.
 */
package app.inject

import kotlinx.coroutines.CoroutineScope
import app.mailbox2.MailboxFlagCheck
import kotlin.coroutines.Continuation

internal class MessageBodyGetContinuation(
    val owner: PagedResultJob,
    val listener: CoroutineScope,
    val accountId: Long,
    val messageId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        return owner.context.getMessageBody(
            accountId, messageId, MailboxFlagCheck(listener)
        )
    }
}
