/*
 * Launches a coroutine that passes draft requests and the batch size unchanged to the loader's
 * loadMessagesByIds.
 */
package app.loader3

import app.search3.SearchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ProcessDraftRequests (
    private val scope: CoroutineScope,
    private val loader: LoaderActor,
    private val requests: List<SearchRequest.DraftRequest>,
    private val batchSize: Int
) {
    fun process(): Job {
        // No dispatcher is given, so the scope's own context is used.
        return scope.launch {
            loader.loadMessagesByIds(requests, batchSize)
        }
    }
}
