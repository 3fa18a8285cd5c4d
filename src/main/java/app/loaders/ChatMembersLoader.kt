/*
 * Fetches one chat message's body and its attachment list, keyed by content id. The content id is
 * read through the transaction first. Both later queries go through the receiver with a
 * one-element id list, and each returns a map whose entry for that id is picked out.
 */
package app.loaders

import app.account.MapLookup
import selbero.analytics.ProviderUtils
import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.MessageContentIdQuery2
import app.mail.content.StaticAttachmentData
import app.mail.data.MessageBodyFetchData
import app.flow.cache.ValueRetriever
import app.message.db.QueryMessageBodies
import app.message.db.QueryMessagesFlow
import core.database.QueryReceiver
import core.database.TransactionOperations

class ChatMembersLoader(
        private val chatId: Long
) : ValueRetriever<MessageBodyFetchData> {

    override suspend fun fetch(
            transaction: TransactionOperations<*, *>,
            receiver: QueryReceiver<*>,
            scope: Job?
    ): MessageBodyFetchData {
        val chatContentId = perform(MessageContentIdQuery2(chatId, scope), transaction).getOrThrow() as Number
        val contentIds = ProviderUtils.singletonLongList(chatContentId.toLong())
        val bodies = perform(QueryMessageBodies(contentIds, scope), receiver).getOrThrow() as Map<*, *>
        // The cast to non-null String fails when the map holds no body for this content id, so a
        // body must exist.
        val webViewBody = MapLookup.getByLongKey(chatContentId.toLong(), bodies) as String

        val flow = perform(QueryMessagesFlow(ProviderUtils.singletonLongList(chatContentId.toLong()), scope), receiver).getOrThrow() as Map<*, *>
        // A missing attachment entry is allowed here, unlike a missing body, and becomes an empty
        // list on the next line.
        val flowInfo = MapLookup.getByLongKey(chatContentId.toLong(), flow) as List<StaticAttachmentData>?
        return MessageBodyFetchData(webViewBody, flowInfo ?: listOf())
    }

}
