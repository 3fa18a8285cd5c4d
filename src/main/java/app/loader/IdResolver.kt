/*
 * Resolves attachment identifiers into AttachmentFileData. Each message id is turned into a
 * content id, attachment names are queried by content id and attachment id, and the ids are then
 * turned back. A single map built from MessageContentIdQuery serves both ways: getValue goes
 * forward and getKey goes back. The result has one entry per row that QueryAttachmentNames
 * returns, so its size can differ from items.
 */
package app.loader

import app.attachment4.AttachmentFileData
import app.attachment4.AttachmentIdentifier
import kotlinx.coroutines.Job
import app.database.MessageContentIdQuery
import app.flow.cache.ValueRetriever
import app.mail.content.AttachmentRef
import app.message.db.QueryAttachmentNames
import app.idmap.Immutable
import app.idmap.IdNameMap
import app.mapper.MutableMapper
import app.collection.map.MapMapper
import core.database.QueryReceiver
import core.database.TransactionOperations
import app.core.util.performOrThrow as perform

class IdResolver(
    val items: Collection<AttachmentIdentifier>,
): ValueRetriever<Collection<AttachmentFileData>> {
    override suspend fun fetch(
        holder: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        context: Job
    ): Collection<AttachmentFileData> {
        val contentIds: IdNameMap<Long, Long> = items.map { it.messageId }
            .let {
                MapMapper(MessageContentIdQuery(it, context).perform(holder))
            }
        // an already immutable map is used as is, any other one gets wrapped
        val map = if (contentIds is Immutable<Long, Long>) {
            contentIds
        } else {
            // The wrapper delegates to contentIds, so both branches read the same entries.
            MutableMapper<Long, Long>().also { it.delegate = contentIds }
        }
        val attachments = QueryAttachmentNames(
            items
                .map {
                    AttachmentRef(
                        map.getValue(it.messageId),
                        it.attachmentId
                    )
                },
            context
        ).perform(receiver)
        return attachments.map {
            AttachmentFileData(
                map.getKey(it.messageId),
                it.attachmentId,
                it.name,
                it.size,
                it.previewId,
                it.contentId
            )
        }
    }
}
