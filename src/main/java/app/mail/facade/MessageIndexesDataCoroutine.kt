/*
 * Fetches message indexes and preloads brief data for some of them. A MessageListSync request goes
 * to the synchronizer and its result is awaited. A coroutine then gathers the brief ids of the
 * rule-matched entries and warms the cache. The function returns only after that coroutine joins.
 */
package app.mail.facade

import app.async.ContextUtil
import app.async.dispatcherElement
import app.async.RangeRuleSet
import cache2.CacheKey
import app.mail.MessageIndexesData
import app.mail.MailParcelable
import app.mail.data.MessageIdSet
import app.mailbox2.MailboxFlagCheck
import app.sync3.MessageListSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.SearchTextData

/**
 * Sends a message index request built from the given inputs, waits for its result and warms the brief
 * cache for the indexes selected by [replyThreadHash] before returning the data.
 */
suspend fun MailSyncRepository.getMessageIndexesData(
    previousSessionDate: Long?, notOlderThan: Int?, folderOrOptions: MailboxFlagCheck?,
    replyThreadHash: RangeRuleSet, searchQuery: Long?, anchorMessageId: SearchTextData?, previousSearchFilterId: MessageIdSet, oldSearchFilters: Set<*>
): MessageIndexesData {
    val scope = CoroutineScope(dispatchers.dispatcher)
    val request = MessageListSync(
        previousSessionDate, searchQuery, anchorMessageId?.getToken(), previousSearchFilterId,
        oldSearchFilters, notOlderThan, folderOrOptions, dispatcherElement()
    )

    synchronizer().getMessageIndexes(request)
    // getOrThrow rethrows a failed request's error, so no cache warm-up runs then.
    val oldSearchIds = request.awaitResult().getOrThrow()

    scope.launch {
        val briefIds = mutableListOf<MailParcelable>()

        if (replyThreadHash.rules.isNotEmpty()) {
            // Rules are tested against each entry's position in value order, not its key; rules
            // matching 0 and 2 pick the first and third entries.
            oldSearchIds.value.messageIndexMap.values.forEachIndexed { index, value ->
                if (replyThreadHash.matches(index)) {
                    briefIds.add(value.briefId)
                }
            }
        }

        if (briefIds.isEmpty()) {
            return@launch
        }

        synchronizer().cacheWarmUp(CacheKey.MessageStaticBriefKey.INSTANCE, briefIds).join()
    }.join()

    // A null anchor yields an empty token list.
    return MessageIndexesData(oldSearchIds, anchorMessageId?.tokenList ?: emptyList<String>())
}
