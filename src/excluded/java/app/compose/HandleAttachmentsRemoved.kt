/*
 * Finishes a removal made on the attachments screen. It marks that screen closed, shows loading,
 * removes the given attachment ids, and watches the draft again. It then recomputes loading and
 * cancels and clears the pending removal job.
 */
package app.compose

import app.attachment4.AttachmentIdentifier
import java.util.Optional
import kotlinx.coroutines.CoroutineScope

class HandleAttachmentsRemoved(
    private val viewModel: MessageComposeViewModel,
    private val attachments: Collection<AttachmentIdentifier>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.isAttachmentsScreenOpen = false
        // No state is written while viewState holds no value.
        viewModel.viewState.value?.let { viewModel.viewState.value = it.copy(isLoading = true) }
        viewModel.messageCompose.removeAttachments(attachments.map { it.attachmentId })
        val draftFromPds = viewModel.draftState?.value
        // A null draftState value becomes Optional.empty().
        viewModel.watchDraft(draftFromPds ?: Optional.empty(), true)
        viewModel.viewState.value?.let { viewModel.viewState.value = it.copy(isLoading = viewModel.computeIsLoading()) }
        viewModel.removeAttachmentsJob?.cancel()
        viewModel.removeAttachmentsJob = null
    }
}
