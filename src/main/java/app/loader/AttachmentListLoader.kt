/*
 * Loads attachment details for a batch of identifiers in two steps that share the caller's Job.
 * First, MessageContentIdQuery runs through the transaction and returns a Long-to-Long map built
 * from each identifier's messageId. Next, GetAttachmentDetailsQuery runs through the query
 * receiver, using references built from that map. Each returned row then becomes an Attachment.
 * The second query depends on the first one's map, so their order is fixed.
 */
package app.loader

import app.attachment4.AttachmentIdentifier
import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.MessageContentIdQuery
import app.flow.cache.ValueRetriever
import app.idmap.IdNameMap
import app.idmap.Immutable
import app.mail.content.AttachmentRef
import app.mail.content.StaticAttachmentWithMessageIdData
import app.collection.map.MapMapper
import app.mapper.MutableMapper
import app.message.db.GetAttachmentDetailsQuery
import core.database.QueryReceiver
import core.database.TransactionOperations
import net.calrarex.mail.common.model.mail.attachment.Attachment

internal class AttachmentListLoader(
    private val items: Collection<AttachmentIdentifier>
) : ValueRetriever<List<Attachment>> {

    override suspend fun fetch(
        t: TransactionOperations<*, *>,
        l: QueryReceiver<*>,
        v: Job
    ): List<Attachment> {
        val botMessageIds =
            items.map { it.messageId }

        // getOrThrow makes a failed lookup fail the whole fetch instead of returning a partial
        // list.
        val map: Map<Long, Long> = t.perform(
            MessageContentIdQuery(
                botMessageIds,
                v
            )
        ).getOrThrow()

        // reuse the mapper if it is already immutable, otherwise wrap it
        val mapper: IdNameMap<Long, Long> = MapMapper(map)
        val threadIdMap: IdNameMap<Long, Long> =
            if (mapper is Immutable<*, *>) mapper else MutableMapper<Long, Long>().also { it.delegate = mapper }

        // getValue turns each identifier's messageId into the id passed to the query. getKey is
        // applied to each returned row's messageId before it goes into the Attachment, so the rows
        // are expressed again in terms of the incoming ids.
        return l.perform(
            GetAttachmentDetailsQuery(
                items.map { data ->
                    AttachmentRef(
                        threadIdMap.getValue(data.messageId),
                        data.attachmentId
                    )
                },
                v
            )
        ).getOrThrow().map { data: StaticAttachmentWithMessageIdData ->
            Attachment(
                data.flags,
                threadIdMap.getKey(data.messageId),
                data.attachmentId,
                data.size,
                data.expires,
                data.previewId,
                data.contentId,
                data.name
            )
        }
    }
}
