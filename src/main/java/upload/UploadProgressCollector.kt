/*
 * Stores each emitted value, which must be a Number, as the upload's next block index after
 * truncating it to Long, so 3.7 is stored as 3.
 */
package upload

import app.core.util.performQuery
import app.file.db.SetUploadNextBlockIndex
import kotlinx.coroutines.flow.FlowCollector

internal class UploadProgressCollector<T>(
    private val uploader: DataFileUpload
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        emitProgress((value as Number).toLong())
    }

    suspend fun emitProgress(progress: Long) {
        performQuery(
            SetUploadNextBlockIndex(uploader.uploadParams.uploadId, progress),
            uploader.requestExecutor
        )
    }
}
