/*
 * Launches one coroutine on the loader's compute dispatcher that hands this batch of draft
 * modification time requests to loadChunkedIds.
 */
package app.loader3

import app.search3.SearchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.LinkedList

@Suppress("FunctionName")
class HandleBatch5 (
    private val loader: MessageLoaderActor,
    private val items: LinkedList<SearchRequest.DraftModificationTimeRequest>,
) {
    /**
     * The returned Job lets the caller join or cancel the batch, and the coroutine keeps the
     * scope's other context elements.
     */
    operator fun invoke(scope: CoroutineScope) =
        scope.launch(loader.dispatchers.computeDispatcher) {
            loader.loadChunkedIds(items)
        }
}
