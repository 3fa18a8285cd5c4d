package app.download

/**
 * Any failure goes to the task's own handleFailure.
 */
private suspend fun performDownloadErrorHandler(downloadJob: MailboxSyncTask, cause: Throwable) {
    downloadJob.handleFailure(cause)
}
