package app.download

import app.file.util.StoragePaths

internal suspend fun MailboxSyncTask.startDownloadSuspend() {
    val destination = StoragePaths.path(accountId, file.id)
    // Any stored progress above zero triggers a resume.
    val resume = (file.downloaded ?: 0L) > 0L
    // A resumed download that fails is retried once without resuming.
    val copyResult = runCatching { storage.createFolder(destination, resume) }
        .getOrElse {
            // A fresh-start failure is reported, then rethrown.
            if (!resume) {
                handleFailure(it)
                throw it
            } else {
                storage.copy(destination, true)
                // A failure of this retry is not caught here.
                storage.createFolder(destination, false)
            }
        }
    runDownload(copyResult.sink, copyResult.emittedByteCount)
}
