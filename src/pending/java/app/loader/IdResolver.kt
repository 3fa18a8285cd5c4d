package app.loader

import app.attachment4.AttachmentFileData
import app.attachment4.AttachmentIdentifier
import kotlinx.coroutines.Job
import app.database.MessageContentIdQuery
import app.flow.cache.ValueRetriever
import app.mail.content.AttachmentRef
import app.message.db.QueryAttachmentNames
import app.twoway.ImmutableTwoWayMap
import app.twoway.TwoWayMap
import app.twoway.impl.ImmutableTwoWayMapView
import app.twoway.impl.TwoWayHashMap
import core.database.QueryReceiver
import core.database.TransactionOperations
import app.core.util.perform

class IdResolver(
    val items: Collection<AttachmentIdentifier>,
): ValueRetriever<Collection<AttachmentFileData>> {
    override suspend fun fetch(
        holder: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        context: Job
    ): Collection<AttachmentFileData> {
        // The two-way map lets the results be translated back from content id to message id
        // further down.
        val contentIds: TwoWayMap<Long, Long> = items.map { it.messageId }
            .let {
                TwoWayHashMap(MessageContentIdQuery(it, context).perform(holder))
            }
        // an already immutable map is used as is, any other one gets wrapped
        val map = if (contentIds is ImmutableTwoWayMap) {
            contentIds
        } else {
            ImmutableTwoWayMapView<Long, Long>().also { it.source = contentIds }
        }
        val attachments = QueryAttachmentNames(
            items
                .map {
                    AttachmentRef(
                        map.getValue(it.messageId),
                        it.id
                    )
                },
            context
        ).perform(receiver)
        val result = attachments.map {
            AttachmentFileData(
                map.keyOf(it.messageId),
                it.id,
                it.name,
                it.size,
                it.previewId,
                it.contentId
            )
        }
        return result
    }
}
