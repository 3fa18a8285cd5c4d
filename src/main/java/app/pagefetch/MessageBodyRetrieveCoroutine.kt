package app.pagefetch

import app.async.dispatcherElement as currentJob
import app.message.MessageBodyRequest
import app.support.bodyFlow
import app.sync.SynchronizerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

internal class DataMessageBodyRetriever(
    private val synchronizers: SynchronizerProvider
) {

    suspend fun retrieve(messageId: Long, accountId: Long): String = coroutineScope {
        val context = coroutineContext
        // Child scope for the request, cancelled once the body is available
        val requestScope = CoroutineScope(context + Job(currentJob()))

        val request = MessageBodyRequest(messageId, requestScope, currentJob())

        synchronizers.synchronizerFor(accountId).schedule(request)

        // Waits until the body exists and every inline attachment has a file id, so the body's
        // attachment references are all filled in.
        val body = request.bodyFlow().getOrThrow().first { input ->
            input.webViewBody != null &&
                input.inlineAttachmentFileIdMap.values.none { attachmentId -> attachmentId == null }
        }.webViewBody

        // requestScope's job is a child of this scope, so coroutineScope would not return until it
        // is cancelled.
        requestScope.cancel()

        requireNotNull(body) { "Message body has to be non-null." }
    }
}

/**
 * The block TimedTranslatorImpl runs under its timeout: retrieves the body of messageId through
 * the account's synchronizer. The last constructor argument is the continuation slot that Java
 * callers fill with null.
 */
class MessageBodyRetrieveCoroutine(
    private val messageId: Long,
    private val owner: TimedTranslatorImpl,
    private val accountId: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        DataMessageBodyRetriever(owner.translator).retrieve(messageId, accountId)
}
