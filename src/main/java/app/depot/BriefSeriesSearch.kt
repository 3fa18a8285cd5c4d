/*
 * Runs a callback-based brief search as a suspend call, keyed by Arguments. searchBriefs passes
 * the four argument fields to awaitCallback4 and rethrows any failure. The prepare and unwrap
 * extensions store that call as a Deferred in pendingFetches. execute reads the stored result back
 * through get and casts it to MessageIndexesData.
 */
package app.depot

import app.async.RangeRuleSet
import app.coroutine3.awaitCallback4
import app.mail.ItemFilter
import app.mail.MessageFilterOption
import app.mail.MessageIndexesData
import app.inject.MessageMoveUseCase
import app.mail.facade.Depot
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class BriefSeriesSearch(private val api: MessageMoveUseCase) : Depot(2) {


    /**
     * Data class equality covers all four fields, so equal arguments map to the same
     * pendingFetches entry and one replaces the other.
     */
    data class Arguments(
        val condition: ItemFilter,
        val filterOption: MessageFilterOption,
        val limit: Int?,
        val requiredBriefIndexSeries: RangeRuleSet
    )

    // The prefetched indexes for these arguments, or null when none was started or it failed.
    suspend fun execute(args: Arguments): MessageIndexesData? = get(args) as MessageIndexesData?

    suspend fun searchBriefs(deferred: Arguments): Any? {
        /**
         * The scope shares the caller's Job, so cancelling the calling coroutine also cancels the
         * callback work.
         */
        val materializing = CoroutineScope(coroutineContext)
        val searchBriefs = api.awaitCallback4(
            materializing,
            deferred.condition,
            deferred.filterOption,
            deferred.limit,
            deferred.requiredBriefIndexSeries,
        )
        /**
         * A failure is rethrown here; unwrap catches it, drops the entry and yields null.
         */
        return searchBriefs.getOrThrow()
    }
}
