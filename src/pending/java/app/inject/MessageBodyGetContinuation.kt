package app.inject

import app.coroutine.WorkScope
import app.mailbox2.MailboxFlagCheck

/**
 * The listener comes before the ids here, unlike in the sibling continuations.
 */
internal class MessageBodyGetContinuation(
    val owner: MessageBodyGetUseCase,
    val listener: WorkScope,
    val accountId: Long,
    val messageId: Long,
) {
    suspend fun invoke(): Any {
        return owner.context.getMessageBody(
            accountId, messageId, MailboxFlagCheck(listener)
        )
    }
}
