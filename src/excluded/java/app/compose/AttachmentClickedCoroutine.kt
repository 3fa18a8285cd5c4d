/*
 * Opens a viewer for one draft attachment once pending draft saves are done, with a key built from
 * the draft ID and the awaited message ID.
 */
package app.compose

import app.attachment3.AttachmentKey
import app.attachment4.AttachmentExtendedId
import net.calrarex.mail.presentation.activity.main.MainScreenAction

private suspend fun MessageComposeViewModel.handleAttachmentClicked(attachmentId: AttachmentExtendedId) {
    saveDraftIfNeeded(changed = false)
    awaitPendingSaves()
    withLoading(null) {
        val key = AttachmentKey.DraftAttachment(
            draftMessageKey = draftMessageId,
            isOnServer = true,
            id = stateHolder.awaitMessageId(),
            attachedExtended = attachmentId
        )
        router.addToStack(MainScreenAction.AttachmentOutlook(key))
    }
    viewStateLiveData.value?.let { viewStateLiveData.value = it.copy(isLoadingShown = computeIsLoadingShown()) }
}
