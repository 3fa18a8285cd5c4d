/*
 * Waits for any running loadJob, then goes back via closeRouter from a notification or backRouter
 * otherwise, or emits RequestExit when not ready.
 */
package attachments

internal suspend fun AccountAttachmentsViewModel.exit(isFromNotification: Boolean) {
    loadJob?.join()
    if (isReady) {
        (if (isFromNotification) closeRouter else backRouter).goBack()
    } else {
        eventLiveData.value = ScreenEvent.RequestExit.INSTANCE
    }
}
