/*
 * When the submit alert closes, hands the external attachments to the view model to become draft
 * attachments.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope
import app.transfer.AttachmentSource

internal class AlertClosedSubmitJob(
    private val viewModel: MessageComposeViewModel,
    private val attachments: List<AttachmentSource.External>,
) {
    internal suspend operator fun invoke(scope: CoroutineScope) = Unit.also {
        viewModel.toDraftAttachments(attachments)
    }
}
