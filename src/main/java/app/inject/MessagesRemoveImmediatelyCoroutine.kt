package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption
import kotlin.coroutines.Continuation

/**
 * Ids and filter are forwarded unchanged; the repository's result is returned.
 */
private suspend fun MessageCountUseCase.messagesRemoveImmediatelyCoroutine(
    ids: ItemFilter,
    filter: MessageFilterOption,
) = repository.removeImmediately(ids, filter)

/**
 * The use case's job as a task for launchSyncTask; completion is the unused slot its callers pass null in.
 */
class MessagesRemoveImmediatelyCoroutine(
    private val useCase: MessageCountUseCase,
    private val ids: ItemFilter,
    private val filter: MessageFilterOption,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Int {
    override suspend fun invoke(): Int =
        useCase.messagesRemoveImmediatelyCoroutine(ids, filter)
}
