/*
 * Handles user-picked files by filtering them, then adding the accepted ones to the draft while
 * driving the loading indicator. Each file must pass the attachment-limit, restriction and size
 * checks. Accepted files are registered, reported to analytics and collected. If the account is
 * empty or no file is accepted, loading is recalculated and the function returns. Otherwise a
 * draft is ensured and the list is handed to a cached executor.
 */
package app.compose

import app.analytics.AnalyticsScope
import app.analytics.AttachmentAddedEvent
import app.compose.executor.ComposeAction
import app.transfer.AttachmentSource

internal suspend fun MessageComposeViewModel.handleFilesPicked(files: List<AttachmentSource>) {
    isPickingFiles = false
    viewState.value?.let {
        // Loading is shown up front; the early returns and the success branch later recalculate it
        // through shouldShowLoading().
        viewState.value = it.copy(isLoadingShown = true)
    }
    if (isAccountReady) {
        accountLiveData?.value?.let {
            toggleFolder(it, false)
        }
    }
    if (accountLiveData?.value?.isEmpty == true) {
        viewState.value?.let {
            viewState.value = it.copy(isLoadingShown = shouldShowLoading())
        }
        return
    }

    val sources = mutableListOf<AttachmentSource>()
    files.forEach {
        // This depends only on the list size, so every file gets the same value; for example,
        // picking two files gives true for both.
        val multipleFiles = files.size > 1
        // Each file is checked against the limit as a single addition; a failing file is skipped
        // without an event here.
        if (checkAttachmentsLimit(1, multipleFiles)) {
            val fileRestricted = attachmentRestrictions.isRestricted(it.name)
            if (fileRestricted) {
                events.setValue(ComposeAction.ShowFileRestrictedError(multipleFiles))
            } else if (attachmentSizeAllowed(it.size)) {
                stateHolder.registerAttachment(it.name, it.size)
                // Source type code reported to analytics: 1 local file, 3 local image, 2 external
                val sourceType = when (it) {
                    is AttachmentSource.Local -> if (it.isImage) 3 else 1
                    is AttachmentSource.External -> 2
                }
                analyticsTracker.track(
                    AnalyticsScope.Account(accountId),
                    AttachmentAddedEvent(sourceType, false)
                )
                sources.add(it)
            }
        }
    }
    if (sources.isEmpty()) {
        viewState.value?.let {
            viewState.value = it.copy(isLoadingShown = shouldShowLoading())
        }
        return
    }

    if (!ensureDraftCreated(true)) return

    // isSaving is true only around the executor call.
    isSaving = true
    val attachmentsList = actionExecutorCache.getOrCreateExecutor(
        accountId,
        stateHolder.bigFileSizeLimit(),
        RetryExecutorFactory.Default
    ).execute(input = sources)
    isSaving = false

    if (attachmentsList.isSuccess) {
        viewState.value?.let {
            viewState.value = it.copy(isLoadingShown = shouldShowLoading())
        }
    }
    // On failure a general error event is sent and the error state is shown; loading is not
    // recalculated on this path.
    attachmentsList.exceptionOrNull()?.let {
        events.setValue(ComposeAction.ShowGeneralError(R.string.general_error_message))
        showErrorState()
    }
}
