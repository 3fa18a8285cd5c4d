package app.depot

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred

/**
 * Returns null instead of throwing; any Throwable removes the entry stored under args, a
 * cancellation only while that entry is itself cancelled.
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
        if (error !is CancellationException || pendingFetchesByKey[args]?.isCancelled != false) {
            pendingFetchesByKey.remove(args)
        }
        null
    }

}
