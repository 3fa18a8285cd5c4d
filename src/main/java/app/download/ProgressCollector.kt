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
        // The in-memory value advances before the write, even if the query fails.
        download.accountInfo = FileLoadData.copy(download.accountInfo, 0L, value, 1)
        val downloaded: Result<Boolean> = performQuery(SetDownloaded(download.accountInfo.id, value), download.eventSink)
        // Progress is published only after the downloaded value is stored.
        if (downloaded.isSuccess) {
            download.syncState.value = OperationState.Progress(
                value,
                download.cutoffTime,
            )
        }
    }
}
