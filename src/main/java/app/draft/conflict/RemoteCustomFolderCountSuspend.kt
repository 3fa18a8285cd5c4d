/*
 * Counts visible folders with one database query tied to the caller's job, rethrowing any query
 * failure.
 */
package app.draft.conflict

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.VisibleFolderCountQuery

internal suspend fun DatabaseConflictResolverDelegate.remoteCustomFolderCountSuspend(): Long =
    perform(VisibleFolderCountQuery(coroutineContext[Job]), database).getOrThrow()
