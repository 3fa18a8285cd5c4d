/*
 * Launches a coroutine that passes inline attachment requests to the loader's loadBatchedEntries.
 */
package app.loader3

import app.search3.SearchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ProcessInlineAttachmentRequests (
    private val scope: CoroutineScope,
    private val loader: LoaderActor,
    private val requests: List<SearchRequest.InlineAttachmentRequest>
) {
    fun process(): Job {
        // No dispatcher is given, so the scope's own context is used.
        return scope.launch {
            loader.loadBatchedEntries(requests)
        }
    }
}
