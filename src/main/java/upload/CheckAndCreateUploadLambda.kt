/*
 * Turns an error entity from the upload service into a reported failure. Only a message-not-found
 * error marks the stored upload as incompletable. Any error is then sent to the upload state
 * holder as a failure for the file and rethrown, so invoke never returns normally.
 */
package upload

import app.core.util.performQuery
import app.file.db.SetUploadCompleted
import app.file2.UploadStatus
import app.mail.data.UploadStartResult
import app.support.RestErrorException
import errors.ErrorCode
import net.calrarex.mail.core.rest.entity.ErrorEntity

internal class CheckAndCreateUploadLambda(
    private val uploader: DataFileUpload
) {
    suspend operator fun invoke(entity: ErrorEntity): Nothing {
        if (entity.errorType == ErrorCode.MESSAGE_NOT_FOUND) {
            performQuery(
                SetUploadCompleted(
                    uploader.uploadParams.uploadId,
                    UploadStatus.INCOMPLETABLE
                ),
                uploader.requestExecutor
            )
        }
        uploader.uploadStateHolder.send(
            UploadStartResult.Failure(
                entity.errorType,
                uploader.uploadParams.fileId
            )
        )
        throw RestErrorException(entity)
    }
}
