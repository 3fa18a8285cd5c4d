/*
 * Hands a download failure's cause to the task's own failure handling.
 */
package app.download

internal suspend fun performDownloadErrorHandler(downloadJob: MailboxSyncTask, cause: Throwable) {
    downloadJob.handleFailure(cause)
}
