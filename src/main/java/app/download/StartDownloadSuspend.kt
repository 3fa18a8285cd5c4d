package app.download

import app.file.util.StoragePaths

internal suspend fun MailboxSyncTask.startDownloadSuspend() {
    val destination = StoragePaths.path(accountId, file.id)
    // Any stored progress above zero triggers a resume.
    val resume = (file.downloaded ?: 0L) > 0L
    // A resumed download that fails is retried once without resuming.
    val copyResult = runCatching { storage.createFolder(destination, resume) }
        .getOrElse {
            // A fresh-start failure is reported and ends the task as a failed download does: it
            // leaves the downloads, and the caller drops its file.
            if (!resume) {
                handleFailure(it)
                downloads.remove(file.id)
                return
            } else {
                storage.copy(destination, true)
                // A failure of this retry ends the task as a fresh-start failure does.
                runCatching { storage.createFolder(destination, false) }.getOrElse { e ->
                    handleFailure(e)
                    downloads.remove(file.id)
                    return
                }
            }
        }
    runDownload(copyResult.sink, copyResult.emittedByteCount)
}
