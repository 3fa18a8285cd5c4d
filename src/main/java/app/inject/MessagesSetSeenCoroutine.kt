package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption
import kotlin.coroutines.Continuation

/**
 * Ids and filter go unchanged to setSeen; its result is returned.
 */
private suspend fun MessageDeleteUseCase.messagesSetSeenCoroutine(
    ids: ItemFilter,
    filter: MessageFilterOption,
) = repository.setSeen(ids, filter)

/**
 * The use case's job as a task for launchSyncTask; completion is the unused slot its callers pass null in.
 */
class MessagesSetSeenCoroutine(
    private val useCase: MessageDeleteUseCase,
    private val ids: ItemFilter,
    private val filter: MessageFilterOption,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Int {
    override suspend fun invoke(): Int =
        useCase.messagesSetSeenCoroutine(ids, filter)
}
