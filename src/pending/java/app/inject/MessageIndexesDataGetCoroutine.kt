package app.inject

import app.async.RangeRuleSet
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mailbox2.MailboxFlagCheck
import kotlinx.coroutines.CoroutineScope

/**
 * Limit and sortOrder may be null; the nullable scope is wrapped in MailboxFlagCheck first.
 */
private suspend fun MessageIndexesDataGetUseCase.messageIndexesDataGetCoroutine(
    accountId: CoroutineScope?,
    ids: ItemFilter,
    filter: MessageFilterOption,
    limit: Int?,
    sortOrder: RangeRuleSet?,
) = repository.getMessageIndexes(MailboxFlagCheck(accountId), ids, filter, limit, sortOrder)
