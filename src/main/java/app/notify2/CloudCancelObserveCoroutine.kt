package app.notify2

import app.notification.ComposedAction

suspend fun IdListQuery.perform(observer: ComposedAction) {
    // collect suspends this call until the id flow completes or the coroutine is cancelled.
    dataSource.observeCloudIds()
        .collect(CloudCancelCollector(observer))
}

/**
 * perform as the block that Java launches: observes the cloud ids until cancelled. The last
 * constructor argument is the continuation slot that Java callers fill with null.
 */
class CloudCancelObserveCoroutine(
    private val query: IdListQuery,
    private val observer: ComposedAction,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = query.perform(observer)
}
