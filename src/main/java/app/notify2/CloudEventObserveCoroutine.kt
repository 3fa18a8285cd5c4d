package app.notify2

import app.notification.NotificationCallback

suspend fun NotifyCloudEventQuery.perform(observer: NotificationCallback) {
    // collect suspends this call until the event flow completes or the coroutine is cancelled.
    repository.observeCloudEvents()
        .collect(CloudEventCollector(observer))
}

/**
 * perform as the block that Java launches: observes the cloud events until cancelled. The last
 * constructor argument is the continuation slot that Java callers fill with null.
 */
class CloudEventObserveCoroutine(
    private val query: NotifyCloudEventQuery,
    private val observer: NotificationCallback,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = query.perform(observer)
}
