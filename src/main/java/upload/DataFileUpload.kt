/*
 * Uploads one locally stored file to a remote upload service, resuming from a saved block index.
 * upload() cancels the job recorded by an earlier call, records its own coroutine Job, registers
 * itself with the registry, then obtains a remote upload through checkAndCreateUpload and streams
 * the content through uploadFileContent. A stored serialized upload is reused if the server still
 * accepts it. Otherwise a new one is created with the file's SHA-1, and its JSON and a block index
 * of zero are written to the database. Progress, completion and errors of the transfer go to
 * separate collector and lambda objects.
 */
package upload

import app.async.ChannelSharedFlow
import app.core.util.performQuery
import kotlinx.coroutines.Job
import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.file.db.SetSha1Checksum
import app.file.db.SetUploadData
import app.file.db.SetUploadNextBlockIndex
import app.file.util.StoragePaths
import app.file2.FileUploadData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.mail.data.UploadStartResult
import app.support.HashingSink
import app.support.transferFlow
import core.database.QueryTransaction
import file.storage.FileStorage
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import net.calrarex.mail.data.model.file.FileUpload
import okio.HashingSource
import okio.blackholeSink
import okio.buffer
import kotlin.coroutines.coroutineContext
import app.async.ContextUtil

internal class DataFileUpload(
    @JvmField
    val config: Moshi,
    val remoteSource: UploadRepository,
    val fileStorage: FileStorage,
    val requestExecutor: QueryTransaction<DatabaseQuery<*>, DatabaseWrite>,
    val quotaChecker: UploadIdRegistry,
    val uploadStateHolder: ChannelSharedFlow<UploadStartResult>,
    val uploadParams: FileUploadData
) {
    /**
     * Job of the coroutine that ran upload(). It is set there and cleared by cancelUploadJob, so a
     * later upload() call can stop the previous transfer.
     */
    var uploadJob: Job? = null
    /**
     * The adapter is built on first use and then shared for both parsing the stored upload and
     * serializing a newly created one.
     */
    val lazyClient: Lazy<JsonAdapter<FileUpload>> = lazy { config.adapter(FileUpload::class.java) }
    /**
     * Read once at construction: the blocks already uploaded, from which the content transfer
     * resumes.
     */
    val durationMillis = uploadParams.nextBlockIndex ?: 0L

    fun cancelUploadJob() {
        uploadJob?.cancel(null)
        uploadJob = null
    }

    /**
     * Size and checksum come from streaming the stored file once through a hashing sink that
     * discards the bytes. It ignores any checksum already saved in uploadParams.
     */
    suspend fun computeContentData(): UploadFileContentData {
        val path = StoragePaths.path(uploadParams.accountId, uploadParams.fileId)
        val source = fileStorage.remove(path)
        val hashingSink = HashingSink(blackholeSink())
        source.transferFlow(hashingSink).collect()
        return UploadFileContentData(size = hashingSink.byteCount, sha1Checksum = hashingSink.hexDigest())
    }

    /**
     * Returns the saved checksum when present. Otherwise it hashes the stored file with SHA-1,
     * returns the hex digest and also saves it through SetSha1Checksum, so later calls skip the
     * read.
     */
    suspend fun computeSha1Checksum(): String {
        uploadParams.sha1Checksum?.let { return it }
        val path = StoragePaths.path(uploadParams.accountId, uploadParams.fileId)
        val source = HashingSource.sha1(fileStorage.remove(path))
        return source.buffer().use {
            // Read the whole file through the hashing source, discarding the bytes.
            it.readAll(blackholeSink())
            source.hash.hex()
        }.also {
            performQuery(SetSha1Checksum(uploadParams.fileId, it), requestExecutor)
        }
    }

    suspend fun checkAndCreateUpload(): FileUpload {
        val uploadData = uploadParams
        var uploadResponse: FileUpload? = null
        val rawUploadData = uploadData.serializedUploadData
        if (rawUploadData != null) {
            // An empty or whitespace-only value such as "  " is treated the same as no stored
            // upload.
            val rawData = if (rawUploadData.isBlank()) null else rawUploadData
            if (rawData != null) {
                uploadResponse = lazyClient.value.fromJson(rawData)
            }
        }
        // A stored upload is reused when the server still accepts it; any failure means a new one is created.
        if (uploadResponse != null) {
            // A check that throws counts as rejection, so a network error falls through to
            // creating a new upload.
            val addResponse: Boolean = try {
                remoteSource.checkUpload(uploadData.accountId, uploadResponse)
            } catch (e: Throwable) {
                false
            }
            if (addResponse) {
                return uploadResponse
            }
        }
        // The checksum is computed only on the creation path, after reuse has failed.
        val checksum = computeSha1Checksum()
        return uploadData.messageId.let { folderId ->
            remoteSource.createUpload(uploadData.accountId, folderId, uploadData.isInline, uploadData.name, uploadData.size, checksum)
                .fold(
                    { fileUpload ->
                        // Store the new upload and restart it from the first block in one transaction.
                        val transaction = requestExecutor.flowResults()
                        try {
                            val requestId = uploadData.uploadId
                            val data = lazyClient.value.toJson(fileUpload)
                            // getOrThrow turns a failed write into an exception, so either query
                            // failing jumps to the catch. There writeAsync runs before the error
                            // is rethrown.
                            performQuery(SetUploadData(requestId, data), transaction).getOrThrow()
                            performQuery(SetUploadNextBlockIndex(uploadData.uploadId, 0L), transaction).getOrThrow()
                            transaction.flushAsync()
                            fileUpload
                        } catch (e: Throwable) {
                            transaction.writeAsync()
                            throw e
                        }
                    },
                    { entity -> CheckAndCreateUploadLambda(this)(entity) }
                )
        }
    }

    suspend fun upload() {
        // This ordering means the earlier job is cancelled before the current one is recorded, so
        // cancelUploadJob never cancels the caller itself.
        cancelUploadJob()
        this.uploadJob = coroutineContext[Job]
        quotaChecker.register(uploadParams.fileId, uploadParams.uploadId, this)
        val uploadResponse = checkAndCreateUpload()
        uploadFileContent(uploadResponse)
    }

    suspend fun uploadFileContent(upload: FileUpload) {
        val path = StoragePaths.path(uploadParams.accountId, uploadParams.fileId)
        val source = fileStorage.remove(path)
        // catch handles only errors from upstream. The completion handler runs after both normal
        // and failed completion, ahead of catch, so a failure still reaches it as its cause.
        remoteSource.observeUpload(uploadParams.accountId, upload, source, durationMillis)
            .onCompletion { PerformUploadCompletionLambda(this@DataFileUpload, upload)(this, it) }
            .catch { PerformUploadLambda(this@DataFileUpload)(this, it) }
            .collect(UploadProgressCollector(this))
    }

    /**
     * Result of computeContentData: the byte count of the stored file and its hex-encoded digest.
     */
    data class UploadFileContentData(
        val size: Long,
        val sha1Checksum: String
    )
}
