package app.draft.conflict

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import app.core.util.perform
import app.database.FirstMessageIdQuery
import app.database.LatestMessageIdQuery
import app.database.MessageExistsQuery2

/**
 * Returns a positive ID outside excludedIds, preferring those just above the latest stored ID; for
 * example, latest 41 with 42 excluded gives 43.
 */
internal suspend fun DatabaseConflictResolverDelegate.newMessageIdSuspend(
    excludedIds: Set<Long>
): Long {
    var result = perform(LatestMessageIdQuery(coroutineContext[Job]), database).getOrThrow()
    if (result == null) {
        // No stored ID — scan upward from 1
        var id = 1L
        while (excludedIds.contains(id)) id++
        return id
    }

    // Scan upward from the latest ID
    var candidate = result + 1
    // The candidate > 0 test ends the scan when incrementing past Long.MAX_VALUE wraps negative.
    while (excludedIds.contains(candidate) && candidate > 0) {
        candidate++
    }
    if (candidate > 0) return candidate

    // The upward scan ran out of positive IDs.
    // Scan downward from the first ID to find a free slot.
    result = perform(FirstMessageIdQuery(coroutineContext[Job]), database).getOrThrow()
    if (result == null) {
        var id = 1L
        while (excludedIds.contains(id)) id++
        return id
    }

    // Try below the first ID
    candidate = result - 1
    while (excludedIds.contains(candidate) && candidate > 0) {
        candidate--
    }
    if (candidate > 0) return candidate

    // No free ID below the first one — probe upward from it against the stored messages
    candidate = result + 1
    // Checks both the excluded set and stored rows, and loops until one passes.
    while (true) {
        if (!excludedIds.contains(candidate) &&
            !perform(MessageExistsQuery2(candidate, coroutineContext[Job]), database).getOrThrow()
        ) {
            return candidate
        }
        candidate++
    }
}
