/*
 * Streams file-counter updates for a category and set of types, and hands each update to the
 * consumer.
 */
package app.attachment2

import app.filelist.ItemInfoConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import media.classify.FileCategory

suspend fun AttachmentFileCounterObserveUseCase.observeFileCounter(
    category: FileCategory,
    type: Set<String>,
    includeAll: Boolean,
    logoutContext: CoroutineScope,
    consumer: ItemInfoConsumer
) {
    // There is no catch here, so a flow error propagates to the caller, and the call returns only
    // when the flow completes.
    settings.updateFileFlags(category, type, includeAll).collect { info ->
        withContext(logoutContext.coroutineContext) {
            consumer.invoke(info)
        }
    }
}
