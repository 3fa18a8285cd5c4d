/*
 * Launches a coroutine that passes draft modification time requests to the loader's
 * loadDraftModificationTimes.
 */
package app.loader3

import app.search3.SearchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ProcessDraftModificationTimeRequests (
    private val scope: CoroutineScope,
    private val loader: LoaderActor,
    private val requests: List<SearchRequest.DraftModificationTimeRequest>
) {
    fun process(): Job {
        // No dispatcher is given, so the scope's own context is used.
        return scope.launch {
            loader.loadDraftModificationTimes(requests)
        }
    }
}
