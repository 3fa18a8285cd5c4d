package app.depot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun BriefSeriesSearch.prepare(
    args: BriefSeriesSearch.Arguments,
    scope: CoroutineScope
) {
    // Cancelling the old fetch and storing the new one happen in one change call.
    pendingFetches.change { pendingFetchesByKey ->
        // A newer request for the same arguments replaces the running one
        pendingFetchesByKey[args]?.cancel()

        pendingFetchesByKey.put(
            args,
            scope.async {
                unwrap(args, pendingFetchesByKey)
            }
        )
    }
}
