/*
 * Leaves the compose screen after any blocking job ends and, when asked, first removes newly added
 * attachments and the inline attachment data.
 */
package app.compose

private suspend fun MessageComposeViewModel.exit(removeAfterExit: Boolean) {
    isExiting = true
    actions.emit(HideKeyboard)
    exitBlockingJob?.join()
    if (removeAfterExit) {
        // Only attachments added during this session are removed
        stateHolder.collectAttachmentIds().minus(stateHolder.initialFileIds)
            .takeUnless(Set<*>::isEmpty)
            ?.let { attachmentRemover.remove(draftId = draftMessageId, attachmentIds = it) }
        stateHolder.messageDraftDataId?.let {
            inlineAttachmentRemover.remove(
                draftId = draftMessageId,
                messageDraftDataId = it.toLong()
            )
        }
    }
    router.goBack()
}
