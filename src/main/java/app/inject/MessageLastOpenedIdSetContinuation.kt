/*
 * Holds an account id and a message id and, when invoked, records them through
 * owner.repository.setLastOpenedId, returning Unit.
 */
package app.inject

import kotlin.coroutines.Continuation

internal class MessageLastOpenedIdSetContinuation(
    val owner: MessageSyncUseCase,
    val accountId: Long,
    val messageId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.repository.setLastOpenedId(accountId, messageId)
    }
}
