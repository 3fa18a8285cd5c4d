/*
 * Handles a file-removal event by deleting the share entry for that file id.
 */
package share

import app.mail.data.FileChangeEvent

internal suspend fun ShareManager.observeFileAction(event: FileChangeEvent.Removed) {
    deleteEntryById(event.fileId)
}
