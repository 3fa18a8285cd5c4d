/*
 * Finishes an upload when its flow completes, given the completion cause.
 */
package upload

import app.core.util.performQuery
import app.file.db.SetUploadCompleted
import app.file2.UploadStatus
import app.mail.data.UploadStartResult
import kotlinx.coroutines.flow.FlowCollector
import net.calrarex.mail.data.model.file.FileUpload

internal class PerformUploadCompletionLambda(
    private val uploader: DataFileUpload,
    private val upload: FileUpload
) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        // Only a null cause, which means a normal completion, marks the upload completed, and
        // Success is sent only if that write reports success.
        if (cause == null) {
            val fileId = uploader.uploadParams.fileId
            val result = performQuery(
                SetUploadCompleted(uploader.uploadParams.uploadId, UploadStatus.COMPLETED),
                uploader.requestExecutor
            )
            if (result.isSuccess) {
                uploader.uploadStateHolder.send(
                    UploadStartResult.Success(
                        fileId,
                        upload.id
                    )
                )
            }
        }
        // This runs whether or not a cause was given, so the file and upload pair is unregistered
        // from the quota checker in both cases.
        uploader.quotaChecker.unregister(uploader.uploadParams.fileId, uploader.uploadParams.uploadId)
    }
}
