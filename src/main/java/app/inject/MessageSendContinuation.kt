/*
 * Holds an account id and a message id and on invoke passes them to
 * owner.repository.deleteMessages, returning Unit.
 */
package app.inject

import kotlin.coroutines.Continuation

internal class MessageSendContinuation(
    val owner: MessageLastOpenedIdUseCase,
    val accountId: Long,
    val messageId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.repository.deleteMessages(accountId, messageId)
    }
}
