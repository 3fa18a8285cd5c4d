/*
 * Starts a coroutine in the given scope that passes the queued draft requests to the loader's
 * loadGroupedMessages.
 */
package app.loader3

import app.search3.SearchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.LinkedList

internal class HandleDraftRequestsJob (
    private val scope: CoroutineScope,
    private val loader: LoaderActor,
    private val requests: LinkedList<SearchRequest.DraftRequest>
) {
    fun run(): Job {
        // Runs on the loader's background dispatcher and returns at once, so the caller can join
        // or cancel the Job.
        return scope.launch(loader.dispatchers.background) {
            loader.loadGroupedMessages(requests)
        }
    }
}
