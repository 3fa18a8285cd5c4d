/*
 * Captures a message filter and options. On invoke, it forwards both to the context's moveMessage
 * and returns that call's MessageDeleteResult directly.
 */
package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption
import kotlin.coroutines.Continuation
import app.mail.MessageDeleteResult

class MessagesDeletePerform(
    private val useCase: EntityResultJob,
    private val messageIds: ItemFilter,
    private val options: MessageFilterOption,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> MessageDeleteResult {
    override suspend fun invoke(): MessageDeleteResult = useCase.context.moveMessage(messageIds, options)
}
