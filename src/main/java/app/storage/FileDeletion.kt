package app.storage

import app.attachment.counter.FileStorage
import app.preview2.deleteSafelyByIds

/**
 * Deletes the stored files with these ids; a failed delete is dropped.
 */
suspend fun deleteFiles(fileStorage: FileStorage, fileIds: Collection<Long>) {
    fileStorage.deleteSafelyByIds(fileIds)
}
