package app.inject

import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.async.CancelableResult
import kotlin.coroutines.Continuation

/**
 * Ids, filter, folder id and seen flag all go unchanged to setFlagged.
 */
private suspend fun SetMessageFlagUseCase.messagesMoveCoroutine(
    ids: ItemFilter,
    filter: MessageFilterOption,
    folderId: Long,
    markAsSeen: Boolean,
) = repository.setFlagged(ids, filter, folderId, markAsSeen)

/**
 * The use case's job as a task for launchSyncTask; completion is the unused slot its callers pass null in.
 */
class MessagesMoveCoroutine(
    private val useCase: SetMessageFlagUseCase,
    private val ids: ItemFilter,
    private val filter: MessageFilterOption,
    private val folderId: Long,
    private val markAsSeen: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> CancelableResult<Int> {
    override suspend fun invoke(): CancelableResult<Int> =
        useCase.messagesMoveCoroutine(ids, filter, folderId, markAsSeen)
}
