/*
 * Builds preview rows for a list of message ids, optionally scoped by chatId. Dynamic records are
 * fetched through the transaction. Their content ids drive one batch content query through the
 * receiver, and the two results are joined per message id.
 */
package app.loaders

import app.account.MapLookup
import app.core.util.perform
import kotlinx.coroutines.Job
import app.database.MessagesByIdsQuery2
import app.dynamic.MessageDynamicInfo
import app.flow.cache.ValueRetriever
import app.flow.chunk.MailFormatUtils
import app.mail.MessagePreview
import app.mail.MessagePreviewListState
import app.mail.content.MessageNarrowContentData
import app.message.db.MessageDetailsQuery
import core.database.QueryReceiver
import core.database.TransactionOperations

class MessageListLoader(
        private val messageIds: Collection<Long>,
        private val chatId: Long?
) : ValueRetriever<MessagePreviewListState> {

    override suspend fun fetch(
            transaction: TransactionOperations<*, *>,
            receiver: QueryReceiver<*>,
            scope: Job?
    ): MessagePreviewListState {
        // Returning early skips both queries when there is nothing to load.
        if (messageIds.isEmpty()) {
            return MessagePreviewListState.EMPTY
        }

        val dynamicMessages = perform(MessagesByIdsQuery2(messageIds, chatId, scope), transaction).getOrThrow() as Map<Long, MessageDynamicInfo>
        val contentIds = dynamicMessages.values.map { it.contentId }
        val messagesNarrowContent = perform(MessageDetailsQuery(contentIds, scope), receiver).getOrThrow() as Map<Long, MessageNarrowContentData>

        val messagePreviews = mutableListOf<MessagePreview>()
        // Iterating messageIds instead of the map keeps the caller's order. Ids without a dynamic
        // record are dropped, so the result can be shorter than the input. Example: ids [5, 7, 9]
        // with no record for 7 yield previews for 5 and 9.
        for (key in messageIds) {
            val dynamicInfo = MapLookup.getByLongKey(key, dynamicMessages)
            val preview: MessagePreview? = if (dynamicInfo != null) {
                // getValue throws NoSuchElementException if the content query omitted a content id
                // that a dynamic record refers to.
                val contentInfo = messagesNarrowContent.getValue(dynamicInfo.contentId)
                MessagePreview(
                    key,
                    MailFormatUtils.toMessageAddresses(contentInfo.toAddressDataList),
                    contentInfo.subject ?: "",
                    contentInfo.snippet ?: "",
                    dynamicInfo.regularAttachmentCount
                )
            } else {
                null
            }
            if (preview != null) {
                messagePreviews.add(preview)
            }
        }

        // The second list of the returned state is always empty here.
        return MessagePreviewListState(messagePreviews, emptyList())
    }

}
