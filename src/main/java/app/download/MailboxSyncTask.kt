package app.download

import okio.Sink
import app.async.ChannelSharedFlow
import android.os.OperationCanceledException
import core.database.QueryTransaction
import errors.ErrorCode
import exceptions.ApiErrorException
import app.file.db.DeleteFile
import app.file.db.GetFileById
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import app.file2.FileLoadData
import app.file.util.StoragePaths.path as storagePath
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.mail.data.AttachmentResult
import app.mail.data.FileChangeEvent
import app.mail.data.OperationState
import file.storage.FileStorage
import app.core.util.perform
import app.core.util.performQuery

/**
 * Syncs one stored file record. accountInfo.id is the key for both the status monitor entry and
 * the stored record.
 */
internal class MailboxSyncTask(
    override val accountId: Long,
    internal val sinceTime: Long,
    internal val untilTime: Long,
    private val scope: CoroutineScope,
    private val remoteDataSource: DownloadFactory,
    internal val requestQueue: FileStorage,
    internal val eventSink: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
    internal val pendingItems: ChannelSharedFlow<Iterable<FileChangeEvent>>,
    internal val statusMonitor: DownloadStore,
    internal val errorNotifier: ChannelSharedFlow<AttachmentResult>,
    internal val cutoffTime: Long,
    internal var accountInfo: FileLoadData,
    internal val notifyOnError: Boolean
) : DataDownload {
    internal var job: Job? = null

    override val attachmentId: Long get() = untilTime
    override val messageId: Long get() = sinceTime

    /**
     * A missing downloaded count counts as zero. With downloaded 500 and cutoffTime 1000 the task
     * starts as Progress(500, 1000); at 1000 or more it starts as Success.
     */
    internal val syncState: MutableStateFlow<OperationState<Long>> = MutableStateFlow(
            (accountInfo.downloaded ?: 0L).let { downloaded ->
                if (downloaded < cutoffTime) OperationState.Progress(
                    downloaded,
                    cutoffTime
                )
                else OperationState.Success(accountInfo.id)
            })

    override val state: MutableStateFlow<OperationState<Long>> get() = syncState

    override suspend fun pause() {
        statusMonitor.remove(accountInfo.id)
        syncState.value = OperationState.Paused(accountInfo.downloaded ?: 0L, cutoffTime)
        job?.cancel()
        job = null
    }

    override suspend fun cancel() {
        statusMonitor.remove(accountInfo.id)
        job?.cancel()
        job = null

        // A record that no longer exists also passes this check, because 0 >= 0. In that case
        // cancel leaves the state and the stored data untouched.
        if (isQuotaAvailable(accountInfo.id)) return
        syncState.value = OperationState.Failure(OperationCanceledException("Operation was canceled"))
        requestQueue.copy(storagePath(accountId, accountInfo.id), false)
        performQuery(DeleteFile(accountInfo.id), eventSink)
    }

    internal suspend fun handleFailure(e: Throwable) {
        syncState.value = OperationState.Failure(e)

        if (notifyOnError) {
            // Only ApiErrorException carries an error type; any other throwable is reported as
            // UNKNOWN.
            val code = (e as? ApiErrorException)?.errorEntity?.errorType
                ?: ErrorCode.UNKNOWN
            errorNotifier.send(
                AttachmentResult.Failure(
                    sinceTime, untilTime, code
                )
            )
        }
    }

    internal suspend fun runSync(writer: Sink, requiredSpace: Long) {
        val downloadLambda = remoteDataSource.createDownload(
            accountId,
            sinceTime,
            untilTime,
            accountInfo.name,
            writer,
            requiredSpace
        )

        // catch turns an upstream failure into a Failure state and lets the flow complete
        // normally, so the caller carries on after runSync returns.
        downloadLambda
            .onCompletion { cause -> performDownloadSuspend(this, cause) }
            .catch { throwable -> performDownloadErrorHandler(this@MailboxSyncTask, throwable) }
            .collect(ProgressCollector(this))
    }

    // True when the stored record is already fully downloaded.
    suspend fun isQuotaAvailable(id: Long): Boolean {
        val info: FileLoadData? = perform(GetFileById(id), eventSink).getOrNull()
        return (info?.downloaded ?: 0L) >=
                (info?.size ?: 0L)
    }

    suspend fun scheduleSync() {
        // A task that starts fully downloaded is never launched.
        if (syncState.value is OperationState.Success)
            return

        // Registered before launching so pause and cancel can find and remove it while the job
        // runs.
        statusMonitor.store(accountInfo.id, this)

        job = scope.launch {
            startDownloadSuspend()
            // A download that did not finish drops its file; runSync catches the error and returns
            // normally.
            if (syncState.value !is OperationState.Success) performQuery(DeleteFile(accountInfo.id), eventSink)
        }
    }
}
