/*
 * Copies message rows in pages of MAX_BATCH_SIZE into new message records. Each row gets
 * attachment counts and merged flags, both looked up by its content ID. Each page is then
 * inserted, and reference counts are raised for its content IDs. The collector gets progress after
 * every page, and unreferenced messages are deleted once paging ends. transferFlow wraps the job
 * in a cold flow, so it runs again on each collection.
 */
package preload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.core.util.performQuery
import app.core.util.perform
import app.database.MessageInsertTask
import app.db.MessageCountQuery
import app.db.MessageQuery
import app.message.db.AttachmentCountByMessageQuery
import app.message.db.DeleteUnreferencedMessagesTransaction
import app.message.db.GetMessagesByIdsQuery
import app.message.db.IncrementMessageRefCountsTransaction
import app.dynamic.MessageData
import app.model2.ProgressState
import app.account.MapLookup
import account.lookup.FlagUnionKt.combineFlags
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import core.database.QueryTransaction
import core.database.TransactionOperations
import app.support.SqlQueryLimit

private const val MAX_BATCH_SIZE = 2500

// Copies messages page by page, reporting progress after each page.
internal suspend fun copyMessageDataJob(
    databaseDispatcher: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
    databaseReadContext: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    databaseWriteContext: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    collector: FlowCollector<ProgressState>,
) {
    // The total is read once, before paging, and serves as the progress denominator and the cap on
    // offset.
    val messageCount = databaseDispatcher.perform(MessageCountQuery(null)).getOrThrow()
    var offset = 0L

    while (true) {
        val messages = databaseDispatcher.perform(MessageQuery(SqlQueryLimit(offset, MAX_BATCH_SIZE.toLong()))).getOrThrow()
        if (messages.isEmpty()) {
            // ProgressState(0, 0) is the final value, emitted even when there were no messages at
            // all.
            collector.emit(ProgressState(0, 0))
            break
        }

        // A null content ID throws before anything is written for this page, aborting the whole
        // job.
        val contentIds = messages.map {
            it.contentId ?: throw IllegalArgumentException("Message content ID cannot be null on this preload stage")
        }

        val attachmentCounts = databaseReadContext.perform(AttachmentCountByMessageQuery(contentIds)).getOrThrow()
        val flags = databaseReadContext.perform(GetMessagesByIdsQuery(contentIds)).getOrThrow()

        val messageDatas = messages.mapTo(ArrayList()) {
            val contentId =
                it.contentId ?: throw IllegalArgumentException("Message content ID cannot be null on this preload stage")
            // A content ID with no flag entry yields an empty collection, which is still passed to
            // combineFlags.
            val mergedFlags = combineFlags(MapLookup.getByLongKey(contentId, flags).orEmpty().values)
            // getValue throws when a content ID has no attachment count entry; inline ones alone also
            // count as attachments.
            val hasAttachments = attachmentCounts.getValue(contentId).let { c -> c.regularCount + c.inlineCount > 0L }
            // Unlike hasAttachments, this count leaves inline attachments out: regular 0 and
            // inline 2 give hasAttachments true with a count of 0.
            val regularCount = attachmentCounts.getValue(contentId).regularCount
            MessageData(
                it.id,
                it.folder,
                it.ctime,
                it.flags,
                it.icon.toByte(),
                hasAttachments,
                regularCount,
                mergedFlags,
                it.mtime,
                it.thread.takeIf { it != -1L },
                contentId,
            )
        }
        // The second argument is true only for the first page, while offset is still 0.
        databaseWriteContext.perform(MessageInsertTask(messageDatas, offset == 0L)).getOrThrow()
        databaseReadContext.perform(IncrementMessageRefCountsTransaction(contentIds)).getOrThrow()
        // The cap keeps progress within the total. For 6000 messages the offset runs 0, 2500,
        // 5000, 6000, and the query at 6000 returns empty, which ends the loop.
        offset = minOf(offset + MAX_BATCH_SIZE, messageCount)
        collector.emit(ProgressState(offset, messageCount))
    }
    // This is reached only if every page succeeded, since any thrown exception skips the cleanup.
    databaseReadContext.perform(DeleteUnreferencedMessagesTransaction(true)).getOrThrow()
}

// The message copy as a flow of its progress, one value per page.
internal fun transferFlow(
    databaseDispatcher: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
    databaseReadContext: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    databaseWriteContext: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
): Flow<ProgressState> = flow {
    copyMessageDataJob(databaseDispatcher, databaseReadContext, databaseWriteContext, this)
}
