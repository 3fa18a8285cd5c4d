package share

import files.FileChange

/**
 * The removed file's id selects which share entry gets deleted.
 */
internal suspend fun ShareManager.observeFileAction(event: FileChange.Removed) {
    deleteEntryById(event.fileId)
}
