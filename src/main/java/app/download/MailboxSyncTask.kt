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
 * Downloads one attachment into its stored file record. file.id is the key for both the downloads
 * entry and the stored record.
 */
internal class MailboxSyncTask(
    override val accountId: Long,
    override val messageId: Long,
    override val attachmentId: Long,
    private val scope: CoroutineScope,
    private val downloadFactory: DownloadFactory,
    internal val storage: FileStorage,
    internal val database: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
    internal val fileChanges: ChannelSharedFlow<Iterable<FileChangeEvent>>,
    internal val downloads: DownloadStore,
    internal val attachmentResults: ChannelSharedFlow<AttachmentResult>,
    internal val fileSize: Long,
    internal var file: FileLoadData,
    internal val reportResult: Boolean
) : DataDownload {
    internal var job: Job? = null

    /**
     * A missing downloaded count counts as zero. With downloaded 500 and fileSize 1000 the task
     * starts as Progress(500, 1000); at 1000 or more it starts as Success.
     */
    internal val mutableState: MutableStateFlow<OperationState<Long>> = MutableStateFlow(
            (file.downloaded ?: 0L).let { downloaded ->
                if (downloaded < fileSize) OperationState.Progress(
                    downloaded,
                    fileSize
                )
                else OperationState.Success(file.id)
            })

    override val state: MutableStateFlow<OperationState<Long>> get() = mutableState

    override suspend fun pause() {
        downloads.remove(file.id)
        mutableState.value = OperationState.Paused(file.downloaded ?: 0L, fileSize)
        job?.cancel()
        job = null
    }

    override suspend fun cancel() {
        downloads.remove(file.id)
        job?.cancel()
        job = null

        // A record that no longer exists also passes this check, because 0 >= 0. In that case
        // cancel leaves the state and the stored data untouched.
        if (isDownloaded(file.id)) return
        mutableState.value = OperationState.Failure(OperationCanceledException("Operation was canceled"))
        storage.copy(storagePath(accountId, file.id), false)
        performQuery(DeleteFile(file.id), database)
    }

    internal suspend fun handleFailure(e: Throwable) {
        mutableState.value = OperationState.Failure(e)

        if (reportResult) {
            // Only ApiErrorException carries an error type; any other throwable is reported as
            // UNKNOWN.
            val code = (e as? ApiErrorException)?.errorEntity?.errorType
                ?: ErrorCode.UNKNOWN
            attachmentResults.send(
                AttachmentResult.Failure(
                    messageId, attachmentId, code
                )
            )
        }
    }

    internal suspend fun runDownload(sink: Sink, offset: Long) {
        val downloadLambda = downloadFactory.createDownload(
            accountId,
            messageId,
            attachmentId,
            file.name,
            sink,
            offset
        )

        // catch turns an upstream failure into a Failure state and lets the flow complete
        // normally, so the caller carries on after runDownload returns.
        downloadLambda
            .onCompletion { cause -> completeDownload(this, cause) }
            .catch { throwable -> performDownloadErrorHandler(this@MailboxSyncTask, throwable) }
            .collect(ProgressCollector(this))
    }

    // True when the stored record is already fully downloaded.
    suspend fun isDownloaded(fileId: Long): Boolean {
        val info: FileLoadData? = perform(GetFileById(fileId), database).getOrNull()
        return (info?.downloaded ?: 0L) >=
                (info?.size ?: 0L)
    }

    suspend fun scheduleDownload() {
        // A task that starts fully downloaded is never launched.
        if (mutableState.value is OperationState.Success)
            return

        // Registered before launching so pause and cancel can find and remove it while the job
        // runs.
        downloads.store(file.id, this)

        job = scope.launch {
            startDownloadSuspend()
            // A download that did not finish drops its file; runDownload catches the error and
            // returns normally.
            if (mutableState.value !is OperationState.Success) performQuery(DeleteFile(file.id), database)
        }
    }
}
