/*
 * Actor that reports draft-body loading progress by adding each byte count received on its channel
 * to a starting size. The two queries run first and throw if they fail.
 */
package preload

import app.db.FolderTotalQuery2
import app.db.MessageCountInFolderQuery
import kotlinx.coroutines.channels.ActorScope
import app.core.util.perform

class DraftBodiesProgressActor(
    private val messagesSizeInBytes: Long,
    private val processor: DataPreload
) {

    suspend fun ActorScope<Long>.invoke() {
        val draftsCountResult = perform(MessageCountInFolderQuery(null), processor.requestQueue).getOrThrow()
        val foldersSizeResult = perform(FolderTotalQuery2(null), processor.requestQueue).getOrThrow()
        // Starts below the first query's result by the expected bytes; with 500 and 200, reporting
        // starts at 300 and reaches 500 once 200 bytes arrive.
        var currentSize = draftsCountResult - messagesSizeInBytes
        for (sizeInBytes in channel) {
            isClosedForReceive
            currentSize += sizeInBytes
            processor.progressReporter.onBuffer(
                currentSize = currentSize,
                regularSize = draftsCountResult,
                errorSize = foldersSizeResult
            )
        }
    }
}
