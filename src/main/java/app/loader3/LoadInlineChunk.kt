/*
 * Launches a coroutine that loads one inline attachment request through loadSingleMessage. It
 * passes a block that waits on a shared lookup result and takes this entry's value by its message
 * id.
 */
package app.loader3

import app.search3.SearchRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

@Suppress("FunctionName")
class LoadInlineChunk(
    private val loader: MessageLoaderActor,
    private val entry: SearchRequest.InlineAttachmentRequest,
    private val deferred: Deferred<Result<Map<Long, Long>>>
) {
    /**
     * This launch has no dispatcher argument, so the coroutine uses the scope's own dispatcher.
     */
    operator fun invoke(scope: CoroutineScope) =
        scope.launch {
            loader.loadSingleMessage(entry) {
                // Suspends until the shared map is ready, and a failed Result stays a failure.
                val result = deferred.await()
                // A missing id turns into a failure instead of a null value
                result.mapCatching {
                    it.getValue(entry.messageId)
                }
            }
        }
}
