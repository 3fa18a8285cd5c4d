/*
 * Sorts picked inline images into those that fit under an 18 MiB total and those that do not,
 * after showing the loading indicator and saving an open draft. If any image does not fit, it
 * stores both lists on the view model and emits a size-exceeded warning event. Otherwise it hands
 * the fitting images to attachSmallImages. Each early exit resets the loading flag from
 * shouldShowLoading.
 */
package app.compose

import app.transfer.AttachmentSource

internal class HandleInlineAttachmentImagesPickedCoroutine(
    private val attachments: List<AttachmentSource.External>,
    private val viewModel: MessageComposeViewModel
) {
    suspend fun invokeSuspend() {
        // Total size limit for inline images (18 MiB)
        val maxTotalBytes = 18874368L

        viewModel.isProcessing = false

        val viewState = viewModel.viewState
        viewState.value?.let {
            viewState.value = it.copy(isLoadingShown = true)
        }

        val draftOpened = viewModel.isDraftOpened
        if (draftOpened) {
            val updatable = viewModel.eventBatchUpdatable
            if (updatable != null) {
                val batch = updatable.value
                if (batch != null) {
                    viewModel.saveDraftIfNeeded(batch, false)
                }
            }
        }

        val updatable = viewModel.eventBatchUpdatable
        if (updatable != null) {
            val batch = updatable.value
            // An empty batch ends the flow here, before any attachment is examined.
            if (batch != null && batch.isEmpty) {
                viewState.value?.let {
                    viewState.value = it.copy(isLoadingShown = viewModel.shouldShowLoading())
                }
                return
            }
        }

        if (attachments.isEmpty()) {
            viewState.value?.let {
                viewState.value = it.copy(isLoadingShown = viewModel.shouldShowLoading())
            }
            return
        }

        val oversizedList = ArrayList<AttachmentSource.External>()
        val smallList = ArrayList<AttachmentSource.External>()

        // Starts from the size already attached, so the limit applies to the whole message and not
        // just this pick.
        var totalSize = viewModel.stateHolder.getTotalAttachmentSize()
        var sizeLimitReached = false

        attachments.forEachIndexed { idx, att ->
            if (!viewModel.isAttachmentAllowed(idx + 1, attachments.size > 1)) return@forEachIndexed

            // Once the running total overflows, every later image goes to the oversized list, even
            // if it alone would still fit.
            if (sizeLimitReached) {
                oversizedList.add(att)
                return@forEachIndexed
            }

            // A single image over the limit does not set the flag, so smaller images after it can
            // still fit.
            if (att.size > maxTotalBytes) {
                oversizedList.add(att)
            } else if (totalSize + att.size > maxTotalBytes) {
                sizeLimitReached = true
                oversizedList.add(att)
            } else {
                smallList.add(att)
                totalSize += att.size
            }
        }

        // This path leaves the loading flag set and keeps the fitting images pending.
        if (oversizedList.isNotEmpty()) {
            viewModel.pendingOversized = oversizedList
            // Null rather than an empty list when nothing fits.
            viewModel.pendingSmall = if (smallList.isEmpty()) null else smallList
            viewModel.events.value = InlineAttachmentsTotalSizeExceededWarning(attachments.size > 1)
            return
        }

        if (smallList.isEmpty()) {
            viewState.value?.let {
                viewState.value = it.copy(isLoadingShown = viewModel.shouldShowLoading())
            }
            return
        }

        viewModel.attachSmallImages(smallList)
    }
}
