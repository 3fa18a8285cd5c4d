/*
 * Handles a flow failure for an upload. Only REST errors are acted on, and each one ends in a
 * failure report that carries its error type. Upload-not-found and retryable errors also clear the
 * stored upload data and next block index through a batched executor. Retryable errors first
 * refresh the file's stored size and SHA-1 from recomputed content.
 */
package upload

import app.core.util.performQuery
import app.file.db.SetUploadData
import app.file.db.SetUploadNextBlockIndex
import app.file.db.UpdateSizeAndSha1
import app.mail.data.UploadStartResult
import app.support.RestErrorException
import kotlinx.coroutines.flow.FlowCollector
import errors.ErrorCode

internal class PerformUploadLambda(private val uploader: DataFileUpload) {

    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        // Other throwables are ignored here and produce no failure report.
        if (cause !is RestErrorException) {
            return
        }

        val errorType = cause.errorEntity.errorType

        // A code in this set takes the reset path with a checksum refresh. UPLOAD_NOT_FOUND
        // outside the set is reset without one, and any other code only reports the failure.
        val isRecoverableError = errorType in UploadRetryErrors.errorCodes

        if (errorType == ErrorCode.UPLOAD_NOT_FOUND || isRecoverableError) {
            val executor = uploader.requestExecutor.flowResults()

            if (isRecoverableError) {
                // A failed checksum refresh does not stop the reset below
                try {
                    val contentData = uploader.computeContentData()
                    performQuery(
                        UpdateSizeAndSha1(
                            contentData.sha1Checksum, uploader.uploadParams.fileId, contentData.size
                        ),
                        executor
                    )
                } catch (ignored: Throwable) {
                }
            }

            // Reset the stored upload state; undo it if any step fails
            try {
                performQuery(SetUploadData(uploader.uploadParams.uploadId, null), executor)
                performQuery(SetUploadNextBlockIndex(uploader.uploadParams.uploadId, null), executor)
                executor.flushAsync()
            } catch (ignored: Throwable) {
                executor.writeAsync()
            }

            uploader.uploadStateHolder.send(
                UploadStartResult.Failure(
                    errorType,
                    uploader.uploadParams.fileId
                )
            )
        } else {
            uploader.uploadStateHolder.send(
                UploadStartResult.Failure(
                    errorType,
                    uploader.uploadParams.fileId
                )
            )
        }
    }
}
