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
                // Only messages returned by this query appear in the result. Ids found by the
                // attachment query but missing from the main database are dropped.
                val messages = perform(
                    MessageFolderThreadQuery(
                        messageIds,
                        MessageIdSelectFilter(null, null, null),
                        requestContext,
                    ),
                    mainDatabase
                ).getOrThrow()
                // Pairs the message id found for each content id with that content's attachments
                @Suppress("UNCHECKED_CAST")
                (messages.mapIndexed(MessagePreviewMapper(messageIds, draftDataIndexes)) as List<Pair<Long, List<AttachmentRequestData>>>)
                    .toMap()
            }
    }

}
