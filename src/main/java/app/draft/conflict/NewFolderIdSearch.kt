/*
 * Picks a positive folder ID outside usedIds, trying just past the latest ID first. If that wraps
 * past Long.MAX_VALUE, it falls back to searching around the current folder ID.
 */
package app.draft.conflict

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.FolderExistsById
import app.database.FolderIdQuery
import app.database.FolderLatestIdTask

/**
 * Finds a folder ID that is not in [usedIds] and not taken yet.
 */
internal class NewFolderIdSearch(
    private val usedIds: Set<Long>,
    private val delegate: DatabaseConflictResolverDelegate
) {

    suspend operator fun invoke(): Long {
        val latestId = FolderLatestIdTask(coroutineContext[Job]).perform(delegate.foldersContext).getOrThrow()
        // With no latest ID, the lowest positive ID not in usedIds is used; for example, usedIds
        // {1,2} gives 3.
        if (latestId == null) {
            var candidate = 1L
            while (usedIds.contains(candidate)) candidate++
            return candidate
        }

        var candidate = latestId
        do {
            candidate++
        } while (usedIds.contains(candidate) && candidate > 0L)
        if (candidate > 0L) return candidate

        val currentFolderId = FolderIdQuery(coroutineContext[Job]).perform(delegate.foldersContext).getOrThrow()
        if (currentFolderId == null) {
            var candidate = 1L
            while (usedIds.contains(candidate)) candidate++
            return candidate
        }

        candidate = currentFolderId - 1
        while (usedIds.contains(candidate) && candidate > 0L) candidate--
        if (candidate > 0L) return candidate

        candidate = currentFolderId + 1
        // Only this upward search also asks the database whether the candidate already exists.
        while (true) {
            if (!usedIds.contains(candidate) && !FolderExistsById(candidate, coroutineContext[Job])
                    .perform(delegate.foldersContext).getOrThrow()
            ) {
                return candidate
            }
            candidate++
        }
    }
}
