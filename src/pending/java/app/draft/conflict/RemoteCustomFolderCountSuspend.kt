package app.draft.conflict

import app.async.getDispatcherElement
import app.core.util.perform
import app.database.VisibleFolderCountQuery

/**
 * Query failures are rethrown by getOrThrow.
 */
internal suspend fun DatabaseConflictResolverDelegate.remoteCustomFolderCountSuspend(): Long =
    perform(VisibleFolderCountQuery(getDispatcherElement()), database).getOrThrow()
