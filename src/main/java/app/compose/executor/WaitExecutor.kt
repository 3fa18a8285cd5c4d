/*
 * Checks whether a message exists by counting messages that match a one-id filter. A count of zero
 * becomes a MessageNotFoundException, which makes RetryExecutor wait three seconds and re-check
 * only if that wait is cancelled.
 */
package app.compose.executor

import app.coroutine3.awaitCallback2
import app.inject.MessageCountUseCase
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import message.errors.MessageNotFoundException

class WaitExecutor(
    initialDelay: Long,
    retryDelay: Long,
    private val checker: MessageCountUseCase
) : RetryExecutor<Unit, Any?>(
    initialDelay,
    retryDelay
) {

    override suspend fun doExecute(arguments: Unit) = checkMessage()

    private suspend fun checkMessage(): Result<Any?> {
        // The message id is read from retryDelay, the same value used as the filter's only id
        // below.
        val messageId = retryDelay
        val scope = CoroutineScope(coroutineContext)
        val filter = ItemFilter.MessageIds(false, listOf(retryDelay))
        val result = checker.awaitCallback2(scope, filter, MessageFilterOption.ALL)
        if (result.isFailure) return result
        val count = result.getOrNull()
        // A null count passes through as success; only an exact zero fails.
        if (count != null && count == 0) return Result.failure(MessageNotFoundException(messageId))
        return result
    }
}
