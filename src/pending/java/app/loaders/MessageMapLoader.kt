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
                // orEmpty gives an empty list for a message with no index entry. If a message id
                // repeats, toMap keeps the last one.
                messages.asSequence()
                    .map { message ->
                        message.id to draftDataIndexes[message.id].orEmpty().map {
                            AttachmentRequestData.fromUpstream(
                                message.id,
                                it.threadIndex,
                                it.attachmentIndex,
                                message.accountAddress,
                                message.folderName,
                                message.remoteId,
                                it.isCrostiniContent
                            )
                        }
                    }
                    .toMap()
            }
    }

}
