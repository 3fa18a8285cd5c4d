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
