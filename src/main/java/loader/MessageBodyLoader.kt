package loader

import app.account.DataAccountManagerApi
import app.flow.cache.ValueRetriever
import app.loaders.ChatMembersLoader
import app.mail.data.MessageBodyFetchData
import chunk.ChatEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job
import mail.get.StateFlowBase

/**
 * Reads the stored html body of a message, which a reply or forward quotes. The read is scheduled on the
 * account's synchronizer, as the reader's body reads are: the data actor runs it in the transactions it holds open
 * (a transaction of its own on the account's database would wait for theirs without end).
 */
class MessageBodyLoader(private val accountManager: DataAccountManagerApi) {

    suspend fun load(accountId: Long, messageId: Long): String = coroutineScope {
        val scope = CoroutineScope(coroutineContext + Job(coroutineContext.job))
        val read = BodyRead(messageId, scope, coroutineContext.job)
        accountManager.getSynchronizer(accountId).scheduleGet(read)
        @Suppress("UNCHECKED_CAST")
        val body = (read.awaitResult().getOrThrow() as StateFlow<MessageBodyFetchData>).value.webviewBody
        scope.cancel()
        body
    }

    /** One read of the body: its later events are not followed. */
    private class BodyRead(messageId: Long, scope: CoroutineScope, context: Job) :
        StateFlowBase<MessageBodyFetchData>(scope, context) {
        private val loader = ChatMembersLoader(messageId)

        override fun createUpdatable(): ValueRetriever<MessageBodyFetchData> = loader

        override fun transform(value: Any, event: ChatEvent): Any? = null
    }
}
