/*
 * Builds the Attachments value for one threadId. Its flags and content id are read from holder.
 * The attachments for that content id are then read from receiver, and each one goes through
 * AttachmentMatcher.match with the same threadId.
 */
package app.loader

import app.attachment4.Attachments
import kotlinx.coroutines.Job
import app.database.MessageContentIdQuery2
import app.database.MessageFlagsQuery2
import util.hasFlag
import app.flow.cache.ValueRetriever
import app.message.db.GetAttachmentsQuery
import core.database.QueryReceiver
import core.database.TransactionOperations
import app.core.util.performOrThrow as perform
import matching.AttachmentMatcher

class PageLoader: ValueRetriever<Attachments> {

    /**
     * Defaults to 0 and must be set before fetch, because every query reads it.
     */
    @JvmField
    var threadId: Long = 0L

    override suspend fun fetch(
        holder: TransactionOperations<*, *>,
        receiver: QueryReceiver<*>,
        context: Job
    ): Attachments {
        val flags = MessageFlagsQuery2(threadId, context).perform(holder)
        val isMalicious = flags.hasFlag(67108864)
        val messageContentId = MessageContentIdQuery2(threadId, context).perform(holder)
        val attachments = GetAttachmentsQuery(
            messageContentId,
            context
        )
            .perform(receiver)
            .asSequence()
            .map { attachment ->
                AttachmentMatcher.match(attachment, threadId)
            }
            .toList()
        return Attachments(
            isMalicious,
            attachments
        )
    }
}
