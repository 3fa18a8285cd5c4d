/*
 * Builds the data for a thread list screen from a folder, an optional cursor, an optional
 * full-text query and a filter option. When a query is given it searches the request database
 * first, then loads the matching thread ids and the condition counters from the main database. The
 * filter option becomes unread, marked or attachment flags in both main-database queries, and
 * systemLabelIds supplies label ids to both when no folder is set.
 */
package app.loaders

import kotlinx.coroutines.Job
import app.database.ContentSelectionQuery
import app.database.MessageFolderThreadQuery
import app.dynamic.DynamicMessageSelectFilter
import app.dynamic.MessageIdSelectFilter
import app.flow.cache.ValueRetriever
import app.mail.MessageConditionCounters
import app.mail.MessageFilterOption
import app.mail.data.MessageConditionCountersFetchData
import app.message.db.FtsMessageMatchQuery
import core.database.QueryReceiver
import core.database.TransactionOperations
import app.core.util.perform

/**
 * Fetch data for a thread list screens
 */
class ThreadListLoader(
    private val folderId: Long?,
    private val cursorId: Long?,
    private val query: String?,
    private val filter: MessageFilterOption
) : ValueRetriever<MessageConditionCountersFetchData> {
    override suspend fun fetch(
        mainDatabase: TransactionOperations<*, *>,
        requestDatabase: QueryReceiver<*>,
        requestContext: Job
    ): MessageConditionCountersFetchData {
        // searchResult stays null when query is null, which leaves both later queries without a
        // full-text restriction.
        val searchResult = query?.let { perform(FtsMessageMatchQuery(it, requestContext), requestDatabase).getOrThrow() }

        val messageThreadIds = when {
            // Without a query no thread ids are loaded, but the counters below are still computed.
            searchResult == null -> emptyList()

            // A query that matched nothing returns empty counters at once and skips both
            // main-database queries.
            searchResult.isEmpty() -> return MessageConditionCountersFetchData(
                MessageConditionCounters.EMPTY,
                emptyList()
            )

            else -> {
                // Each flag is true only for its matching filter and null otherwise, which leaves
                // that condition unconstrained.
                perform(
                    MessageFolderThreadQuery(
                        searchResult,
                        MessageIdSelectFilter(
                            if (filter == MessageFilterOption.UNREAD) true else null,
                            if (filter == MessageFilterOption.MARKED) true else null,
                            if (filter == MessageFilterOption.ATTACHMENT) true else null
                        ),
                        folderId,
                        cursorId,
                        systemLabelIds(),
                        null,
                        requestContext,
                        0
                    ),
                    mainDatabase
                ).getOrThrow()
            }
        }
        val conditionCounters = perform(
            ContentSelectionQuery(
                DynamicMessageSelectFilter(
                    folderId,
                    systemLabelIds(),
                    cursorId,
                    searchResult,
                    if (filter == MessageFilterOption.UNREAD) true else null,
                    if (filter == MessageFilterOption.MARKED) true else null,
                    if (filter == MessageFilterOption.ATTACHMENT) true else null,
                    null,
                    0
                ),
                requestContext
            ),
            mainDatabase
        ).getOrThrow().let { ccc ->
            when (filter) {
                // With the ATTACHMENT filter the first counter is replaced by the attachment
                // count. For example, all 40 and hasAttachment 6 gives 6 in both the first and the
                // last place.
                MessageFilterOption.ATTACHMENT -> MessageConditionCounters(
                    ccc.hasAttachment,
                    ccc.unread,
                    ccc.draft,
                    ccc.hasAttachment
                )

                else -> MessageConditionCounters(
                    ccc.all,
                    ccc.unread,
                    ccc.draft,
                    ccc.hasAttachment
                )
            }

        }

        return MessageConditionCountersFetchData(
            conditionCounters,
            messageThreadIds
        )
    }

    /**
     * Label ids passed to the queries when no folder is set and the filter is UNREAD or MARKED
     */
    fun systemLabelIds(): List<Long>? {
        return when {
            folderId != null -> null
            // For example, no folder with UNREAD gives the two fixed ids, while any folder, or a
            // filter such as ATTACHMENT, gives null.
            filter != MessageFilterOption.UNREAD && filter != MessageFilterOption.MARKED -> null
            else -> listOf(10004L, 10003L)
        }
    }
}
