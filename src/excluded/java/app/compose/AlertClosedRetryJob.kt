/*
 * When the retry alert closes, converts the given external attachments into draft attachments on
 * the view model.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope
import app.transfer.AttachmentSource

internal class AlertClosedRetryJob(
    private val viewModel: MessageComposeViewModel,
    private val attachments: List<AttachmentSource.External>,
) {
    internal suspend operator fun invoke(scope: CoroutineScope) = Unit.also {
        viewModel.toDraftAttachments(attachments)
    }
}
