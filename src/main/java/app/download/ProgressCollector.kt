/*
 * Receives downloaded byte counts from a flow, stores each as the file's downloaded total, and
 * publishes progress against fileSize only when that write succeeds.
 */
package app.download

import app.file.db.SetDownloaded
import app.file2.FileLoadData
import app.mail.data.OperationState
import app.core.util.performQuery
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector(
    private val download: MailboxSyncTask
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) = emitProgress(value)

    suspend fun emitProgress(value: Long) {
        download.file = FileLoadData.copy(download.file, 0L, value, 1)
        val stored: Result<Boolean> = performQuery(SetDownloaded(download.file.id, value), download.database)
        // A failed write skips the progress update, so the previous state stays visible.
        if (stored.isSuccess) {
            download.mutableState.value = OperationState.Progress(
                value,
                download.fileSize,
            )
        }
    }
}
