package app.depot

import kotlinx.coroutines.Deferred

/**
 * Returns null instead of throwing; any Throwable, cancellation included, removes the entry stored
 * under args.
 */
internal suspend fun BriefSeriesSearch.unwrap(
    args: BriefSeriesSearch.Arguments,
    pendingFetchesByKey: MutableMap<Any, Deferred<Any?>>
): Any? {
    @Suppress("TooGenericExceptionCaught")
    return try {
        searchBriefs(args)
    } catch (error: Throwable) {
        // A failed fetch is not kept
        pendingFetchesByKey.remove(args)
        null
    }

}
