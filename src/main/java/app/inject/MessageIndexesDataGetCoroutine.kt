/*
 * Wraps the message-index lookup of a MessageMoveUseCase's repository as a parameterless suspend
 * task. The constructor stores the arguments, and invoke passes them as they are to the private
 * extension, which makes the repository call.
 */
package app.inject

import app.async.RangeRuleSet
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mail.MessageIndexesData
import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The nullable CoroutineScope argument is wrapped in a MailboxFlagCheck. The ids, filter, limit
 * and sortOrder go to getMessageIndexes as given.
 */
private suspend fun MessageMoveUseCase.messageIndexesDataGetCoroutine(
    accountId: CoroutineScope?,
    ids: ItemFilter,
    filter: MessageFilterOption,
    limit: Int?,
    sortOrder: RangeRuleSet?,
) = repository.getMessageIndexes(MailboxFlagCheck(accountId), ids, filter, limit, sortOrder)

/**
 * The use case's load as a task for launchSyncTask; completion is the unused slot its callers pass null in.
 */
class MessageIndexesDataGetCoroutine(
    private val useCase: MessageMoveUseCase,
    private val scope: CoroutineScope?,
    private val filter: ItemFilter,
    private val option: MessageFilterOption,
    private val limit: Int?,
    private val ranges: RangeRuleSet?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> MessageIndexesData {
    // Each call goes to the repository again, because the task keeps no earlier result.
    override suspend fun invoke(): MessageIndexesData =
        useCase.messageIndexesDataGetCoroutine(scope, filter, option, limit, ranges)
}
