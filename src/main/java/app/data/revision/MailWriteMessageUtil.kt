/*
 * Builds the user-request demand that moves the messages matching a filter into a destination
 * folder. fetchMessageIds checks that the folder exists and runs the filtered search. Except for
 * folder filters outside FolderIdSets.extendedIds, it then narrows the ids through
 * MessageFoldersQuery. getMessageMoveUserRequestDemand wraps those ids in one
 * MessageMoveUserRequest, or in a lazy sequence of batched requests from MoveRequestBatchCollector
 * when they exceed MAX_REQUEST_ARGUMENT_COUNT. When immediate sync is preferred,
 * computeBatchTimeout sets the postponed dispatch delay from the id count.
 */
package app.data.revision

import kotlinx.coroutines.Job
import account.lookup.fetchSearchItems
import app.async.Clock
import app.database.FolderExistsById
import app.database.MessageFoldersQuery
import filter.orZero
import app.ids.TokenCodec
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mail.folder.FolderIdSets
import app.request.model.DispatchPolicy
import app.request.model.RequestsDemand
import app.request.model.ResolveKind
import core.database.QueryReceiver
import core.database.ReadQuery
import core.database.WriteTransaction
import app.core.util.perform
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest
import kotlin.math.min

/**
 * Largest number of message ids placed in one MessageMoveUserRequest; larger sets are split into
 * slices of this size.
 */
internal const val MAX_REQUEST_ARGUMENT_COUNT = 50_000

val foregroundMoveIds = hashSetOf(10000L, 10002L)

val ignoredMoveIds = hashSetOf(10000L, 10001L, 10002L)

val retryMoveIds = hashSetOf(10000L, 10001L, 10002L)

val batchLimitCheck =
    setOf<Long>(
    )

val cooldownMoveIds = hashSetOf(10000L, 10002L)

val archiveMoveIds = hashSetOf(10000L)

val trashMoveIds = hashSetOf(10000L)

val spamMoveIds = hashSetOf(10002L, 10003L, 10004L)

/**
 * Integer division grows the timeout in steps of 12.5% per full 75_000 ids, capped at 1.5× the
 * base. For example, 150_000 ids give 2 × 0.125 = 0.25 and 4000 × 0.25 + 4000 = 5000 ms. 400_000
 * ids would give 6500 ms, which is capped to 6000 ms. Anything below 75_000 ids stays at 4000 ms.
 */
fun computeBatchTimeout(batchSize: Int): Long {
    val baseTimeout = 4000L
    return if (batchSize >= 75_000) {
        val multiplier = (batchSize / 75_000) * 0.125f
        min(
            (baseTimeout * multiplier + baseTimeout).toLong(),
            (baseTimeout * 1.5f).toLong(),
        )
    } else {
        baseTimeout
    }
}

/**
 * Returns the demand together with the number of ids found, which is 0 when the folder is missing
 * or the source equals the destination.
 */
suspend fun getMessageMoveUserRequestDemand(
    filter: ItemFilter,
    filterOptions: MessageFilterOption,
    folderId: Long,
    prefersImmediateSync: Boolean,
    jsonMapper: TokenCodec,
    queryReceiver: QueryReceiver<*>,
    requestBuilder: WriteTransaction<*, *>,
    policies: Job,
): Pair<RequestsDemand, Int> {
    val messageIds = fetchMessageIds(
        itemFilter = filter,
        filterOptions = filterOptions,
        folderId = folderId,
        queryReceiver = queryReceiver,
        requestBuilder,
        policies = policies
    )

    // A non-null timeout turns into DispatchPolicy.Postponed below; without it, both branches fall
    // back to Immediate.
    val dispatchTimeout = if (prefersImmediateSync)
        computeBatchTimeout(messageIds?.size.orZero())
    else
        null

    // A null or empty id list yields UserRequests.DEFAULT instead of a move request.
    val demand = if (messageIds.isNullOrEmpty()) {
        UserRequests.DEFAULT
    } else if (messageIds.size <= MAX_REQUEST_ARGUMENT_COUNT) {
        val dispatchPolicy = dispatchTimeout
            ?.let { DispatchPolicy.Postponed(it) }
            ?:DispatchPolicy.Immediate.INSTANCE

        val arguments = MessageMoveUserRequest.Arguments(
            toFolder = folderId,
            messageIdList = messageIds
        )

        val request = MessageMoveUserRequest(
            marker = jsonMapper.encode(arguments),
            time = Clock.nowSeconds(),
            wasApplied = false,
            arguments = arguments
        )

        val demand = UserRequests.ofArray(
            dispatchPolicy,
            ResolveKind.MERGE,
            request,
        )

        demand
    } else {
        // Too many ids for one request: split them into batches
        val maxRequestCount = messageIds.size / MAX_REQUEST_ARGUMENT_COUNT

        val dispatchPolicy = dispatchTimeout
            ?.let { DispatchPolicy.Postponed(it) }
            ?:DispatchPolicy.Immediate.INSTANCE

        val collector = MoveRequestBatchCollector(
            batchCount = maxRequestCount,
            messageIds = messageIds,
            jsonMapper = jsonMapper,
            accountId = folderId
        )

        // The sequence is lazy, so the batch requests are only encoded when the demand is
        // iterated.
        val demand = RequestsDemand(
            sequence { with(collector) { collect() } },
            dispatchPolicy,
            ResolveKind.MERGE,
        )

        demand
    }

    return Pair(demand, messageIds?.size ?:0)
}

/**
 * Returns null when the destination folder does not exist or when the filter is that same folder.
 * A failed query result is rethrown by getOrThrow.
 */
suspend fun fetchMessageIds(
    itemFilter: ItemFilter,
    filterOptions: MessageFilterOption,
    folderId: Long,
    queryReceiver: QueryReceiver<*>,
    requestBuilder: WriteTransaction<*, *>,
    policies: Job,
): List<Long>? {
    if (!perform(FolderExistsById(folderId, policies), queryReceiver).getOrThrow())
        return null

    // Ids in cooldownMoveIds are passed as excludeIds to the search.
    val initialMessageIds = fetchSearchItems(
        filter = itemFilter,
        accountReceiver = queryReceiver,
        ftsReceiver = requestBuilder,
        option = filterOptions,
        excludeIds = cooldownMoveIds,
        context = policies,
    )

    val folderIds =
            if (itemFilter is ItemFilter.Folder
                && itemFilter.folderId == folderId
                )
            {
                return null
            }

            else if (itemFilter is ItemFilter.Folder) {
                // For extended folder ids, only the keys of the folder query's result map are
                // kept.
                if (FolderIdSets.extendedIds.contains(itemFilter.folderId)) {
                    val query = MessageFoldersQuery(
                        initialMessageIds,
                        folderId,
                        policies,
                    )

                    perform(
                        query = query,
                        receiver = queryReceiver
                    ).getOrThrow().keys.toList()
                } else {
                    initialMessageIds
                }
            } else {
                val query = MessageFoldersQuery(
                    initialMessageIds,
                    folderId,
                    policies,
                )

                perform(
                    query = query,
                    receiver = queryReceiver
                ).getOrThrow().keys.toList()
            }

    return folderIds
}
