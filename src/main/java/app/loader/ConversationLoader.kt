/*
 * Loads a page of attachment conversations for one account and turns each selected row into an
 * AttachmentMessageIndex. With no cursor, fetch uses loadThreads, which selects rows by folder set
 * and an optional category. With a cursor, it uses loadByCursor, which first runs
 * FtsAttachmentMatchQuery on the cursor and then selects rows by the keys it matched. Both paths
 * end in toConversations, which gets the rows and, on the category or cursor path, a map from
 * content id to attachment ids.
 */
package app.loader

import account.lookup.folderIdSet
import app.attachment4.AttachmentFilter
import app.attachment4.AttachmentMessageIndex
import app.attachment4.AttachmentsMode
import java.util.LinkedHashMap as MapWrapper
import kotlinx.coroutines.Job
import app.database.SelectionCountQuery
import app.dynamic.DynamicMessagePreviewData
import util.hasFlag
import app.flow.cache.ValueRetriever
import app.index.IndexMap
import app.mail.data.DataMessageBriefId
import app.message.db.AttachmentIdsQuery2
import app.message.db.FtsAttachmentMatchQuery
import app.support.SqlQueryLimit
import core.database.QueryReceiver
import core.database.TransactionOperations
import app.core.util.performOrThrow as perform

class ConversationLoader(
    val source: AttachmentFilter,
    val limit: Int?,
    val cursor: String?,
    val accountId: Long
): ValueRetriever<IndexMap<Long, AttachmentMessageIndex>> {
    override suspend fun fetch(
        holder: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        context: Job
    ): IndexMap<Long, AttachmentMessageIndex> {
        // Because loadByCursor never returns null, the ?: fallback runs only when cursor is null.
        return cursor
            ?.let { loadByCursor(holder, receiver, context) }
            ?: loadThreads(holder, receiver, context)
    }

    suspend fun loadThreads(
        holder: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        context: Job
    ): IndexMap<Long, AttachmentMessageIndex> {
        // loadByCursor calls folderIdSet with (true, true) instead of (false, false).
        val ids = source.folderIdSet(false, false).let {

            val category = (source as? AttachmentFilter.CategoryFilter)?.attachmentCategory
            // Only a CategoryFilter source has a category. For any other source, categories and
            // the attachment map stay null, so each row gets AttachmentsMode.All.
            val categories = category?.run { setOf(category) }

            // A limit of 20 becomes SqlQueryLimit(0, 20), and a null limit passes null. The third
            // argument stays null here, while loadByCursor puts its matched keys there.
            val query = SelectionCountQuery(
                it.folderIdSet,
                it.isBlackList,
                null,
                limit?.let { l -> SqlQueryLimit(0, l.toLong()) },
                categories,
                context
            )
            val threads = query.perform(holder)
            val ids = category?.run {
                // content ids of all loaded threads are requested
                val requestedContentIds = threads.values.map { it.contentId }
                AttachmentIdsQuery2(
                    null,
                    this,
                    requestedContentIds,
                    false,
                    context
                ).perform(receiver)
            }
            threads to ids
        }
        return toConversations(ids.first, ids.second)
    }

    suspend fun loadByCursor(
        holder: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        context: Job
    ): IndexMap<Long, AttachmentMessageIndex> {
        val ids = FtsAttachmentMatchQuery(
            requireNotNull(cursor),
            context
        ).perform(receiver)
        val category = (source as? AttachmentFilter.CategoryFilter)?.attachmentCategory
        // The result is keyed by content id. Its keys drive the selection below, and
        // toConversations calls getValue on it, which throws NoSuchElementException for any row
        // whose content id has no entry.
        val messageToAttachments = AttachmentIdsQuery2(ids, category, null, true, context).perform(receiver)
        val filter = source.folderIdSet(true, true)
        // Unlike loadThreads, the category goes only into the attachment query, so the categories
        // argument here is null.
        val threads = SelectionCountQuery(
            filter.folderIdSet,
            filter.isBlackList,
            messageToAttachments.keys,
            limit?.let { l -> SqlQueryLimit(0, l.toLong()) },
            null,
            context
        ).perform(holder)
        return toConversations(threads, messageToAttachments)
    }

    fun toConversations(
        set: Map<Long, DynamicMessagePreviewData>,
        attachments: Map<Long, List<Long>>?
    ): IndexMap<Long, AttachmentMessageIndex> {
        // The LinkedHashMap copy keeps the iteration order of set.
        return IndexMap(
            MapWrapper(
                set.mapValues {
                    // icon counts as true only when above zero. The next three fields each test
                    // one bit of flags.
                    AttachmentMessageIndex(
                        it.key,
                        DataMessageBriefId(
                            it.value.contentId
                        ),
                        it.value.folderId,
                        it.value.threadId,
                        it.value.ctime,
                        it.value.icon > 0,
                        it.value.flags.hasFlag(4096),
                        it.value.flags.hasFlag(8192),
                        it.value.flags.hasFlag(67108864),
                        attachments?.let { map ->
                            AttachmentsMode.Filtered(
                                map.getValue(it.value.contentId)
                            )
                        }
                            ?: AttachmentsMode.All(
                                it.value.regularAttachmentCount
                            ),
                        accountId
                    )
                }
            )
        )
    }
}
