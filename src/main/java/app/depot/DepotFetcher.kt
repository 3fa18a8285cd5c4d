/*
 * Starts a fresh brief fetch for one folder. It first empties pendingFetches, then builds
 * Arguments from the list settings. prepare then launches the search in the caller's scope.
 */
package app.depot

import app.async.RangeRuleSet
import app.mail.ItemFilter
import app.mailbox.BriefListSettings
import kotlinx.coroutines.CoroutineScope

class DepotFetcher(
    private val source: BriefListSettings,
    private val depot: BriefSeriesSearch
) {
    suspend fun fetchBriefs(scope: CoroutineScope, folderId: Long): Unit {
        // Drop the pending fetches
        depot.pendingFetches.change { pendingFetchesByKey -> pendingFetchesByKey.clear() }

        // Start a new fetch
        val folder = ItemFilter.Folder(folderId, null)

        // The index series is inclusive, so an index of 49 requests indexes 0 through 49.
        val deferred = BriefSeriesSearch.Arguments(
            condition = folder,
            filterOption = source.filterOption,
            limit = source.limit,
            requiredBriefIndexSeries = RangeRuleSet.Builder.of(0..source.index)
        )
        // The new search is stored under these arguments until it fails.
        depot.prepare(deferred, scope)
    }
}
