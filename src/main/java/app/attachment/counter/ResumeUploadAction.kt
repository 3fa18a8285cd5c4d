/*
 * Restarts one unfinished upload: it builds a DataFileUpload from the manager's parts and the
 * account's upload flow, then suspends on upload(). getValue throws if that flow is missing, so
 * syncFiles creates it before launching this.
 */
package app.attachment.counter

import app.file2.FileUploadData
import kotlinx.coroutines.CoroutineScope
import upload.DataFileUpload

class ResumeUploadAction(
    private val manager: DataFileManager,
    private val request: FileUploadData,
) {
    suspend operator fun invoke(scope: CoroutineScope?) {
        val channel = manager.fileLoadStates.getValue(request.accountId)
        val upload = DataFileUpload(
            manager.fileApi,
            manager.fileRepositoryLocal,
            manager.getFileStorage2(),
            manager.getDatabase(),
            manager.fileStats,
            channel,
            request
        )
        upload.upload()
    }
}
