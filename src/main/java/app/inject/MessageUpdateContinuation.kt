/*
 * Stores an account id, a message id and a MessageUpdateData, then on invoke passes them to
 * owner.context.updateMessageData, dropping any result since invoke returns Unit.
 */
package app.inject

import app.mail.MessageUpdateData
import kotlin.coroutines.Continuation

internal class MessageUpdateContinuation(
    val owner: SchedulerKeyedJob,
    val accountId: Long,
    val messageId: Long,
    val update: MessageUpdateData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.context.updateMessageData(
            accountId, messageId, update
        )
    }
}
