package app.loaders

import kotlinx.coroutines.Job
import app.database.MessageFolderThreadQuery
import app.dynamic.MessageIdSelectFilter
import app.flow.cache.ValueRetriever
import app.mail.data.AttachmentRequestData
import app.message.db.HasAttachmentsQuery
import core.database.QueryReceiver
import core.database.TransactionOperations
import app.core.util.perform

/**
 * Builds, for each message id, the attachment requests of messages that have attachments.
 */
class MessageMapLoader(val folderId: Long?) :
    ValueRetriever<Map<Long, List<AttachmentRequestData>>> {
    override suspend fun fetch(
        mainDatabase: TransactionOperations<*, *>,
        requestDatabase: QueryReceiver<*>,
        requestContext: Job
    ): Map<Long, List<AttachmentRequestData>> {
        // entries keyed by message id
        return perform(HasAttachmentsQuery(requestContext, folderId), requestDatabase).getOrThrow()
            // fetch the messages for those ids
            .let { draftDataIndexes ->
                val messageIds = draftDataIndexes.keys.toList()
                // Each content id is looked up on its own, so one missing from the main database
                // is dropped (null) without shifting the others onto another message's attachments.
                val messages = messageIds.map { contentId ->
                    perform(
                        MessageFolderThreadQuery(
                            listOf(contentId),
                            MessageIdSelectFilter(null, null, null),
                            requestContext,
                        ),
                        mainDatabase
                    ).getOrThrow().firstOrNull()
                }
                val mapper = MessagePreviewMapper(messageIds, draftDataIndexes)
                // Pairs the message id found for each content id with that content's attachments
                @Suppress("UNCHECKED_CAST")
                (messages.mapIndexedNotNull { index, messageId -> messageId?.let { mapper(index, it) } } as List<Pair<Long, List<AttachmentRequestData>>>)
                    .toMap()
            }
    }

}
