/*
 * Builds a DataFileUpload from the registry's settings, DAO, store, transactor, block DAO and
 * upload flow together with the given upload data, and suspends on its upload() call.
 */
package app.attachment.counter

import app.file2.FileUploadData
import kotlinx.coroutines.CoroutineScope
import upload.DataFileUpload
import app.attachment.counter.DataFileRegistry as FileRepository

class DemandUploadAction(
    private val registry: FileRepository,
    private val upload: FileUploadData,
) {
    suspend operator fun invoke(scope: CoroutineScope?) {
        val upload = DataFileUpload(
            registry.settings,
            registry.fileDao,
            registry.store,
            registry.transactor,
            registry.blockDao,
            registry.uploadsFlow,
            upload
        )
        upload.upload()
    }
}
