/*
 * Loads what is needed to compose against an existing chat message in two dependent steps. A
 * lookup by chatId through the transaction gives the folder, creation time, thread and content id.
 * That content id then drives a subject query through the receiver, and both results are merged
 * into one MessageComposeOriginalData.
 */
package app.loaders

import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.MessageByIdQuery2
import app.dynamic.MessageNarrowData
import app.flow.cache.ValueRetriever
import app.mail.data.MessageComposeOriginalData
import app.mail.content.MessagePreviewContentData
import app.message.db.GetMessageSubjectQuery
import core.database.QueryReceiver
import core.database.TransactionOperations

class ChatInfoLoader(
        private val chatId: Long,
        private val includeMembers: Boolean,
        private val includeHistory: Boolean
) : ValueRetriever<MessageComposeOriginalData> {

    override suspend fun fetch(
            transaction: TransactionOperations<*, *>,
            receiver: QueryReceiver<*>,
            scope: Job?
    ): MessageComposeOriginalData {
        val chatNarrowData = perform(MessageByIdQuery2(chatId, scope), transaction).getOrThrow() as MessageNarrowData
        // includeMembers and includeHistory are passed unchanged to the subject query. This query
        // needs the content id from the first step, so it cannot run before it.
        val contentData = perform(GetMessageSubjectQuery(chatNarrowData.contentId, includeMembers, includeHistory, scope), receiver).getOrThrow() as MessagePreviewContentData
        return MessageComposeOriginalData(chatNarrowData.folderId,
                chatNarrowData.ctime, chatNarrowData.threadId,
                contentData.subject, contentData.addressDataList, contentData.attachmentDataList)
    }

}
