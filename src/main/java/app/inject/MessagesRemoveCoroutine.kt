package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.async.CancelableResult
import kotlin.coroutines.Continuation

/**
 * Takes the same arguments as the immediate removal, but calls remove.
 */
private suspend fun MessageListUseCase.messagesRemoveCoroutine(
    ids: ItemFilter,
    filter: MessageFilterOption,
) = repository.remove(ids, filter)

/**
 * The use case's job as a task for launchSyncTask; completion is the unused slot its callers pass null in.
 */
class MessagesRemoveCoroutine(
    private val useCase: MessageListUseCase,
    private val ids: ItemFilter,
    private val filter: MessageFilterOption,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> CancelableResult<Int> {
    override suspend fun invoke(): CancelableResult<Int> =
        useCase.messagesRemoveCoroutine(ids, filter)
}
