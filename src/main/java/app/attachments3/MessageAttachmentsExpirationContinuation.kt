/*
 * Waits timeout seconds, then refreshes the view model's attachment items unless the calling scope
 * was cancelled during the wait.
 */
package app.attachments3

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class MessageAttachmentsExpirationContinuation(
    private val timeout: Long,
    private val viewModel: AttachmentListViewModel,
) {
    suspend fun CoroutineScope.perform() {
        val timeoutDuration = timeout.seconds
        delay(timeoutDuration)

        ensureActive()

        viewModel.refreshAttachmentItems()
    }
}
