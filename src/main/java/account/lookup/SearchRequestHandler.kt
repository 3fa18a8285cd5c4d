/*
 * Resolves an item filter into message ids: each filter kind builds its own database query, runs
 * it with perform on the account receiver and rethrows failures through getOrThrow. Search filters
 * first run a full-text match on the fts receiver and feed the matched ids into a second account
 * query. excludeIds either short-circuits a branch to an empty list or narrows the result.
 */
package account.lookup

import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.MessageFolderQuery
import app.database.MessageFolderSelectQuery
import app.database.MessageFolderThreadQuery
import app.database.MessageIdSelectionQuery
import app.database.MessageIdsByContentQuery2
import app.database.MessagesByIdsQuery
import app.db.messages.DatabaseQuery
import app.dynamic.MessageIdSelectFilter
import app.search2.StemSource
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mail.handler.MultiFunction2
import app.message.db.FtsMessageMatchQuery
import core.database.QueryReceiver
import core.database.ReadQuery

suspend fun fetchSearchItems(
    filter: ItemFilter,
    accountReceiver: QueryReceiver<*>,
    ftsReceiver: QueryReceiver<*>,
    option: MessageFilterOption,
    excludeIds: Set<Long>,
    context: Job
): List<Long> {
    return when (filter) {
        is ItemFilter.All -> {
            // The ids to skip join the filter's black folder list, if any, with excludeIds, so [3]
            // and {3, 7} give [3, 3, 7] with the duplicate kept.
            val flags = MessageFlagMapper.toFlagSet(option)
            val extraIds = buildList {
                filter.blackFolderIdList?.let { addAll(it) }
                addAll(excludeIds)
            }
            // A failed query is rethrown rather than turned into an empty list.
            return perform(
                MessageFolderSelectQuery(
                    flags,
                    filter.blackIdList,
                    extraIds,
                    context
                ),
                accountReceiver
            ).getOrThrow()
        }

        is ItemFilter.MessageIds -> {
            // With nothing to exclude and no flag restriction, the given ids come back as is, in
            // their order, with no database call.
            if (excludeIds.isEmpty() && option == MessageFilterOption.ALL) {
                return filter.idList
            }

            val queryDb = MessageFolderQuery(
                filter.idList,
                MessageFlagMapper.toFlagSet(option),
                context
            )
            // The query yields a map keyed by message id; entries pass a MultiFunction2 predicate
            // built from excludeIds, and their keys are cast back to Long.
            val rawMap = perform(queryDb, accountReceiver).getOrThrow()
            val filteredSequence =
                rawMap.asSequence().filter { MultiFunction2(8, excludeIds).invoke(it) as Boolean }
            return filteredSequence.map { it.key as Long }.toList()
        }

        is ItemFilter.Folder -> {
            val id = filter.folderId
            // An excluded folder yields no items without running any query.
            return if (excludeIds.contains(id)) {
                emptyList()
            } else {
                // Folders 20003 and 20002 are queried like the whole mailbox, leaving out 10003 and 10004
                val query: DatabaseQuery<List<Long>> = when (id) {
                    20003L -> {
                        // The two folders differ only in the value, 6 or 5, given to
                        // MessageIdSelectFilter.copy along with the option's flags.
                        val flags = MessageIdSelectFilter.copy(MessageFlagMapper.toFlagSet(option), 6)
                        // The set union keeps an id already in excludeIds from being listed twice.
                        val ids = (excludeIds + 10003L + 10004L).toList()
                        MessageFolderSelectQuery(flags, filter.blackIdList, ids, context)
                    }

                    20002L -> {
                        val flags = MessageIdSelectFilter.copy(MessageFlagMapper.toFlagSet(option), 5)
                        val ids = (excludeIds + 10003L + 10004L).toList()
                        MessageFolderSelectQuery(flags, filter.blackIdList, ids, context)
                    }

                    else -> {
                        MessageIdSelectionQuery(
                            id,
                            MessageFlagMapper.toFlagSet(option),
                            filter.blackIdList,
                            context
                        )
                    }
                }

                perform(query, accountReceiver).getOrThrow()
            }
        }

        is ItemFilter.Thread -> {
            // The thread query ignores both the option and excludeIds; only the black id list
            // narrows it.
            val loaderQuery = MessagesByIdsQuery(filter.threadId, filter.blackIdList, context)
            return perform(loaderQuery, accountReceiver).getOrThrow()
        }

        is ItemFilter.Search -> {
            val targetId = filter.folderId
            // A search bound to an excluded folder returns empty before the full-text match runs.
            return if (targetId != null && excludeIds.contains(targetId)) {
                emptyList()
            } else {
                val matchQuery = FtsMessageMatchQuery(filter.searchTerm, context)
                // The match runs on ftsReceiver, not the account receiver, and an empty match
                // skips the second query.
                val matchedIds = perform(matchQuery, ftsReceiver).getOrThrow()

                if (matchedIds.isEmpty()) {
                    emptyList()
                } else {
                    val flags = MessageFlagMapper.toFlagSet(option)
                    // With a folder the matches are narrowed to it; without one, excludeIds go to
                    // the thread query as a list.
                    val baseQuery = if (targetId != null) {
                        MessageIdsByContentQuery2(
                            targetId,
                            matchedIds,
                            flags,
                            filter.blackIdList,
                            context
                        )
                    } else {
                        val ids = excludeIds.toList()
                        MessageFolderThreadQuery(
                            matchedIds,
                            flags,
                            null,
                            null,
                            ids,
                            filter.blackIdList,
                            context,
                            0
                        )
                    }

                    perform(baseQuery, accountReceiver).getOrThrow()
                }
            }
        }
    }
}

/**
 * Only search filters change: the term becomes the token of source.getStems(3, term), keeping
 * folder id and black list.
 */
suspend fun mapItemValue(filter: ItemFilter, source: StemSource): ItemFilter {
    return when (filter) {
        is ItemFilter.Search -> {
            val extract =
                filter.searchTerm.let { source.getStems(3, it).getToken() }
            ItemFilter.Search(extract, filter.folderId, filter.blackIdList)
        }

        else -> filter
    }
}
