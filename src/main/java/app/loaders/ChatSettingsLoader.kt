/*
 * Follows the same two-stage path as body loading: the content id is resolved through the
 * transaction, then bodies and attachments are queried through the receiver. The attachment list
 * is then reduced to a map from attachment id to content id, which is stored in
 * MessageBodyContentData together with the body.
 */
package app.loaders

import selbero.analytics.ProviderUtils
import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.MessageContentIdQuery2
import app.mail.content.StaticAttachmentData
import app.mail.data.MessageBodyContentData
import app.flow.cache.ValueRetriever
import app.message.db.QueryMessageBodies
import app.message.db.QueryMessagesFlow
import app.account.MapLookup
import core.database.QueryReceiver
import core.database.TransactionOperations

class ChatSettingsLoader(
        private val chatId: Long
) : ValueRetriever<MessageBodyContentData> {

    override suspend fun fetch(
            transaction: TransactionOperations<*, *>,
            receiver: QueryReceiver<*>,
            scope: Job?
    ): MessageBodyContentData {
        val chatContentId = perform(MessageContentIdQuery2(chatId, scope), transaction).getOrThrow() as Number
        val contentIds = ProviderUtils.singletonLongList(chatContentId.toLong())
        val bodies = perform(QueryMessageBodies(contentIds, scope), receiver).getOrThrow() as Map<*, *>
        // Takes the first map value instead of looking up the key. With a single requested id,
        // that value is the only entry. An empty map throws NoSuchElementException.
        val webViewBody = bodies.values.first() as String

        val flow = perform(QueryMessagesFlow(ProviderUtils.singletonLongList(chatContentId.toLong()), scope), receiver).getOrThrow() as Map<*, *>
        val flowInfo = MapLookup.getByLongKey(chatContentId.toLong(), flow) as List<StaticAttachmentData>?

        val attachmentData = flowInfo ?: listOf()
        // If two attachments share an attachmentId, the later one's contentId is kept.
        val mappedAttachmentsData = attachmentData.associateBy({ it.attachmentId }, { it.contentId })

        return MessageBodyContentData(webViewBody, mappedAttachmentsData)
    }

}
