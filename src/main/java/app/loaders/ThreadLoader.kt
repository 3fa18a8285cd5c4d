package app.loaders

import java.util.LinkedHashMap
import app.coroutine3.TutorialMessageMapper
import app.data.revision.SpecialIds
import app.database.MessageSelectionQuery2
import app.dynamic.DynamicMessageSelectFilter
import app.dynamic.DynamicMessagesExtendedData
import app.dynamic.SortKey
import app.flow.cache.ValueRetriever
import app.index.IndexMap
import app.mail.MessageFilterOption
import app.mail.MessageIndex
import app.mail.MessageIndexesContainer
import app.mail.data.MessageIdSet
import app.message.db.FtsMessageMatchQuery
import app.support.SqlQueryLimit
import core.database.QueryReceiver
import core.database.TransactionOperations
import app.core.util.perform
import kotlinx.coroutines.Job

/**
 * ThreadLoader is a ValueRetriever that can retrieve a MessageIndexesContainer (a MessageItem and Thread Metadata Container)
 * given a set of filtering parameters. There are parameters to filter by label / folder, query (for search), and unread & starred
 * for showing unread or starred threads
 */
class ThreadLoader(
    val mLabelId: Long?,  // filter by folder
    val mParentId: Long?,
    val mQuery: String?, // in search of
    val mCursor: MessageIdSet?,
    val filters: Set<MessageFilterOption>,  // unread, marked, attachment
    val count: Int?,
    val mighty: Long
) : ValueRetriever<MessageIndexesContainer> {
    /**
     * Search, selection and mapping run in order; a search with no matches returns before the
     * selection query runs.
     */
    override suspend fun fetch(
        transactionOperations: TransactionOperations<*, *>,
        queryReceiver: QueryReceiver<*>,
        requestContext: Job
    ): MessageIndexesContainer {
        // 1. Search query results, if query
        val messageIdQueryResults = mQuery?.let {
            // This runs only when a query is given. getOrThrow rethrows a search failure, which
            // fails the whole fetch.
            FtsMessageMatchQuery(it, requestContext).perform(queryReceiver).getOrThrow()
        }
        // 2. if we have query, no results, return empty
        if (messageIdQueryResults?.isEmpty() == true) {
            // With no query the results are null and fall through, so only an empty match list
            // returns early.
            return MessageIndexesContainer(IndexMap.EMPTY as IndexMap<Long, MessageIndex>, emptyMap(), emptyMap())
        }
        // 3. Query results used as the message id filter
        val messageIdQuerySet = messageIdQueryResults
        // 4. Cursor as set of IDs from MessageIdSet
        val cursorMessageIds = mCursor?.messageIds
        // 5. Message filter options (in case unread or marked or both filters selected)
        // Folders 20003 (Unread) and 20002 (Flagged) are the whole mailbox with that option, as their writes take them.
        val unread = (mLabelId == 20003L || filters.contains(MessageFilterOption.UNREAD)).let { if (it) true else null }
        // An unselected option is passed as null, never false, the same as unread above.
        val marked = (mLabelId == 20002L || filters.contains(MessageFilterOption.MARKED)).let { if (it) true else null }
        val labelId = mLabelId?.takeUnless { it == 20003L || it == 20002L }
        val withAttachment = filters.contains(MessageFilterOption.ATTACHMENT).let { if (it) true else null }
        // 6. folders blacklist
        val allFolderBlackList = if (messageIdQueryResults == null
            && (unread == true || marked == true)) {
            // The exclusion list is built only for a non-search listing with unread or marked set;
            // otherwise null is passed.
            buildList<Long> {
                // A listed id is never excluded when it is the label being browsed, so with
                // mLabelId 10003 the list is just [10004].
                if (mLabelId == null || mLabelId != 10003L) {
                    this.add(10003L)
                }
                if (mLabelId == null || mLabelId != 10004L) {
                    this.add(10004L)
                }
            }
        } else null
        // 7. Create message select filter
        val dynamicMessageSelectFilter = DynamicMessageSelectFilter(
            labelId,
            allFolderBlackList,
            mParentId,
            cursorMessageIds,
            messageIdQuerySet,
            unread,
            marked,
            withAttachment,
            null,
            false
        )
        // 8. Result count limit
        val messageLimit = count?.let { n ->
            SqlQueryLimit(0, n.toLong())
        }
        // 9. Sort key: MTIME for the special ids, CTIME otherwise
        val sortKey = if (mLabelId in SpecialIds.SPECIAL_IDS) SortKey.MTIME else SortKey.CTIME
        // 10. Message selection query
        val messageSelectionQuery = MessageSelectionQuery2(dynamicMessageSelectFilter, sortKey, messageLimit, requestContext)
        // The cast throws if the query returns another result type, and getOrThrow rethrows query
        // failures.
        val messageSelectResult = messageSelectionQuery.perform(transactionOperations).getOrThrow() as DynamicMessagesExtendedData
        // 11. Ordered ids: keep the results in the order of the ids
        val messageItemMap = if (mCursor is MessageIdSet.OrderedMessageIds) {
            // Ids missing from the result are dropped. associate keeps insertion order, so the map
            // follows orderedIds, and a repeated id keeps its first position. The rows are keyed by content id.
            mCursor.messageIds.asSequence()
                .mapNotNull { id -> (messageSelectResult.messageIdContentIdMap[id] as Long?)?.let { messageSelectResult.contentIdMessageDataMap[it] } }
                .associate { messageData -> messageData.id to TutorialMessageMapper.toMessageItem(messageData, mighty) }
        } else {
            // Otherwise, we can just use the filtered selections
            messageSelectResult.contentIdMessageDataMap.values.associate { messageData ->
                messageData.id to TutorialMessageMapper.toMessageItem(messageData, mighty)
            }
        }
        // 12. Result set
        return MessageIndexesContainer(
            IndexMap(LinkedHashMap(messageItemMap)),
            messageSelectResult.threadIdMessageCountMap,
            messageSelectResult.threadIdTotalMessageCountMap
        )
    }
}
