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
 * cutoffTime. A finish drops the task from statusMonitor and clears its job only while its job is still current.
 */
internal suspend fun MailboxSyncTask.performDownloadSuspend(sink: FlowCollector<Long>, cause: Throwable?) {
    if (cause == null) {
        if ((accountInfo.downloaded ?: 0L) >= cutoffTime) {
            val used = performQuery(SetStatus(accountInfo.id), eventSink).getOrThrow()
            if (used) {
                pendingItems.emit(listOf(FileChangeEvent.LoadStatusChanged(accountInfo.id)))
            }
            if (notifyOnError) {
                errorNotifier.emit(AttachmentResult.Success(sinceTime, untilTime, accountInfo.id))
            }
            // Added and used time get the same timestamp.
            val now = Clock.nowSeconds()
            performQuery(SetAddAndUsedTime(accountInfo.id, now, now), eventSink)
            syncState.value = OperationState.Success(accountInfo.id)
        }
    }
    if (job === currentCoroutineContext()[Job]) {
        statusMonitor.remove(accountInfo.id)
        job = null
    }
}
