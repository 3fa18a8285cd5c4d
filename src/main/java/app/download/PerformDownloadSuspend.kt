package app.download

import app.async.Clock
import app.file.db.SetAddAndUsedTime
import app.file.db.SetStatus
import app.mail.data.AttachmentResult
import app.mail.data.FileChangeEvent
import app.mail.data.OperationState
import app.core.util.performQuery
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion handler. Success is recorded only on a normal finish with downloaded at or past
 * fileSize. A finish drops the task from downloads and clears its job only while its job is still current.
 */
internal suspend fun MailboxSyncTask.completeDownload(sink: FlowCollector<Long>, cause: Throwable?) {
    if (cause == null) {
        if ((file.downloaded ?: 0L) >= fileSize) {
            val updated = performQuery(SetStatus(file.id), database).getOrThrow()
            if (updated) {
                fileChanges.emit(listOf(FileChangeEvent.LoadStatusChanged(file.id)))
            }
            if (reportResult) {
                attachmentResults.emit(AttachmentResult.Success(messageId, attachmentId, file.id))
            }
            // Added and used time get the same timestamp.
            val now = Clock.nowSeconds()
            performQuery(SetAddAndUsedTime(file.id, now, now), database)
            mutableState.value = OperationState.Success(file.id)
        }
    }
    if (job === currentCoroutineContext()[Job]) {
        downloads.remove(file.id)
        job = null
    }
}
